// Stands in for Material 1.6's MultiViewUpdateListener (only Material 1.4 is on the class path): its per-view listener.
package com.google.android.material.internal;

import android.animation.ValueAnimator;
import android.view.View;

public final class h_2 {
    public interface a_2 {
        void onAnimationUpdate(ValueAnimator animator, View view);
    }
}
