// Stands in for an R8-outlined StringBuilder constructor of the CameraX copies.
package app.core;

public final class EditTextUtils {
    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }
}
