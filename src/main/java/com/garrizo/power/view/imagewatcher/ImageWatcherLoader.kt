/*
 * Uses the bitmap when there is one and errorRes otherwise. An errorRes of 0 leaves the view with
 * no drawable.
 */
package com.garrizo.power.view.imagewatcher

import android.graphics.Bitmap
import android.widget.ImageView

/** Puts a picture into the viewer, or the error image when there is none. */
class ImageWatcherLoader {
    fun load(view: ImageView, bitmap: Bitmap?, errorRes: Int) {
        if (bitmap != null) view.setImageBitmap(bitmap) else view.setImageResource(errorRes)
    }
}
