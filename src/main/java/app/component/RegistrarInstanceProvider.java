/*
 * Provider that returns the registrar given to its constructor, the same instance on every get
 * call.
 */
package app.component;

import com.google.firebase.components.ComponentRegistrar;

import com.google.firebase.inject.Provider;

public final class RegistrarInstanceProvider implements Provider {

    public final ComponentRegistrar registrar;

    public RegistrarInstanceProvider(ComponentRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public final Object get() {
        return registrar;
    }
}
