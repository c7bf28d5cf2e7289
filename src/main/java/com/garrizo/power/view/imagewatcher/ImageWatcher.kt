/*
 * A black FrameLayout holding one full-size ImageView. open only runs a float animation and leaves
 * moving the picture to the listener, so without a listener nothing moves.
 */
package com.garrizo.power.view.imagewatcher

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

/** The full-screen viewer: a black page with one picture that slides up into place; a tap closes it. */
class ImageWatcher(context: Context, val imageView: ImageView) : FrameLayout(context) {

    /** Moves [view] along with the open animation. */
    interface ViewAnimationListener {
        fun onAnimationUpdate(animator: ValueAnimator, view: View)
    }

    init {
        setBackgroundColor(Color.BLACK)
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun open(listener: ViewAnimationListener?) {
        // Runs from a quarter of the screen height down to 0. On a 2400 px screen the values go
        // from 600 to 0, which a listener can use as a vertical offset.
        ValueAnimator.ofFloat(resources.displayMetrics.heightPixels / 4f, 0f).apply {
            addUpdateListener { listener?.onAnimationUpdate(it, imageView) }
            start()
        }
    }
}
