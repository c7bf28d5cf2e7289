// Stands in for Material 1.8's SearchViewAnimationHelper hide listener (only Material 1.4 is on the class path).
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class j_2 extends AnimatorListenerAdapter {
    public final n_2 helper;

    public j_2(n_2 helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        helper.c.setVisibility(View.GONE);
    }
}
