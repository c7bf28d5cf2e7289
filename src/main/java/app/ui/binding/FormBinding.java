/*
 * Binds a simple two-input form: a root, two EditTexts, a back image and a create action. bind
 * takes the two input ids as parameters while the other two ids are fixed, so one class serves
 * several layouts. inflate calls bind with the contact ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrizo.power.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FormBinding {
    public final ConstraintLayout root;
    public final EditText firstInput;
    public final EditText secondInput;
    public final ShapeableImageView imageView;
    public final TextView titleView;

    public FormBinding(ConstraintLayout constraintLayout, EditText editText, EditText editText2, ShapeableImageView shapeableImageView, TextView textView) {
        this.root = constraintLayout;
        this.firstInput = editText;
        this.secondInput = editText2;
        this.imageView = shapeableImageView;
        this.titleView = textView;
    }

    // activity_contact and activity_location have the same views; only the two inputs' ids differ.
    public static FormBinding bind(View root, int firstId, int secondId) {
        return new FormBinding((ConstraintLayout) root, root.findViewById(firstId), root.findViewById(secondId), root.findViewById(R.id.imgBack), root.findViewById(R.id.tvCreate));
    }

    public static FormBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_contact, null, false), R.id.etName, R.id.etPhoneNumber);
    }

    public EditText getEtName() {
        return firstInput;
    }

    public EditText getEtPhoneNumber() {
        return secondInput;
    }

    /**
     * This getter shares firstInput with getEtName, and getEtLongitude shares secondInput with
     * getEtPhoneNumber. Which pair is meaningful depends on the ids given to bind; for a root
     * bound with etName and etPhoneNumber, the latitude getter returns the name field.
     */
    public EditText getEtLatitude() {
        return firstInput;
    }

    public EditText getEtLongitude() {
        return secondInput;
    }
}
