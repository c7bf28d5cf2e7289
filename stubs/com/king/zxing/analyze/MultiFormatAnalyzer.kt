// Stand-in for zxing-lite's MultiFormatAnalyzer (the library can't run here, see com/king/camera/scan/CameraScan.kt):
// decodes a frame with the ZXing core.
package com.king.zxing.analyze

import android.graphics.Bitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.util.CodeUtils

class MultiFormatAnalyzer(private val config: DecodeConfig) : Analyzer<Result> {
    private val reader = MultiFormatReader().apply { setHints(DecodeFormatManager.ALL_HINTS) }

    override fun analyze(frame: Bitmap): Result? {
        // Decodes the whole bitmap from its RGB pixels, while the library crops the camera image
        // to its analyze area and reads the luminance plane.
        val pixels = IntArray(frame.width * frame.height)
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        val source = RGBLuminanceSource(frame.width, frame.height, pixels)
        try {
            return CodeUtils.decode(reader, HybridBinarizer(source))
                ?: (if (config.isSupportLuminanceInvert) CodeUtils.decode(reader, HybridBinarizer(source.invert())) else null)
                ?: CodeUtils.decode(reader, GlobalHistogramBinarizer(source))
                ?: if (config.isSupportLuminanceInvertMultiDecode) CodeUtils.decode(reader, GlobalHistogramBinarizer(source.invert())) else null
        } finally {
            reader.reset()
        }
    }
}
