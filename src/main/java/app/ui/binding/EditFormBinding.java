package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class EditFormBinding {
    public final EditText addressInput;
    public final EditText cityInput;
    public final BottomBinding bottomSection;
    public final ExtraBinding extraSection;
    /**
     * footerSection and topSection share the HeaderBinding type, so swapping them at a call site
     * still compiles.
     */
    public final HeaderBinding footerSection;
    public final FrameLayout frameLayout;
    public final ShapeableImageView imageView;
    /**
     * headerSection holds a ListItemBinding, not a HeaderBinding.
     */
    public final ListItemBinding headerSection;
    public final TextView titleView;
    public final HeaderBinding topSection;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final ConstraintLayout root;
    public final FragmentAiFrameBinding middleSection;
    public final EditText zipInput;

    /**
     * Unlike the smaller form bindings, this keeps the root. The six EditTexts map in order to
     * name, email, phone, address, city and zip.
     */
    public EditFormBinding(ConstraintLayout constraintLayout, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, FrameLayout frameLayout, ShapeableImageView shapeableImageView, TextView textView, ListItemBinding listItemBinding, HeaderBinding headerBinding, FragmentAiFrameBinding fragmentAiFrameBinding, BottomBinding bottomBinding, ExtraBinding extraBinding, HeaderBinding headerBinding2) {
        this.root = constraintLayout;
        this.nameInput = editText;
        this.emailInput = editText2;
        this.phoneInput = editText3;
        this.addressInput = editText4;
        this.cityInput = editText5;
        this.zipInput = editText6;
        this.frameLayout = frameLayout;
        this.imageView = shapeableImageView;
        this.titleView = textView;
        this.headerSection = listItemBinding;
        this.topSection = headerBinding;
        this.middleSection = fragmentAiFrameBinding;
        this.bottomSection = bottomBinding;
        this.extraSection = extraBinding;
        // The last HeaderBinding argument becomes footerSection. The earlier one becomes
        // topSection.
        this.footerSection = headerBinding2;
    }
}
