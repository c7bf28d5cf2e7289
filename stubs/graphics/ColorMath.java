// Stands in for androidx.core's graphics ColorUtils under the name ElevationOverlayProvider uses.
package graphics;

import androidx.core.graphics.ColorUtils;

public final class ColorMath {
    public static int setAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int compositeColors(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
