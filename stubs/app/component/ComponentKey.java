// Stands in for firebase-components' Qualified (newer than the served firebase-components 17): a component's
// interface, optionally with a qualifier annotation.
package app.component;

public final class ComponentKey<T> {
    public final Class<?> qualifier;
    public final Class<T> type;

    public ComponentKey(Class<?> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
