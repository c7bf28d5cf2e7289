/*
 * Binds a form made of one text input, a back image, a radio group and a create action. bind looks
 * up fixed ids under any root it is given, so one class serves several layouts. inflate uses bind
 * with one of those layouts, inflated with no parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrizo.power.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RadioFormBinding {
    public final ConstraintLayout root;
    public final EditText textInput;
    public final ShapeableImageView imageView;
    public final RadioGroup radioGroup;
    public final TextView titleView;

    public RadioFormBinding(ConstraintLayout constraintLayout, EditText editText, ShapeableImageView shapeableImageView, RadioGroup radioGroup, TextView textView) {
        this.root = constraintLayout;
        this.textInput = editText;
        this.imageView = shapeableImageView;
        this.radioGroup = radioGroup;
        this.titleView = textView;
    }

    /**
     * The int argument is not stored; this constructor sets the same fields as the five-argument
     * one.
     */
    public RadioFormBinding(ConstraintLayout constraintLayout, EditText editText, ShapeableImageView shapeableImageView, RadioGroup radioGroup, TextView textView, int i) {
        this.root = constraintLayout;
        this.textInput = editText;
        this.imageView = shapeableImageView;
        this.radioGroup = radioGroup;
        this.titleView = textView;
    }

    // activity_facebook, activity_instagram and activity_twitter have the same views.
    public static RadioFormBinding bind(View root) {
        // Each id is looked up under root, so the root must be a ConstraintLayout that holds all
        // four ids. A missing id leaves its field null and causes no failure here.
        return new RadioFormBinding((ConstraintLayout) root, root.findViewById(R.id.etText), root.findViewById(R.id.imgBack), root.findViewById(R.id.radioGroup), root.findViewById(R.id.tvCreate));
    }

    public static RadioFormBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_facebook, null, false));
    }

    public EditText getEtText() {
        return textInput;
    }
}
