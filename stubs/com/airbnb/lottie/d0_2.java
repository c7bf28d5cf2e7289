// Stands in for LottieDrawable's private progress state (not public in Lottie): the layer, its draw lock and the animator.
package com.airbnb.lottie;

import java.util.concurrent.Semaphore;

import layers.AnimationLayer;

public class d0_2 {
    public AnimationLayer t;
    public final Semaphore N = new Semaphore(1);
    public final Animator f = new Animator();

    public static final class Animator {
        public float value;

        public float c() {
            return value;
        }
    }
}
