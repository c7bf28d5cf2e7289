package app.component;

/**
 * create returns Object, not T, so callers must cast the result.
 */
public interface ComponentFactory<T> {

    /** Creates an instance of T using components from the container. */
    Object create(ComponentRuntime container);

}
