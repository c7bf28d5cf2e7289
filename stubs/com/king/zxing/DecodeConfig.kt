// Stand-in for zxing-lite's DecodeConfig (the library can't run here, see com/king/camera/scan/CameraScan.kt):
// whether the analyzer also tries the inverted image.
package com.king.zxing

class DecodeConfig {
    var isSupportLuminanceInvert = false
    var isSupportLuminanceInvertMultiDecode = false
}
