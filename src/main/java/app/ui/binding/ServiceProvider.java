/*
 * Serves two roles, chosen by the constructor. Built with nine providers, it acts as a dagger
 * Factory: each call to get pulls one value from every provider and passes them, in a fixed order,
 * to a new Service. Built with views, kind is 1 and the same nine fields hold a layout's views,
 * which typed getters read back. The field names describe only the provider role; in the view role
 * they say nothing about the view held.
 */
package app.ui.binding;

import android.content.Context;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.firebase.inject.Provider;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import scheduling.Service;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import persistence.ConfigHolder;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

public final class ServiceProvider implements Factory {
    // Selects whether the fields hold providers or views of a layout.
    public final int kind;

    public final Object configProvider;
    public final Object contextProvider;
    public final Object dataProvider;
    public final Object executorProvider;
    public final Object networkProvider;
    public final Object primaryProvider;
    public final Object secondaryProvider;
    public final Object settingsProvider;
    public final Object storageProvider;

    /**
     * Here kind comes from the caller, while the view constructor always sets 1.
     */
    public ServiceProvider(Object contextProvider, Object settingsProvider, Object networkProvider, Object dataProvider, Object executorProvider, Object storageProvider, Object primaryProvider, Object configProvider, Object secondaryProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
        this.dataProvider = dataProvider;
        this.executorProvider = executorProvider;
        this.storageProvider = storageProvider;
        this.primaryProvider = primaryProvider;
        this.configProvider = configProvider;
        this.secondaryProvider = secondaryProvider;
    }

    /**
     * Both branches return contextProvider cast to ConstraintLayout, which is the root only for an
     * instance built by the view constructor. On an instance built with providers, the cast throws
     * ClassCastException.
     */
    public final ConstraintLayout getRoot() {
        switch (kind) {
            case 0:
                return (ConstraintLayout) contextProvider;
            default:
                return (ConstraintLayout) contextProvider;
        }
    }

    @Override
    public final Object get() {
        // Every call to get asks each provider again. Whether a new Service shares dependencies
        // with earlier ones depends on the providers, not on this class.
        Context context = (Context) ((Provider) this.contextProvider).get();
        BackendRegistry settings = (BackendRegistry) ((Provider) this.settingsProvider).get();
        EventStore network = (EventStore) ((Provider) this.networkProvider).get();
        WorkScheduler data = (WorkScheduler) ((Provider) this.dataProvider).get();
        Executor executor = (Executor) ((Provider) this.executorProvider).get();
        SynchronizationGuard storage = (SynchronizationGuard) ((Provider) this.storageProvider).get();
        Clock primary = (Clock) ((Provider) this.primaryProvider).get();
        // primary and config are both Clock. primaryProvider feeds the seventh Service argument
        // and configProvider the eighth, so swapping them still compiles.
        Clock config = (Clock) ((Provider) this.configProvider).get();
        ConfigHolder secondary = (ConfigHolder) ((Provider) this.secondaryProvider).get();
        // The values go to Service by position: context, registry, event store, scheduler,
        // executor, guard, the two clocks, then the config holder. A provider that yields the
        // wrong type fails with ClassCastException on its cast above, and it fails on each get,
        // not when the providers are wired.
        return new Service(context, settings, network, data, executor, storage, primary, config, secondary);
    }

    public ServiceProvider(ConstraintLayout constraintLayout, EditText editText, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, RadioGroup radioGroup, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, TextView textView) {
        this.kind = 1;
        // The views go into fields with unrelated names: root to contextProvider, the EditText to
        // dataProvider, and the two images to settingsProvider and networkProvider. The group goes
        // to executorProvider, the three buttons to storageProvider, primaryProvider and
        // secondaryProvider, and the TextView to configProvider.
        this.contextProvider = constraintLayout;
        this.dataProvider = editText;
        this.settingsProvider = shapeableImageView;
        this.networkProvider = shapeableImageView2;
        this.executorProvider = radioGroup;
        this.storageProvider = radioButton;
        this.primaryProvider = radioButton2;
        this.secondaryProvider = radioButton3;
        this.configProvider = textView;
    }

    // The views YoutubeActivity uses, typed.
    public EditText getEtText() {
        return (EditText) dataProvider;
    }

    public ShapeableImageView getImgBack() {
        return (ShapeableImageView) settingsProvider;
    }

    public RadioGroup getRadioGroup() {
        return (RadioGroup) executorProvider;
    }

    public TextView getTvCreate() {
        return (TextView) configProvider;
    }
}
