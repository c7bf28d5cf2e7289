// Stands in for Glide's BitmapResource under the name DrawableTransformer uses: a pooled bitmap as a resource.
package bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapResource extends com.bumptech.glide.load.resource.bitmap.BitmapResource implements Resource<Bitmap> {
    public BitmapResource(Bitmap bitmap, BitmapPool pool) {
        super(bitmap, pool);
    }

    public static BitmapResource of(Bitmap bitmap, BitmapPool pool) {
        return bitmap == null ? null : new BitmapResource(bitmap, pool);
    }
}
