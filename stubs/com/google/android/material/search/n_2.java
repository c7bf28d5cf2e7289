// Stands in for Material 1.8's SearchViewAnimationHelper (only Material 1.4 is on the class path): the content view
// and the animation that shows or hides it.
package com.google.android.material.search;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class n_2 {
    public final View c;

    public n_2(View content) {
        this.c = content;
    }

    public AnimatorSet d(boolean hide) {
        return h(!hide);
    }

    public AnimatorSet h(boolean show) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(c, View.TRANSLATION_Y, show ? 0 : c.getHeight()));
        return set;
    }
}
