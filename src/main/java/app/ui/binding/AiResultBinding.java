/*
 * ViewBinding holder for the AI result screen, built from views that are passed in, so nothing is
 * inflated or looked up here. getRoot returns the ConstraintLayout given to the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrizo.power.view.TemplateView;
import com.google.android.material.imageview.ShapeableImageView;

/** Views of R.layout.result, the AI result screen; frameLayout holds the picture that is saved. */
public final class AiResultBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TemplateView templateView;
    public final FrameLayout frameLayout;
    public final ShapeableImageView imageView;
    public final ShapeableImageView logoView;
    public final ShapeableImageView resultImageView;
    public final TextView linkText;
    public final TextView shareButton;

    /**
     * Arguments of the same type, such as the three image views or the two text views, are told
     * apart only by position. Swapped arguments still compile but bind the wrong views.
     */
    public AiResultBinding(ConstraintLayout rootView, TemplateView templateView, FrameLayout frameLayout, ShapeableImageView imageView, ShapeableImageView logoView, ShapeableImageView resultImageView, TextView linkText, TextView shareButton) {
        this.rootView = rootView;
        this.templateView = templateView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.logoView = logoView;
        this.resultImageView = resultImageView;
        this.linkText = linkText;
        this.shareButton = shareButton;
    }

    /**
     * Returning ConstraintLayout is a covariant override of ViewBinding.getRoot, so callers get
     * the concrete type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
