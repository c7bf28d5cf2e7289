// Stands in for firebase-components' ComponentContainer under the name the factories take; it is the package's
// ComponentContainer, plus the set lookup by class that CallbackDispatcher uses.
package app.component;

import java.util.Set;

public interface ComponentRuntime extends ComponentContainer {
    <T> Set<T> setOf(Class<T> anInterface);
}
