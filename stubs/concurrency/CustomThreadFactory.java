// Stands in for firebase-common's CustomThreadFactory under the name ExecutorProvider uses (see app.util.CustomThreadFactory).
package concurrency;

import android.os.StrictMode;

public class CustomThreadFactory extends app.util.CustomThreadFactory {
    public CustomThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        super(namePrefix, priority, threadPolicy);
    }
}
