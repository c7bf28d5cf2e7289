// Stands in for the task type the priority pool (PriorityThreadPool) queues, whose library was lost: a Runnable with
// a priority and its place in arrival order.
package app.executor;

public abstract class PriorityRunnable implements Runnable {
    public int priority;
    public int order;
}
