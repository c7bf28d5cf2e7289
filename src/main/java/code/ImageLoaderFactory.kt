/*
 * Each call returns a new ImageView that scales its image to fit inside the view while keeping its
 * aspect ratio.
 */
package code

import android.content.Context
import android.widget.ImageView

/** Makes the image view of the full-screen viewer. */
class ImageLoaderFactory {
    fun create(context: Context) = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
}
