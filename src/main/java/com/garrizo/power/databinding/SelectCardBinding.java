/*
 * Holds the three views of the template-card screen, found by id once in the private constructor.
 * inflate creates the tree and the binding together, and attachToParent decides whether the tree
 * joins parent at once.
 */
package com.garrizo.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.garrizo.power.R;
import com.garrizo.power.view.TemplateView;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of activity_select_card: the back image, the template grid and the native ad slot. */
public final class SelectCardBinding {
    public final View root;
    public final ShapeableImageView imageView;
    public final RecyclerView recyclerView;
    public final TemplateView templateView;

    /**
     * An id absent from the layout leaves its field null, and there is no check.
     */
    private SelectCardBinding(View root) {
        this.root = root;
        this.imageView = root.findViewById(R.id.imgBack);
        this.recyclerView = root.findViewById(R.id.rvCard);
        this.templateView = root.findViewById(R.id.adNative);
    }

    /**
     * When attachToParent is true, inflate returns parent, so the lookups search parent's whole
     * tree rather than only this layout.
     */
    public static SelectCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SelectCardBinding(inflater.inflate(R.layout.activity_select_card, parent, attachToParent));
    }
}
