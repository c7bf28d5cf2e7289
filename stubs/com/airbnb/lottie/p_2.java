// Stands in for LottieCompositionFactory's task cache (private in Lottie).
package com.airbnb.lottie;

import java.util.HashMap;

public final class p_2 {
    public static final HashMap a = new HashMap();
}
