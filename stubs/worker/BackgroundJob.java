// Stands in for a library background job whose name was lost: its work and the handler it runs on.
package worker;

import android.os.Handler;
import android.os.Looper;

public class BackgroundJob {
    public Handler executor = new Handler(Looper.getMainLooper());
    public Runnable work = () -> { };
}
