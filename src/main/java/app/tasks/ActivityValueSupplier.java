/*
 * Supplies the wrapped ComponentActivity's default ViewModel provider factory, asking the activity
 * for it again on every invoke() call.
 */
package app.tasks;

import androidx.activity.ComponentActivity;

import functions.NullaryFunction;

public final class ActivityValueSupplier implements NullaryFunction {

    public final ComponentActivity activity;

    public ActivityValueSupplier(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        return this.activity.getDefaultViewModelProviderFactory();
    }
}
