/*
 * Reads colours, drawables and dimensions from styled attribute arrays, sending resource ids
 * through AppCompatResources where possible and theme attribute references through the current
 * theme.
 */
package app.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;

import androidx.appcompat.content.res.AppCompatResources;


public final class TypedArrayUtils{
    /**
     * Prefers looking the resource ID up through AppCompatResources; falls back to the array's value
     * when there is no ID or that lookup returns null.
     */
    public static ColorStateList getColorStateListFromArray(Context context,TypedArray array,int index){
       if(array.hasValue(index)){
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return array.getColorStateList(index);
    }

    public static int getDimensionPixelSizeFromArray(Context context,TypedArray array,int index,int defValue){
        TypedValue value = new TypedValue();
        // A value that is itself a theme attribute reference is resolved through the context's
        // theme, whose array is recycled before returning; any other value is read from the given
        // array, with defValue as the fallback.
        if(array.getValue(index,value)&&value.type==TypedValue.TYPE_ATTRIBUTE){
            TypedArray attributeArray = context.getTheme().obtainStyledAttributes(new int[] {value.data});
            defValue=attributeArray.getDimensionPixelSize(0,defValue);
            attributeArray.recycle();
            return defValue;
        }
        return array.getDimensionPixelSize(index,defValue);
    }

    public static boolean isFontScaleLarge(Context context){
        // The threshold is inclusive: a fontScale of 1.3 counts as large, while 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static Drawable getDrawableFromArray(Context context,TypedArray array,int index){
        // Uses the same lookup order as the colour helper: an AppCompatResources drawable for a
        // non-zero resource id, otherwise the array's own drawable, which is null when the index
        // has no value.
        if(array.hasValue(index)){
            int resourceId=array.getResourceId(index,0);
            if(resourceId!=0){
                final Drawable drawable=AppCompatResources.getDrawable(context, resourceId);
                if(drawable!=null){
                    return drawable;
                }
            }
        }
        return array.getDrawable(index);
    }

    public static ColorStateList getColorStateListFromAppCompat(Context context,TintTypedArray array,int index){
      // The TintTypedArray version of getColorStateListFromArray, with the same preference for the
      // AppCompatResources lookup.
      if(array.hasValue(index)){
        int resourceId=array.getResourceId(index,0);
        if(resourceId!=0){
          final ColorStateList colorStateList=AppCompatResources.getColorStateList(context,resourceId);
          if(colorStateList!=null){
            return colorStateList;
          }
        }
      }
    return array.getColorStateList(index);
    }
}
