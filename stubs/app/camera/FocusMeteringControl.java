// Stands in for CameraX camera2's FocusMeteringControl (CameraX is not on the class path): the focus state AfStateCheck reads and sets.
package app.camera;

import android.hardware.camera2.params.MeteringRectangle;

import app.futures.FutureAdapter;

import app.focus.FocusResult;

import java.util.concurrent.Future;

public class FocusMeteringControl {
    public MeteringRectangle[] meteringRegions = new MeteringRectangle[0];
    public Integer currentAfState = 0;
    public boolean focusSuccess;
    public boolean focusCompleted;
    public Future autoCancelHandle;
    public FutureAdapter.Completer<FocusResult> focusCompleter;
}
