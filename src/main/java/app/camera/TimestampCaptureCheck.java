/*
 * Waits for a capture result that CaptureControl.matchesSessionUpdate accepts for timestamp. It
 * then resolves the completer with null and returns true so the listener drops the check. Other
 * results return false and leave it pending.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import app.futures.FutureAdapter;

/**
 * Result check that completes the completer once a result matching {@code timestamp}
 * arrives.
 */
public final class TimestampCaptureCheck implements CaptureControl.ResultCheck {
  public final long timestamp;
  public final FutureAdapter.Completer completer;

  public TimestampCaptureCheck(long timestamp, FutureAdapter.Completer completer) {
    this.timestamp = timestamp;
    this.completer = completer;
  }

  @Override
  public boolean check(TotalCaptureResult totalCaptureResult) {
    boolean completed = false;
    if (CaptureControl.matchesSessionUpdate(totalCaptureResult, timestamp)) {
        completer.set(null);
      completed = true;
    }
    return completed;
  }
}
