/*
 * On API 31 and later, returns the typeface re-created with its weight shifted by the
 * configuration's fontWeightAdjustment and clamped to 1..1000 (400+300 gives 700, while 900+300
 * becomes 1000). It returns null when the adjustment is Integer.MAX_VALUE or 0, or when the
 * typeface is null.
 */
package app.text;

import androidx.core.math.MathUtils;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

public final class FontWeightUtils{
public static Typeface createAdjustedTypeface(Configuration configuration,Typeface typeface){
if(Build.VERSION.SDK_INT>=31 && configuration.fontWeightAdjustment!=Integer.MAX_VALUE && configuration.fontWeightAdjustment!=0 && typeface != null){return Typeface.create(typeface,MathUtils.clamp(typeface.getWeight()+configuration.fontWeightAdjustment,1,1000),typeface.isItalic());}
return null;
}
}
