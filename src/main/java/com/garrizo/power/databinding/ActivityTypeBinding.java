/*
 * Groups the four views of the type screen into one holder. It inflates nothing and looks nothing
 * up, so whoever builds it must pass views from the same inflated tree, root first.
 */
package com.garrizo.power.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.garrizo.power.view.TemplateView;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of activity_type: the native ad slot, the back image and the type grid. */
public final class ActivityTypeBinding {
    public final ConstraintLayout root;
    public final TemplateView templateView;
    public final ShapeableImageView imageView;
    public final RecyclerView recyclerView;

    /**
     * Fields are stored exactly as given, and a null argument stays null.
     */
    public ActivityTypeBinding(ConstraintLayout root, TemplateView templateView, ShapeableImageView imageView, RecyclerView recyclerView) {
        this.root = root;
        this.templateView = templateView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
