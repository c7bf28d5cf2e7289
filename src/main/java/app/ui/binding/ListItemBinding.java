/*
 * Binds either of two layouts through the same nine slots, and kind records which constructor
 * filled them. The EditText constructor, used by inflate for activity_email, puts three inputs in
 * iconView, titleView and subtitleView. The image constructor, used for card templates, puts the
 * QR image in iconView and six texts in the TextView slots. Getters cast the shared slots back, so
 * the EditText getters work only on kind 0 and getIvQrCode only on kind 1.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrizo.power.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemBinding {
    // 0 for the editable layout, 1 for the read-only layout.
    public final int kind;

    public final ConstraintLayout root;
    public final View iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ShapeableImageView imageView;
    public final TextView dateView;
    public final TextView timeView;
    public final TextView statusView;
    public final TextView valueView;

    public ListItemBinding(ConstraintLayout constraintLayout, EditText editText, EditText editText2, EditText editText3, ShapeableImageView shapeableImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.kind = 0;
        this.root = constraintLayout;
        this.iconView = editText;
        this.titleView = editText2;
        this.subtitleView = editText3;
        this.imageView = shapeableImageView;
        // From inflate, these four TextViews are tvCreate, tvEmail, tvMessage and tvTheme. So on a
        // kind 0 instance, getTvAddress and the getters next to it return those labels, not card
        // fields.
        this.dateView = textView;
        this.timeView = textView2;
        this.statusView = textView3;
        this.valueView = textView4;
    }

    public ListItemBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.kind = 1;
        this.root = constraintLayout;
        this.imageView = shapeableImageView;
        this.iconView = shapeableImageView2;
        // Traced through EditFormBinding.card: bgId fills imageView and imgQr fills iconView. Then
        // tvAddress, tvEmail, tvMobilePhone, tvName, tvTitle and tvWebsite fill dateView,
        // timeView, statusView, valueView, titleView and subtitleView, in that order.
        this.dateView = textView;
        this.timeView = textView2;
        this.statusView = textView3;
        this.valueView = textView4;
        this.titleView = textView5;
        this.subtitleView = textView6;
    }

    public static ListItemBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_email, null, false);
        // Both constructors take nine arguments, so the explicit EditText cast on the first
        // argument is what selects the EditText constructor for the generic findViewById results.
        return new ListItemBinding((ConstraintLayout) root, (EditText) root.findViewById(R.id.etEmail), root.findViewById(R.id.etMessage), root.findViewById(R.id.etTheme), root.findViewById(R.id.imgBack), root.findViewById(R.id.tvCreate), root.findViewById(R.id.tvEmail), root.findViewById(R.id.tvMessage), root.findViewById(R.id.tvTheme));
    }

    public EditText getEtEmail() {
        return (EditText) iconView;
    }

    public EditText getEtMessage() {
        return (EditText) titleView;
    }

    public EditText getEtTheme() {
        return (EditText) subtitleView;
    }

    // Read-only form (a card template, view_edit1 to view_edit6): its views in id order.
    public TextView getTvAddress() {
        return dateView;
    }

    public TextView getTvEmail() {
        return timeView;
    }

    public TextView getTvMobilePhone() {
        return statusView;
    }

    public TextView getTvName() {
        return valueView;
    }

    public TextView getTvTitle() {
        return titleView;
    }

    public TextView getTvWebsite() {
        return subtitleView;
    }

    public ShapeableImageView getIvQrCode() {
        return (ShapeableImageView) iconView;
    }
}
