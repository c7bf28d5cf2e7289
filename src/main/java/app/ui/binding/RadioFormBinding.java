package app.ui.binding;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class RadioFormBinding {
    public final EditText textInput;
    public final ShapeableImageView imageView;
    public final RadioGroup radioGroup;
    public final TextView titleView;

    /**
     * The root layout argument is not kept.
     */
    public RadioFormBinding(ConstraintLayout constraintLayout, EditText editText, ShapeableImageView shapeableImageView, RadioGroup radioGroup, TextView textView) {
        this.textInput = editText;
        this.imageView = shapeableImageView;
        this.radioGroup = radioGroup;
        this.titleView = textView;
    }

    /**
     * The trailing int is neither stored nor read, so both constructors produce identical bindings
     * from the same views.
     */
    public RadioFormBinding(ConstraintLayout constraintLayout, EditText editText, ShapeableImageView shapeableImageView, RadioGroup radioGroup, TextView textView, int i) {
        this.textInput = editText;
        this.imageView = shapeableImageView;
        this.radioGroup = radioGroup;
        this.titleView = textView;
    }
}
