// Stands in for a library action whose name was lost: work put off until perform is called.
package app.tasks;

public interface DeferredAction {
    void run();

    static void perform(DeferredAction action) {
        action.run();
    }
}
