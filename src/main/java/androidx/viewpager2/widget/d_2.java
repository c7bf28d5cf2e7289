package androidx.viewpager2.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.garrizo.power.R;

/**
 * The app's view binding shared by two layouts: activity_main (kind 1: g is the root, h the bottom
 * navigation) and fragment_history (kind 0: h the list, g the empty text).
 */
public final class d_2 {
    private final ViewGroup root;
    public final View g;
    public final View h;

    public d_2(ViewGroup root, int kind, View g, View h) {
        this.root = root;
        this.g = g;
        this.h = h;
    }

    /** Inflates fragment_history into container without attaching it. */
    public static d_2 b(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        return new d_2((ViewGroup) view, 0, ViewBindings.findChildViewById(view, R.id.tvEmpty),
                ViewBindings.findChildViewById(view, R.id.rvHistory));
    }

    public View a() {
        return root;
    }
}
