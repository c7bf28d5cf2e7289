// Stand-in for zxing-lite's DecodeFormatManager (the library can't run here, see com/king/camera/scan/CameraScan.kt).
package com.king.zxing

import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType

object DecodeFormatManager {
    /** Every format, trying harder, text read as UTF-8. */
    @JvmField
    val ALL_HINTS: Map<DecodeHintType, Any> = mapOf(
        DecodeHintType.POSSIBLE_FORMATS to BarcodeFormat.values().toList(),
        DecodeHintType.TRY_HARDER to true,
        DecodeHintType.CHARACTER_SET to "UTF-8"
    )
}
