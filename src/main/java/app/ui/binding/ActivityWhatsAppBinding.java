/*
 * Inflates activity_whats_app without a parent and caches the back image, the create button and
 * the text field by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrizo.power.R;
import com.google.android.material.imageview.ShapeableImageView;

/** The binding of activity_whats_app. */
public final class ActivityWhatsAppBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView backButton;
    public final TextView saveButton;
    public final EditText etText;

    private ActivityWhatsAppBinding(View root) {
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException inside inflate.
        this.root = (ConstraintLayout) root;
        this.backButton = root.findViewById(R.id.imgBack);
        // saveButton is the view with id tvCreate.
        this.saveButton = root.findViewById(R.id.tvCreate);
        this.etText = root.findViewById(R.id.etText);
    }

    public static ActivityWhatsAppBinding inflate(LayoutInflater inflater) {
        return new ActivityWhatsAppBinding(inflater.inflate(R.layout.activity_whats_app, null, false));
    }
}
