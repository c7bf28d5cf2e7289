/*
 * Holds views that the caller passes in: the root, the text field, the image, the radio group and
 * the send button.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** The binding of activity_telegram; TelegramActivity looks its views up itself. */
public final class ResultBinding {
    public final ConstraintLayout root;
    public final EditText etText;
    public final ShapeableImageView imageView;
    public final RadioGroup radioGroup;
    public final TextView sendButton;

    /**
     * The checked choice is read through radioGroup, for example with getCheckedRadioButtonId. The
     * stored fields keep exactly what was passed, including nulls.
     */
    public ResultBinding(ConstraintLayout root, EditText etText, ShapeableImageView imageView, ShapeableImageView imgIcon, RadioGroup radioGroup, RadioButton rbPhoneNumber, RadioButton rbUserName, TextView sendButton) {
        this.root = root;
        this.etText = etText;
        this.imageView = imageView;
        this.radioGroup = radioGroup;
        this.sendButton = sendButton;
    }
}
