/*
 * Lifecycle observer that mirrors the owner's started state into
 * SavedStateFlag.allowingSavingState: the flag is true from ON_START until ON_STOP.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class SavedStateObserver implements LifecycleEventObserver {
    /**
     * The observer writes this flag directly, so it must be registered on the lifecycle whose
     * start and stop should control whether state saving is allowed.
     */
    public final SavedStateFlag owner;

    public SavedStateObserver(SavedStateFlag owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only start and stop change the flag; pause, resume and destroy leave it as last set.
        if (event == Lifecycle.Event.ON_START) {
            owner.allowingSavingState = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            owner.allowingSavingState = false;
        }
    }
}
