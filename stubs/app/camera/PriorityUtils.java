// Stands in for the rank of a task priority in the priority pool (app.executor), whose library was lost:
// a higher priority ranks higher.
package app.camera;

public final class PriorityUtils {
    public static int rank(int priority) {
        return priority;
    }
}
