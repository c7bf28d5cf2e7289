// Stands in for CameraX's ImageOutputConfig options (CameraX is not on the class path): the option keys.
package cameraimpl;

public final class ImageOutputOptions {
    /**
     * These keys are plain strings here, where CameraX's are typed Config.Option objects.
     */
    public static final String ASPECT_RATIO_OPTION = "camerax.core.imageOutput.targetAspectRatio";
    public static final String ROTATION_OPTION = "camerax.core.imageOutput.targetRotation";
}
