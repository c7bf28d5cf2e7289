// Stands in for Glide's GifDrawable under the name DrawableTransformer uses: an animated drawable.
package animated;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable implements Animatable {
}
