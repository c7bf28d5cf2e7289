// Stands in for Material 1.8's MaskableFrameLayout (only Material 1.4 is on the class path): the constant read.
package com.google.android.material.carousel;

public final class MaskableFrameLayout {
    public static int j;
}
