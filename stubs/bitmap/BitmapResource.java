// Stands in for Glide's BitmapResource under the name DrawableTransformer uses: a pooled bitmap as a resource.
package bitmap;

import android.graphics.Bitmap;

import engine.Resource;

import pool.BitmapPool;

public class BitmapResource extends com.bumptech.glide.load.resource.bitmap.BitmapResource implements Resource<Bitmap> {
    public BitmapResource(Bitmap bitmap, BitmapPool pool) {
        super(bitmap, pool);
    }

    public static BitmapResource of(Bitmap bitmap, BitmapPool pool) {
        return bitmap == null ? null : new BitmapResource(bitmap, pool);
    }
}
