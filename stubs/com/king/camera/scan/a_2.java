// Stands in for camera-scan's BaseCameraScan under the R8 name TaskRunnable uses (see BaseCameraScan).
package com.king.camera.scan;

public class a_2 extends BaseCameraScan {
    /** isTorchEnabled() */
    public boolean b() {
        return isTorchEnabled();
    }

    /** enableTorch(boolean): no torch here, so only its state. */
    public void a(boolean enable) {
        torchEnabled = enable;
    }
}
