/*
 * Holds one value whose type depends on kind, and plays several roles: a Glide Encoder, a
 * ResourceTranscoder, a listener set and a printable wrapper. Each method casts value to the type
 * its role needs. Kind 6 creates a LinkedHashSet for removeListener, kind 2 holds Resources for
 * transcode, kind 4 holds a settings File under the FileStore directory, and kind 5 holds a
 * reflected Field for toString. encode expects value to be an ArrayPool, so it needs an instance
 * built with the two-argument constructor.
 */
package app.ui.binding;

import com.bumptech.glide.load.engine.Resource;

import android.content.res.Resources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.Set;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import bitmap.ResourceDrawable;
import settings.FileStore;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class HolderEncoder implements Encoder, ResourceTranscoder {

    // Selects the role of this instance and thereby the type held in value.
    public final int kind;
    public Object value;

    public HolderEncoder(int kind) {
        this.kind = kind;
        // Only kind 6 gets an initial value; for every other kind, value stays null.
        if (kind != 6) {
            return;
        }
        this.value = new LinkedHashSet<>();
    }

    /**
     * The method is synchronized on this instance because LinkedHashSet is not thread-safe.
     */
    public final synchronized void removeListener(ConnectivityListener listener) {
        ((Set) this.value).remove(listener);
    }

    // Copies the stream into the file using a pooled buffer; returns false on I/O failure.
    @Override
    public final boolean encode(Object data, File destination, Options options) {
        InputStream inputStream = (InputStream) data;
        // Borrows a 65536-byte buffer from the pool. The finally block returns the buffer on both
        // the success and the failure path, so the pool does not lose arrays.
        byte[] buffer = ((ArrayPool) this.value).get(65536, byte[].class);
        boolean success = false;
        OutputStream outPutStream = null;
        try {
            try {
                outPutStream = new FileOutputStream(destination);
                while (true) {
                    int len = inputStream.read(buffer);
                    if (len != -1) {
                        outPutStream.write(buffer, 0, len);
                    } else {
                        // Closing before setting success means a failed close throws and leaves
                        // success false. The second close in finally then does nothing on a stream
                        // that is already closed.
                        outPutStream.close();
                        success = true;
                        break;
                    }
                }
            } finally {
                if (outPutStream != null) {
                    try {
                        outPutStream.close();
                    } catch (IOException e) {
                    }
                }
                ((ArrayPool) this.value).put(buffer);
            }
        } catch (IOException e2) {
        }
        return success;
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        Resources resources = (Resources) this.value;
        // A null input gives null instead of a drawable that wraps nothing.
        if (resource == null) {
            return null;
        }
        return new ResourceDrawable(resources, resource);
    }

    public HolderEncoder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 5:
                return ((Field) value).toString();
            default:
                return super.toString();
        }
    }

    public HolderEncoder(Resources resources) {
        this.kind = 2;
        this.value = resources;
    }

    public HolderEncoder(FileStore fileStore) {
        this.kind = 4;
        this.value = new File(fileStore.directory, "com.crashlytics.settings.json");
    }
}
