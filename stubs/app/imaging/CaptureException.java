// Stands in for CameraX's ImageCaptureException (CameraX is not on the class path).
package app.imaging;

public final class CaptureException extends Exception {
    public final int imageCaptureError;

    public CaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
