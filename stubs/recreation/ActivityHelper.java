// Stands in for core's ActivityCompat recreate helper state (package-private there): its flags.
package recreation;

public final class ActivityHelper {
    public static int flags;
}
