/*
 * Component factory that ignores the container and returns the constructor's object on every call.
 */
package app.component;

public final class ConstantProvider implements ComponentFactory {
    public final Object value;

    public ConstantProvider(Object value) {
        this.value = value;
    }

    @Override
    public final Object create(ComponentRuntime container) {
        return value;
    }
}
