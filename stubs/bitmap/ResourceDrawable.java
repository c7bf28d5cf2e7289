// Stands in for Glide's LazyBitmapDrawableResource (private constructor there): a bitmap resource shown as a
// BitmapDrawable of the given resources.
package bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Resource;

/**
 * Unlike Glide's LazyBitmapDrawableResource, this class is not Initializable, so initialize never
 * reaches the wrapped bitmap resource.
 */
public final class ResourceDrawable implements Resource<BitmapDrawable> {
    public final Resources resources;
    public final com.bumptech.glide.load.engine.Resource<Bitmap> bitmap;

    public ResourceDrawable(Resources resources, com.bumptech.glide.load.engine.Resource<Bitmap> bitmap) {
        this.resources = resources;
        this.bitmap = bitmap;
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public BitmapDrawable get() {
        return new BitmapDrawable(resources, bitmap.get());
    }

    @Override
    public int getSize() {
        return bitmap.getSize();
    }

    @Override
    public void recycle() {
        bitmap.recycle();
    }
}
