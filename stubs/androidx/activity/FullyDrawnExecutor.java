// Stands in for activity 1.6's ReportFullyDrawnExecutorImpl (the served activity is 1.2.4): the pending runnable.
package androidx.activity;

public class FullyDrawnExecutor {
    public Runnable f;
}
