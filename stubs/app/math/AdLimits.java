// Stands in for androidx.core's MathUtils under the name FontWeightUtils uses.
package app.math;

import androidx.core.math.MathUtils;

public final class AdLimits {
    public static int clamp(int value, int min, int max) {
        return MathUtils.clamp(value, min, max);
    }
}
