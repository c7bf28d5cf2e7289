/*
 * Computes the colour a surface shows at a given elevation by blending a theme overlay colour over
 * it. Theme colours, the overlay switch and screen density are read once in the constructor, so a
 * provider reflects the theme of the context it was built with. compositeOverlay changes only
 * backgrounds that match the theme surface colour once their alpha is ignored; any other
 * background is returned unchanged.
 */
package material.elevation;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.R;

import app.text.ThemeAttributes;

import rc.ColorUtils;

public final class ElevationOverlayProvider {
    /**
     * Rounds to 5 and is used as the alpha for the accent tint.
     */
    public static final int DEFAULT_ALPHA_SCALE = (int) Math.round(5.1000000000000005);
    public final int accentColor;
    public final int overlayColor;
    public final boolean overlayEnabled;
    public final float displayDensity;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        boolean canToggleElevationOverlay = ThemeAttributes.getBooleanFromTheme(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor = ColorUtils.getThemeColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = ColorUtils.getThemeColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = ColorUtils.getThemeColor(context, R.attr.colorSurface, 0);
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.overlayEnabled = canToggleElevationOverlay;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.displayDensity = displayDensity;
    }
    
    public final int compositeOverlay(float elevation, int backgroundColor) {
        // The background is compared with full alpha forced, so a translucent surface colour still
        // counts as the surface.
        if (overlayEnabled && androidx.core.graphics.ColorUtils.setAlphaComponent(backgroundColor,255) == surfaceColor) {
            float overlayAlphaFraction;
            if (elevation <= 0 || displayDensity <= 0) {
                overlayAlphaFraction = 0f;
            } else {
                float dp = elevation / displayDensity;
                // Overlay strength grows with the log of elevation in dp, capped at 1; e.g. 8 px
                // at density 2 is 4 dp, log1p(4) is about 1.609, giving (7.24 + 2) / 100, about
                // 0.092.
                overlayAlphaFraction = Math.min((((4.5f * (float) Math.log1p(dp)) + 2) / 100), 1f);
            }
            int backgroundAlpha = Color.alpha(backgroundColor);
            int baseColor = ColorUtils.blendColors(overlayAlphaFraction, androidx.core.graphics.ColorUtils.setAlphaComponent(backgroundColor, 255), overlayColor);
            // The accent tint is composited on top only when some overlay applies and an accent
            // colour is set.
            int elevationOverlayColorWithOpacity = overlayAlphaFraction > 0.0f && accentColor != 0 ? androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(accentColor, DEFAULT_ALPHA_SCALE), baseColor) : baseColor;
            // The blend works on the opaque colour, then the background's original alpha is put
            // back.
            return androidx.core.graphics.ColorUtils.setAlphaComponent(elevationOverlayColorWithOpacity, backgroundAlpha);
        } else {
            return backgroundColor;
        }
    }
}
