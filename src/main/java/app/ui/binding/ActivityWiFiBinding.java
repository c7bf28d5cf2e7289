/*
 * Inflates activity_wi_fi without a parent and caches the back image, the create button, the
 * wifiTypeGroup radio group and the name and password fields by id.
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

/** The binding of activity_wi_fi. */
public final class ActivityWiFiBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView backButton;
    public final TextView nextButton;
    public final RadioGroup wifiTypeGroup;
    public final EditText etWiFiName;
    public final EditText etWiFiPassword;

    private ActivityWiFiBinding(View root) {
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException
        // when inflate runs.
        this.root = (ConstraintLayout) root;
        this.backButton = root.findViewById(R.id.imgBack);
        // nextButton maps to the id tvCreate and wifiTypeGroup to radioGroup. A missing id leaves
        // the field null rather than failing here.
        this.nextButton = root.findViewById(R.id.tvCreate);
        this.wifiTypeGroup = root.findViewById(R.id.radioGroup);
        this.etWiFiName = root.findViewById(R.id.etWiFiName);
        this.etWiFiPassword = root.findViewById(R.id.etWiFiPassword);
    }

    public static ActivityWiFiBinding inflate(LayoutInflater inflater) {
        return new ActivityWiFiBinding(inflater.inflate(R.layout.activity_wi_fi, null, false));
    }
}
