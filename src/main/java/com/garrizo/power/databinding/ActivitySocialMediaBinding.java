/*
 * Holds the three views of the social-media screen, found by id once in the private constructor so
 * callers never search the tree again. inflate builds the view tree and the binding in one call,
 * and attachToParent decides whether the tree joins parent at once.
 */
package com.garrizo.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.garrizo.power.R;
import com.garrizo.power.view.TemplateView;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of activity_social_media: the back image, the social grid and the native ad slot. */
public final class ActivitySocialMediaBinding {
    public final View root;
    public final ShapeableImageView imageView;
    public final RecyclerView recyclerView;
    public final TemplateView templateView;

    /**
     * A view missing from the layout leaves its field null, and nothing here checks for that.
     */
    private ActivitySocialMediaBinding(View root) {
        this.root = root;
        this.imageView = root.findViewById(R.id.imgBack);
        this.recyclerView = root.findViewById(R.id.rvSocialMedia);
        this.templateView = root.findViewById(R.id.adNative);
    }

    public static ActivitySocialMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns parent rather than the layout's root, so the
        // lookups then search parent's whole tree.
        return new ActivitySocialMediaBinding(inflater.inflate(R.layout.activity_social_media, parent, attachToParent));
    }
}
