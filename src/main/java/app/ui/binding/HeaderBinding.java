/*
 * Holds the views of one layout as typed final fields, with kind recording which layout the caller
 * bound. The class has no factory of its own, so whoever constructs it chooses both the views and
 * kind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class HeaderBinding {
    public final int kind;

    public final ConstraintLayout root;

    public final ShapeableImageView imageView;


    public final TextView dateView;
    public final TextView timeView;
    public final TextView statusView;
    public final TextView valueView;
    public final View divider;


    public final TextView titleView;
    public final TextView subtitleView;

    public HeaderBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view, int kind) {
        this.kind = kind;
        this.root = constraintLayout;
        this.imageView = shapeableImageView;
        // The first two TextViews go to titleView and subtitleView, and the next four go to
        // dateView through valueView. The argument order is the only link between a view and its
        // field.
        this.titleView = textView;
        this.subtitleView = textView2;
        this.dateView = textView3;
        this.timeView = textView4;
        this.statusView = textView5;
        this.valueView = textView6;
        this.divider = view;
    }
}
