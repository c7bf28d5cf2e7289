// Stands in for Glide's BitmapPool under the name DrawableTransformer uses.
package pool;

public interface BitmapPool extends com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool {
}
