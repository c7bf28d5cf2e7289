/*
 * Only the closing change acts, and opening leaves the watcher where ImageWatcherHelper added it.
 */
package com.garrizo.power.view.imagewatcher

import android.view.ViewGroup

/** Told when the viewer opens or closes; a closed viewer leaves the screen. */
class ImageWatcherCallback {
    fun onStateChanged(watcher: ImageWatcher, open: Boolean) {
        if (!open) (watcher.parent as ViewGroup).removeView(watcher)
    }
}
