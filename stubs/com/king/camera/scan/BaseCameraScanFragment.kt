// Stand-in for camera-scan's BaseCameraScanFragment (the library can't run here, see CameraScan.kt):
// shows getLayoutId() and hands its CameraScan's results to onScanResultCallback.
package com.king.camera.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.king.camera.scan.analyze.Analyzer

abstract class BaseCameraScanFragment<T> : b_2(), CameraScan.OnScanResultCallback<T> {
    @Suppress("UNCHECKED_CAST")
    val cameraScan: CameraScan<T>
        get() = h as CameraScan<T>

    abstract fun getLayoutId(): Int

    abstract fun createAnalyzer(): Analyzer<T>?

    open fun initCameraScan(cameraScan: CameraScan<T>) {
        cameraScan.setAnalyzer(createAnalyzer())
        cameraScan.setOnScanResultCallback(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        h = CameraScan<T>(requireContext())
        initCameraScan(cameraScan)
        return inflater.inflate(getLayoutId(), container, false)
    }
}
