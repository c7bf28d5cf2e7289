/*
 * Holds a type tile's four views as plain View references, stored as passed, so callers cast them
 * to the widget types they need.
 */
package com.garrizo.power.databinding;

import android.view.View;

/** The app's view binding of layout item (a type tile): the root, the crown, the icon and the name. */
public final class ItemBinding {
    public final View root;
    public final View crown;
    public final View image;
    public final View name;

    public ItemBinding(View root, View crown, View image, View name, int kind) {
        this.root = root;
        this.crown = crown;
        this.image = image;
        this.name = name;
    }
}
