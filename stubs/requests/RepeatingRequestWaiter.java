// Stands in for CameraX camera2's WaitForRepeatingRequestStart (CameraX is not on the class path).
package requests;

import futures.CallbackToFutureAdapter;

public class RepeatingRequestWaiter {
    public CallbackToFutureAdapter.Completer startCompleter;
}
