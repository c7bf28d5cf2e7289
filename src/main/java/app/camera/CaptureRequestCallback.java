/*
 * Maps the outcome of one capture request onto a future. Cancellation and failure complete the
 * completer exceptionally with CaptureException codes 3 and 2, the failure message naming the
 * reason, and a completed capture resolves it with null.
 */
package app.camera;

import app.core.CaptureHelpers;
import app.core.CaptureCallback;
import app.core.CaptureFailure;
import app.core.CaptureResultData;
import cameracore.StringBuilders;
import app.futures.FutureAdapter;
import app.imaging.CaptureException;

public final class CaptureRequestCallback extends CaptureCallback {
  public final FutureAdapter.Completer completer;

  public CaptureRequestCallback(FutureAdapter.Completer completer) {
    this.completer = completer;
  }

  @Override
  public void onCaptureCancelled() {
    completer.setException(
        new CaptureException(
            3, "Capture request is cancelled because camera is closed", null));
  }

  @Override
  public void onCaptureFailed(CaptureFailure cameraCaptureFailure) {
    String reason = StringBuilders.of("Capture request failed with reason ")
            .append(CaptureHelpers.reasonName(cameraCaptureFailure.reason)).toString();
      completer.setException(new CaptureException(2, reason, null));
  }

  @Override
  public void onCaptureCompleted(CaptureResultData cameraCaptureResult) {
    // Success carries no value; it only signals that the request finished.
    completer.set(null);
  }
}
