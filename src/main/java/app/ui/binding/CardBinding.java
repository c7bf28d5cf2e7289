/*
 * Wraps the views of a layout in five typed fields, with two constructors that fill the same slots
 * from two different view sets. The first constructor is used by inflate for fragment_create_qr
 * and puts a TemplateView and two MaterialTextViews in the generic slots. The second puts a second
 * image, a DslTabLayout and a ViewPager2 there instead. The getters cast the generic slots back to
 * concrete types, so each getter works only on an instance built by the matching constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.garrizo.power.R;
import com.garrizo.power.view.TemplateView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class CardBinding {

    public final ConstraintLayout root;

    public final View templateView;

    public final ShapeableImageView imageView;
    public final View firstView;
    public final View secondView;


    public CardBinding(ConstraintLayout constraintLayout, TemplateView templateView2, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.root = constraintLayout;
        this.templateView = templateView2;
        this.imageView = shapeableImageView;
        this.firstView = materialTextView;
        this.secondView = materialTextView2;
    }

    /**
     * In this form the shared templateView slot holds the second ShapeableImageView, so calling
     * getHomeNative on such an instance throws ClassCastException.
     */
    public CardBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, DslTabLayout dslTabLayout, ViewPager2 viewPager2) {
        this.root = constraintLayout;
        this.imageView = shapeableImageView;
        this.templateView = shapeableImageView2;
        this.firstView = dslTabLayout;
        this.secondView = viewPager2;
    }

    /** Template form for fragment_create_qr. */
    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_create_qr, parent, attachToParent);
        return new CardBinding((ConstraintLayout) view, (TemplateView) view.findViewById(R.id.homeNative), view.findViewById(R.id.imgCard),
                view.findViewById(R.id.tvSocialMedia), view.findViewById(R.id.tvType));
    }

    public TemplateView getHomeNative() {
        return (TemplateView) templateView;
    }

    /**
     * This works only after the second constructor; on an instance made by inflate, firstView is a
     * MaterialTextView and the cast throws ClassCastException.
     */
    public DslTabLayout getTabLayoutHome() {
        return (DslTabLayout) firstView;
    }

    public ViewPager2 getViewPagerHome() {
        return (ViewPager2) secondView;
    }
}
