// Stand-in for camera-scan's Analyzer (the library can't run here, see CameraScan.kt): decodes one frame.
package com.king.camera.scan.analyze

import android.graphics.Bitmap

interface Analyzer<T> {
    /**
     * Takes a Bitmap, while the library's analyze takes an ImageProxy and a result listener.
     */
    fun analyze(frame: Bitmap): T?
}
