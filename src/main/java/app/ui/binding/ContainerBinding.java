/*
 * Holds typed references to one inflated layout, with a kind tag recording which layout the views
 * came from; inflate, the only factory shown, always passes 0. Generic fields hold the views, and
 * getters cast them back to their concrete types. Each getter therefore relies on the layout
 * having that type at that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrizo.power.R;
import com.garrizo.power.view.TemplateView;

public final class ContainerBinding {
    // Selects which layout this binding was created for.
    public final int kind;
    public final ViewGroup group;
    public final View divider;
    public final View badge;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View view;

    public ContainerBinding(ViewGroup viewGroup, View view, View view2, View view3, TextView textView, TextView textView2, int kind) {
        this.kind = kind;
        this.group = viewGroup;
        this.view = view;
        this.divider = view2;
        this.badge = view3;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    /** Inflates activity_edit_result (kind 0): ad slot, back image, card image, back-to-home and save. */
    public static ContainerBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_edit_result, null, false);
        return new ContainerBinding((ViewGroup) view, view.findViewById(R.id.adNative), view.findViewById(R.id.imgBack),
                view.findViewById(R.id.imgResultUri), view.findViewById(R.id.tvBackToHome), view.findViewById(R.id.tvSave), 0);
    }

    public TemplateView getTemplateView() {
        return (TemplateView) view;
    }

    /**
     * Every branch casts the same group field, so the result does not depend on kind. The cast
     * throws ClassCastException if the root view is not a ConstraintLayout.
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
