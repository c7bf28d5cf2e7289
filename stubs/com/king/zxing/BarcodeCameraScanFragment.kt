// Stand-in for zxing-lite's BarcodeCameraScanFragment (the library can't run here, see com/king/camera/scan/CameraScan.kt).
package com.king.zxing

import com.google.zxing.Result
import com.king.camera.scan.BaseCameraScanFragment

abstract class BarcodeCameraScanFragment : BaseCameraScanFragment<Result>()
