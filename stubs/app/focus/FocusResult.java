// Stands in for CameraX's FocusMeteringResult (CameraX is not on the class path).
package app.focus;

public final class FocusResult {
    public final boolean focusSuccessful;

    public FocusResult(boolean focusSuccessful) {
        this.focusSuccessful = focusSuccessful;
    }
}
