/*
 * Holds typed references to the views of a tabbed screen: two shaped images, an icon, a container,
 * a DslTabLayout with a ViewPager2, three text views and a divider. The class only stores what its
 * caller passes. The ConstraintLayout argument is accepted but kept in no field, so a caller that
 * needs the root must hold it itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class MainTabBinding {

    public final ShapeableImageView avatarImage;
    public final ShapeableImageView coverImage;
    public final ImageView iconImage;
    public final RelativeLayout container;
    /**
     * tabLayout and pager are stored separately, and nothing here links the tabs to the pages.
     */
    public final DslTabLayout tabLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final View divider;
    public final ViewPager2 pager;

    public MainTabBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ImageView imageView, RelativeLayout relativeLayout, DslTabLayout dslTabLayout, TextView textView, TextView textView2, TextView textView3, View view, ViewPager2 viewPager2) {
        this.avatarImage = shapeableImageView;
        this.coverImage = shapeableImageView2;
        this.iconImage = imageView;
        this.container = relativeLayout;
        this.tabLayout = dslTabLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.countText = textView3;
        this.divider = view;
        this.pager = viewPager2;
    }
}
