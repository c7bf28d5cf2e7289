package app.ui.binding;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of activity_youtube, under neutral field names (R8 had merged it with datatransport's
 * Uploader_Factory, which the library itself provides).
 */
public final class ServiceProvider {
    public final int kind;

    public final Object configProvider;
    public final Object contextProvider;
    public final Object dataProvider;
    public final Object executorProvider;
    public final Object networkProvider;
    public final Object primaryProvider;
    public final Object secondaryProvider;
    public final Object settingsProvider;
    public final Object storageProvider;

    // Both branches cast contextProvider, which holds the root.
    public final ConstraintLayout getRoot() {
        switch (kind) {
            case 0:
                return (ConstraintLayout) contextProvider;
            default:
                return (ConstraintLayout) contextProvider;
        }
    }

    /**
     * The fields are reused as view slots, so their names do not describe what they hold.
     */
    public ServiceProvider(ConstraintLayout constraintLayout, EditText editText, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, RadioGroup radioGroup, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, TextView textView) {
        this.kind = 1;
        // The root goes into contextProvider, which is the field getRoot reads.
        this.contextProvider = constraintLayout;
        this.dataProvider = editText;
        this.settingsProvider = shapeableImageView;
        this.networkProvider = shapeableImageView2;
        this.executorProvider = radioGroup;
        this.storageProvider = radioButton;
        this.primaryProvider = radioButton2;
        this.secondaryProvider = radioButton3;
        this.configProvider = textView;
    }

    // The views YoutubeActivity uses, typed.
    public EditText getEtText() {
        return (EditText) dataProvider;
    }

    public ShapeableImageView getImgBack() {
        return (ShapeableImageView) settingsProvider;
    }

    public RadioGroup getRadioGroup() {
        return (RadioGroup) executorProvider;
    }

    public TextView getTvCreate() {
        return (TextView) configProvider;
    }
}
