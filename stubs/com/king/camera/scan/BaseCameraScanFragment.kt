// Stand-in for camera-scan's BaseCameraScanFragment (the library can't run here, see CameraScan.kt):
// shows getLayoutId() and hands its CameraScan's results to onScanResultCallback.
package com.king.camera.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.king.camera.scan.analyze.Analyzer

abstract class BaseCameraScanFragment<T> : Fragment(), CameraScan.OnScanResultCallback<T> {
    lateinit var cameraScan: CameraScan<T>

    @JvmField
    var ivFlashlight: View? = null

    abstract fun getLayoutId(): Int

    abstract fun createAnalyzer(): Analyzer<T>?

    open fun initCameraScan(cameraScan: CameraScan<T>) {
        cameraScan.setAnalyzer(createAnalyzer())
        cameraScan.setOnScanResultCallback(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        cameraScan = CameraScan(requireContext())
        initCameraScan(cameraScan)
        return inflater.inflate(getLayoutId(), container, false)
    }
}
