/*
 * Holds typed references to the views of the activity_splash layout. inflate builds the view tree
 * with no parent and looks up the animation view by id. The constructor stores that one view in
 * both animationView and splashLottie, so the two fields always point at the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.garrizo.power.R;

public final class AnimationBinding {
    public final LottieAnimationView animationView;
    public final ConstraintLayout root;
    public final LottieAnimationView splashLottie;

    /** The binding of activity_splash. */
    public AnimationBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView) {
        this.animationView = lottieAnimationView;
        this.root = constraintLayout;
        this.splashLottie = lottieAnimationView;
    }

    public static AnimationBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        return new AnimationBinding((ConstraintLayout) root, root.findViewById(R.id.splashLottie));
    }
}
