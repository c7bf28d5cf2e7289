/*
 * show builds an image view from imageLoaderFactory, fills it through loader, wraps it in an
 * ImageWatcher on android.R.id.content and starts the open animation. handleBackPressed forgets
 * the watcher and reports it closed, leaving removal to callback. watcher references at most one
 * viewer, and a second show replaces that reference.
 */
package com.garrizo.power.view.imagewatcher

import android.graphics.Bitmap
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import code.ImageLoaderFactory

/** Opens pictures of [activity] full screen over its content. */
class ImageWatcherHelper(private val activity: FragmentActivity) {
    var loader: ImageWatcherLoader? = null
    /** Shown when a picture is missing. */
    var errorImageRes = 0
    var animationListener: ImageWatcher.ViewAnimationListener? = null
    var imageLoaderFactory: ImageLoaderFactory? = null
    var callback: ImageWatcherCallback? = null
    var watcher: ImageWatcher? = null

    /** Shows the picture of [clicked], whose key in [views] is its index in [bitmaps]. */
    fun show(clicked: ImageView, views: SparseArray<ImageView>, bitmaps: List<Bitmap>) {
        // imageLoaderFactory must be set before show, or the !! throws.
        val view = imageLoaderFactory!!.create(activity)
        // The key stored for clicked is an index into bitmaps. A key past the end gives null, so
        // the loader shows errorImageRes. With no loader set, the view stays empty.
        loader?.load(view, bitmaps.getOrNull(views.keyAt(views.indexOfValue(clicked))), errorImageRes)
        val opened = ImageWatcher(activity, view)
        // Tapping the viewer closes it the same way as back.
        opened.setOnClickListener { handleBackPressed() }
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(opened)
        opened.open(animationListener)
        callback?.onStateChanged(opened, true)
        watcher = opened
    }

    /** Closes the open viewer; false when none is open. */
    fun handleBackPressed(): Boolean {
        val opened = watcher ?: return false
        // Cleared before notifying, so a second call returns false.
        watcher = null
        callback?.onStateChanged(opened, false)
        return true
    }
}
