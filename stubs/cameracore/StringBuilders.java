// Stands in for an R8-outlined StringBuilder constructor of the CameraX copies.
package cameracore;

public final class StringBuilders {
    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
