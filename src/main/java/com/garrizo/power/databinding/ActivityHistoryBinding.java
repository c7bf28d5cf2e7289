/*
 * ViewBinding for the history screen. inflate builds activity_history without a parent, finds the
 * back view, the DslTabLayout and the ViewPager2 by id, and passes them to the private
 * constructor.
 */
package com.garrizo.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.garrizo.power.R;

/** Views of R.layout.activity_history: back arrow, the two tabs and their pager. */
public final class ActivityHistoryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View backButton;
    public final DslTabLayout tabLayout;
    public final ViewPager2 viewPager;

    private ActivityHistoryBinding(LinearLayout rootView, View backButton, DslTabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_history, null, false);
        // The layout's root must be a LinearLayout, or the cast throws ClassCastException here; a
        // missing id passes null into its field.
        return new ActivityHistoryBinding((LinearLayout) view, view.findViewById(R.id.imgBack),
                view.findViewById(R.id.tabLayout), view.findViewById(R.id.viewPager));
    }

    /**
     * getRoot is narrowed to LinearLayout, so callers get the concrete type without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
