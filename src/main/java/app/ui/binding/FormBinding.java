package app.ui.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class FormBinding {
    public final EditText firstInput;
    public final EditText secondInput;
    public final ShapeableImageView imageView;
    public final TextView titleView;

    /**
     * The root layout argument is not stored. Only the two inputs, the image and the title are
     * kept.
     */
    public FormBinding(ConstraintLayout constraintLayout, EditText editText, EditText editText2, ShapeableImageView shapeableImageView, TextView textView) {
        this.firstInput = editText;
        this.secondInput = editText2;
        this.imageView = shapeableImageView;
        this.titleView = textView;
    }
}
