package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationBinding {
    public final LottieAnimationView animationView;

    /**
     * Only the animation view is kept. The root layout argument is dropped.
     */
    public AnimationBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView) {
        this.animationView = lottieAnimationView;
    }
}
