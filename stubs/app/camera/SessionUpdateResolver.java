// Stands in for the resolver of CameraX camera2's Camera2CameraControlImpl.waitForSessionUpdateId
// (CameraX is not on the class path): completes once a result of the session update arrives.
package app.camera;

import app.futures.FutureAdapter;

public final class SessionUpdateResolver implements FutureAdapter.Resolver {
    public final CaptureControl control;
    public final long id;

    public SessionUpdateResolver(CaptureControl control, long id) {
        this.control = control;
        this.id = id;
    }

    @Override
    public Object attachCompleter(FutureAdapter.Completer completer) {
        control.resultListener.checks.add(new TimestampCaptureCheck(id, completer));
        return "waitForSessionUpdateId:" + id;
    }
}
