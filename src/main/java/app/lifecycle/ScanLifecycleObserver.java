package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ScanLifecycleObserver implements LifecycleEventObserver {
    public final ScanState owner;

    public ScanLifecycleObserver(ScanState owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only start and stop change the flag; pause, resume and destroy leave it as last set.
        if (event == Lifecycle.Event.ON_START) {
            owner.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            owner.started = false;
        }
    }
}
