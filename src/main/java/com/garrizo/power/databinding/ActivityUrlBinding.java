/*
 * Inflates the URL-entry screen and keeps its back image, next text and website field, each found
 * by id once when the binding is built.
 */
package com.garrizo.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrizo.power.R;
import com.google.android.material.imageview.ShapeableImageView;

/** The binding of activity_url. */
public final class ActivityUrlBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView backButton;
    public final TextView nextButton;
    public final EditText url;

    private ActivityUrlBinding(View root) {
        // The cast runs at once, so a layout whose root is not a ConstraintLayout fails here with
        // ClassCastException.
        this.root = (ConstraintLayout) root;
        this.backButton = root.findViewById(R.id.imgBack);
        this.nextButton = root.findViewById(R.id.tvCreate);
        this.url = root.findViewById(R.id.etWebsite);
    }

    public static ActivityUrlBinding inflate(LayoutInflater inflater) {
        // The tree is inflated with no parent, so the caller must attach root, for example through
        // setContentView.
        return new ActivityUrlBinding(inflater.inflate(R.layout.activity_url, null, false));
    }
}
