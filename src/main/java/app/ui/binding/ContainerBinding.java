package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerBinding {
    // Selects which layout this binding was created for.
    public final int kind;
    public final ViewGroup group;
    public final View divider;
    public final View badge;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View view;

    /**
     * The last argument is stored as kind. The first View is stored as view, and the next two
     * become divider and badge.
     */
    public ContainerBinding(ViewGroup viewGroup, View view, View view2, View view3, TextView textView, TextView textView2, int switch_field) {
        this.kind = switch_field;
        this.group = viewGroup;
        this.view = view;
        this.divider = view2;
        this.badge = view3;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    /**
     * Every kind returns the same cast of group, so kind never changes the result. A group that is
     * not a ConstraintLayout throws ClassCastException.
     */
    public final ConstraintLayout getRoot() {
        switch (kind) {
            case 0:
                return (ConstraintLayout) group;
            case 1:
                return (ConstraintLayout) group;
        }
        return (ConstraintLayout) group;
    }
}
