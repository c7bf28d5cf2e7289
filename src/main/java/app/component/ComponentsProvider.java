package app.component;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Component;

import java.util.List;

/**
 * Maps a registrar to the list of components it contributes.
 */
public interface ComponentsProvider {

    /** Returns the components that the given registrar provides. */
    List<Component<?>> getComponents(ComponentRegistrar registrar);

}
