package androidx.fragment.app;

import android.view.View;

/** The app's view binding of layout item (a type tile): b the root, c the crown, d the icon, e the name. */
public final class w_2 {
    public final View b;
    public final View c;
    public final View d;
    public final View e;

    public w_2(View root, View crown, View image, View name, int kind) {
        this.b = root;
        this.c = crown;
        this.d = image;
        this.e = name;
    }
}
