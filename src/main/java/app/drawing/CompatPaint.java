/*
 * A Paint subclass whose constructors can preset flags and a Porter-Duff transfer mode, and whose
 * setAlpha clamps its input and then takes a path that depends on the platform version.
 */
package app.drawing;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

/**
 * 兼容的 Paint 类。
 *
 */
public final class CompatPaint extends Paint {

    public CompatPaint() {
    }

    public CompatPaint(int flags) {
        super(flags);
    }

    public CompatPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(PorterDuff.Mode mode, int flags) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setTextLocales(LocaleList locales) {
    }

    @Override
    public void setAlpha(int a) {
        // Out-of-range input is clamped rather than rejected: 300 becomes 255 and -5 becomes 0.
        int clamped = Math.max(0, Math.min(255, a));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Below Android R, the alpha is written into the top byte of the current color and the
            // RGB bits are kept. For example, color 0x80FF0000 with a = 64 gives 0x40FF0000.
            setColor((getColor() & 0x00FFFFFF) | (clamped << 24));
        } else {
            super.setAlpha(clamped);
        }
    }
}
