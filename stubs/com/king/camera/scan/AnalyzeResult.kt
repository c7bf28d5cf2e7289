// Stand-in for camera-scan's AnalyzeResult (the library can't run here, see CameraScan.kt): the decoded result of a frame.
package com.king.camera.scan

class AnalyzeResult<T>(val result: T)
