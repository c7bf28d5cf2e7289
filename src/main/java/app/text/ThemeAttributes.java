/*
 * Resolves theme attributes for a context. resolveTypedValue returns the resolved value, following
 * references, or null when the theme has none; the other two methods build on it.
 */
package app.text;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes{
  public static TypedValue resolveTypedValue(Context context,int attributeResId){
    TypedValue typedValue=new TypedValue();
    if(context.getTheme().resolveAttribute(attributeResId,typedValue,true)){
      return typedValue;
    }
    return null;
  }

  public static boolean getBooleanFromTheme(Context context,int attributeResId,boolean defaultState){
    TypedValue resolve=resolveTypedValue(context,attributeResId);
    // Only a resolved value of type 18 is read, and any non-zero data counts as true; a missing
    // attribute or any other type returns defaultState unchanged.
    if(resolve!=null&&resolve.type==18){
      defaultState=(resolve.data!=0);
    }
    return defaultState;
  }

  public static TypedValue getThemeAttributeOrThrow(Context ctx,int attrId,String message){
    final TypedValue resolve=resolveTypedValue(ctx,attrId);
            // A missing attribute throws IllegalArgumentException naming the caller's message and
            // the attribute's resource name.
            if(resolve==null)
              throw new IllegalArgumentException(
                       String.format("%1$s requires a value for the %2$s attribute to be set "+
                       "in your app theme. You can either set the attribute in your theme "+
                       "or update your theme to inherit from Theme.MaterialComponents "+
                       "(or a descendant).",
                       message,ctx.getResources().getResourceName(attrId)));
            return resolve;
  }
}
