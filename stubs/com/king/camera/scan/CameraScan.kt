// Stand-in for camera-scan's CameraScan (com.github.jenly1314:camera-scan): the served library needs CameraX
// versions that aren't served and there is no camera here, so the frames come from whoever calls analyze().
package com.king.camera.scan

import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Vibrator
import com.king.camera.scan.analyze.Analyzer

class CameraScan<T>(private val context: Context) : a_2() {
    private var analyzer: Analyzer<T>? = null
    private var callback: OnScanResultCallback<T>? = null
    private var analyzeImage = true
    private var playBeep = false
    private var vibrate = false

    fun setAnalyzer(analyzer: Analyzer<T>?) { this.analyzer = analyzer }
    fun setOnScanResultCallback(callback: OnScanResultCallback<T>?) { this.callback = callback }
    fun setAnalyzeImage(analyze: Boolean) { analyzeImage = analyze }
    fun setPlayBeep(playBeep: Boolean) { this.playBeep = playBeep }
    fun setVibrate(vibrate: Boolean) { this.vibrate = vibrate }

    /** One camera frame: decoded only while analysis is on; a decoded code goes to the callback. */
    fun analyze(frame: Bitmap) {
        // Decoding and the callback run on the caller's thread, while the library analyses frames
        // on a background executor and posts its results to the main thread.
        if (!analyzeImage) return
        val result = analyzer?.analyze(frame) ?: return
        if (playBeep) ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME).startTone(ToneGenerator.TONE_PROP_BEEP)
        if (vibrate) (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(200)
        callback?.onScanResultCallback(AnalyzeResult(result))
    }

    fun interface OnScanResultCallback<T> {
        fun onScanResultCallback(result: AnalyzeResult<T>)
    }
}
