// Stands in for androidx.activity's ComponentActivity members newer than the served activity 1.2.4:
// invalidateMenu and the report-fully-drawn executor's pending runnable.
package activity;

public class ComponentActivity extends androidx.activity.ComponentActivity {
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

    public static class j_2 {
        public Runnable f;
    }
}
