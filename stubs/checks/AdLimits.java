// Stands in for CameraX's Preconditions.checkState under the name TaskRunnable uses: fails when the state is wrong.
package checks;

public final class AdLimits {
    public static void check(Object message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
