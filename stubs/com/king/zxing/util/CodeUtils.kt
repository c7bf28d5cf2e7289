// Stand-in for zxing-lite's CodeUtils (the library can't run here, see com/king/camera/scan/CameraScan.kt):
// decoding hands on to the ZXing core.
package com.king.zxing.util

import com.google.zxing.Binarizer
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer

object CodeUtils {
    /** Tries the hybrid binarizer, then the global histogram one; null when neither finds a code. */
    @JvmStatic
    fun decodeInternal(reader: MultiFormatReader, source: LuminanceSource): Result? =
        decode(reader, HybridBinarizer(source)) ?: decode(reader, GlobalHistogramBinarizer(source))

    fun decode(reader: MultiFormatReader, binarizer: Binarizer): Result? = try {
        reader.decodeWithState(BinaryBitmap(binarizer))
    } catch (e: ReaderException) {
        null
    }
}
