/*
 * Turns auto-focus state changes in capture results into one focus outcome. Each call updates the
 * owner's shared focusSuccess and focusCompleted flags. Once focus is complete and the result
 * matches timestamp, it cancels the owner's auto-cancel future, resolves the focus completer with
 * a FocusResult and returns true so the check is dropped. Otherwise it keeps the latest AF state
 * for the next comparison.
 */
package app.camera;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import app.focus.FocusResult;
import app.futures.FutureAdapter;

import java.util.concurrent.Future;

/**
 * Result check that tracks the auto-focus state and completes the focus future once
 * focus is settled and a result matching {@code timestamp} arrives.
 */
public final class AfStateCheck implements CaptureControl.ResultCheck {
  public final FocusMeteringControl owner;
  public final boolean waitForAf;
  public final long timestamp;

  public AfStateCheck(FocusMeteringControl owner, boolean waitForAf, long timestamp) {
    this.owner = owner;
    this.waitForAf = waitForAf;
    this.timestamp = timestamp;
  }

  @Override
  public boolean check(TotalCaptureResult totalCaptureResult) {
    owner.getClass();
    Integer afStateOrNull = totalCaptureResult.get(CaptureResult.CONTROL_AF_STATE);
    // A non-empty meteringRegions array means focus regions were requested; with none, the flags
    // are left as they are.
    boolean sessionUsesAf = owner.meteringRegions.length > 0;
    if (sessionUsesAf) {
      if (waitForAf && afStateOrNull != null) {
        // Only a move from ACTIVE_SCAN to a locked state settles focus: FOCUSED_LOCKED means
        // success, NOT_FOCUSED_LOCKED means failure, and any other state leaves focus pending.
        if (owner.currentAfState.intValue() == CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN) {
          if (afStateOrNull.intValue() == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED) {
            owner.focusSuccess = true;
            owner.focusCompleted = true;
          } else if (afStateOrNull.intValue() == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
            owner.focusSuccess = false;
            owner.focusCompleted = true;
          }
        }
      } else {
        // When not waiting for AF, or when the result reports no AF state, focus counts as
        // successful at once.
        owner.focusSuccess = true;
        owner.focusCompleted = true;
      }
    }
    boolean complete = false;
    if (owner.focusCompleted && CaptureControl.matchesSessionUpdate(totalCaptureResult, timestamp)) {
        boolean focusAchieved = owner.focusSuccess;
        Future future = owner.autoCancelHandle;
      if (future != null) {
          future.cancel(true);
          owner.autoCancelHandle = null;
      }
        FutureAdapter.Completer<FocusResult> completer = owner.focusCompleter;
      if (completer != null) {
          completer.set(new FocusResult(focusAchieved));
          owner.focusCompleter = null;
      }
      complete = true;
    } else if (!owner.currentAfState.equals(afStateOrNull) && afStateOrNull != null) {
        // Null states are skipped, so the last known state is kept for the ACTIVE_SCAN test.
        owner.currentAfState = afStateOrNull;
    }
    return complete;
  }
}
