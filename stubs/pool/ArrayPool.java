// Stands in for Glide's ArrayPool under the name HolderEncoder uses.
package pool;

public interface ArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
