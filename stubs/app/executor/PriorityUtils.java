// Stands in for the rank of a task priority in the priority pool (PriorityThreadPool), whose library was lost:
// a higher priority ranks higher.
package app.executor;

public final class PriorityUtils {
    public static int rank(int priority) {
        return priority;
    }
}
