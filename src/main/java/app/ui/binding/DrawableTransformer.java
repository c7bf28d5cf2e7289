/*
 * Serves two unrelated roles in one class. As a Glide ResourceTranscoder, built with a bitmap pool
 * and two delegate transcoders, it turns a drawable resource into another resource by handing it
 * to one of the delegates. As the binding of fragment_logo, inflate builds an instance with null
 * delegates and then sets the public view fields. transcode needs the pool and delegates, so it
 * must not be called on an instance made by inflate.
 */
package app.ui.binding;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrizo.power.R;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.Options;

public final class DrawableTransformer implements ResourceTranscoder {

    public final int kind;
    public final Object bitmapPool;
    public final Object bitmapEncoder;
    public final Object drawableEncoder;

    // fragment_logo's views, set when this is LogoFragment's binding (see inflate).
    public View root;
    public RecyclerView rvLogo;
    public TextView tvAction;

    public static DrawableTransformer inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The final fields must be set in the constructor, so they get null and 0 here. The view
        // fields are not final, so they can be filled in afterwards.
        DrawableTransformer binding = new DrawableTransformer(null, 0, null, null);
        binding.root = inflater.inflate(R.layout.fragment_logo, parent, attachToParent);
        binding.rvLogo = binding.root.findViewById(R.id.rvLogo);
        binding.tvAction = binding.root.findViewById(R.id.tvAction);
        return binding;
    }


    public DrawableTransformer(Object bitmapPool, int kind, Object bitmapEncoder, Object drawableEncoder) {
        this.kind = kind;
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
        this.drawableEncoder = drawableEncoder;
    }


    // Delegates by drawable type; other drawables are not handled.
    @Override
    public final Resource transcode(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            // A bitmap drawable is unwrapped: its Bitmap is wrapped in a BitmapResource tied to
            // the pool and handed to bitmapEncoder, so the result is whatever that delegate makes
            // of a bitmap.
            return ((ResourceTranscoder) bitmapEncoder).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            // A GIF drawable is not unwrapped; the original resource goes as it is to
            // drawableEncoder.
            return ((ResourceTranscoder) drawableEncoder).transcode(resource, options);
        } else {
            return null;
        }
    }
}
