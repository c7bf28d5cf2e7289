/*
 * Holds the text field, image and send button that the caller has already found. Nothing is
 * inflated or looked up here.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** The binding of activity_text; TextActivity looks its views up itself. */
public final class ActivityTextBinding {
    public final EditText etText;
    public final ShapeableImageView imageView;
    public final TextView sendButton;

    /**
     * Arguments are stored exactly as given, so a null view passed in stays null.
     */
    public ActivityTextBinding(ConstraintLayout root, EditText etText, ShapeableImageView imageView, TextView sendButton, TextView titleView) {
        this.etText = etText;
        this.imageView = imageView;
        this.sendButton = sendButton;
    }
}
