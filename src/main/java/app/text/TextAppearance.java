/*
 * Reads a text appearance style once at construction, then applies its font, size, colours, shadow
 * and letter spacing to a TextPaint. The font is settled in stages: updateTypeface fills in a
 * fallback from the family name or the typeface enum, getFont loads the resource font
 * synchronously, and fetchFont requests it asynchronously and reports through a callback. Once
 * fontResolved is set, the font field is treated as final and getFont returns it unchanged.
 * updateMeasureState and updateDrawState combine these steps for a paint.
 */
package app.text;

import com.google.android.material.resources.TextAppearanceFontCallback;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import app.typeface.FontLoader;

import com.google.android.material.R;

public final class TextAppearance{

public final ColorStateList shadowColor;
public final float shadowDx;
public final float shadowDy;
public final float shadowRadius;
/**
 * Set once a load attempt has finished, whether it succeeded or not; nothing resets it, so later
 * calls reuse the stored font.
 */
public boolean fontResolved;
public final String fontFamily;
public final int fontFamilyResId;
public Typeface font;
public ColorStateList textColor;
public float textSize;
public final int textStyle;
public final int typefaceStyle;

public final boolean hasLetterSpacing;
public final float letterSpacing;

public TextAppearance(Context context,int styleResId){
fontResolved=false;
final TypedArray textAppearance=context.obtainStyledAttributes(styleResId,R.styleable.TextAppearance);
this.textSize=(textAppearance.getDimension(R.styleable.TextAppearance_android_textSize,0.0F));
this.textColor=(TypedArrayUtils.getColorStateListFromArray(context,textAppearance,R.styleable.TextAppearance_android_textColor));
TypedArrayUtils.getColorStateListFromArray(context,textAppearance,R.styleable.TextAppearance_android_textColorHint);
TypedArrayUtils.getColorStateListFromArray(context,textAppearance,R.styleable.TextAppearance_android_textColorLink);
this.textStyle=textAppearance.getInt(R.styleable.TextAppearance_android_textStyle,0);
this.typefaceStyle=textAppearance.getInt(R.styleable.TextAppearance_android_typeface,1);
// The app-level fontFamily attribute wins when present; otherwise android:fontFamily is used for
// both the resource id and the name string.
final int fontFamilyIndex=textAppearance.hasValue(R.styleable.TextAppearance_fontFamily)?R.styleable.TextAppearance_fontFamily:R.styleable.TextAppearance_android_fontFamily;
this.fontFamilyResId=textAppearance.getResourceId(fontFamilyIndex,0);
this.fontFamily=textAppearance.getString(fontFamilyIndex);
textAppearance.getBoolean(R.styleable.TextAppearance_textAllCaps,false);
this.shadowColor=TypedArrayUtils.getColorStateListFromArray(context,textAppearance,R.styleable.TextAppearance_android_shadowColor);
this.shadowDx=textAppearance.getFloat(R.styleable.TextAppearance_android_shadowDx,0.0F);
this.shadowDy=textAppearance.getFloat(R.styleable.TextAppearance_android_shadowDy,0.0F);
this.shadowRadius=textAppearance.getFloat(R.styleable.TextAppearance_android_shadowRadius,0.0F);
textAppearance.recycle();
final TypedArray letterSpacing=context.obtainStyledAttributes(styleResId,R.styleable.MaterialTextAppearance);
this.hasLetterSpacing=letterSpacing.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
this.letterSpacing=letterSpacing.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing,0.0F);
letterSpacing.recycle();
}

public final void updateTypeface(){
if(this.font==null&&this.fontFamily!=null){
this.font=Typeface.create(this.fontFamily,this.textStyle);}

if(this.font==null){
switch(this.typefaceStyle){
case 1:
this.font=Typeface.SANS_SERIF;
break;
case 2:
this.font=Typeface.SERIF;
break;
case 3:
this.font=Typeface.MONOSPACE;
break;
default:
this.font=Typeface.DEFAULT;
}
// The style is applied only to the enum fallback; a font made from the family name above already
// received textStyle.
this.font=Typeface.create(this.font,this.textStyle);}
}

public final Typeface getFont(Context context){
if(this.fontResolved){
return this.font;}else{
if(!context.isRestricted()){
try{
final Typeface font=FontLoader.loadFont(context,this.fontFamilyResId);
// A null result sets font to null, and an exception leaves it as it was; in either case
// updateTypeface below supplies a fallback if font is null.
this.font=font!=null?Typeface.create(font,this.textStyle):null;
}catch(Exception ignored){}
}

this.updateTypeface();
this.fontResolved=true;
return this.font;
}
}

public final void fetchFont(Context context,TextAppearanceFontCallback callback){
if(this.isFontCached(context)){
this.getFont(context);
}else{
this.updateTypeface();
}
// With no font resource there is nothing to load, so the fallback from the steps above becomes
// final.
if(this.fontFamilyResId==0){
this.fontResolved=true;
}
if(this.fontResolved){
// Reports with the fallback flag set to true whenever the font is already settled at this point,
// including a font just taken through getFont.
callback.onFontRetrieved(this.font,true);
}else{
try{
final FontLoader.Callback fontCallback=new FontLoader.Callback(){
@Override
public void onFontRetrieved(Typeface typeface){
TextAppearance.this.font=Typeface.create(typeface, TextAppearance.this.textStyle);
TextAppearance.this.fontResolved=true;
callback.onFontRetrieved(TextAppearance.this.font,false);
}
@Override
public void onFailed(int resultCode){
// Failure also marks the font resolved, so later calls keep the fallback instead of retrying.
TextAppearance.this.fontResolved=true;
callback.onFontRetrievalFailed(resultCode);
}
};
if(context.isRestricted()){
fontCallback.notifyFailed(-4);
}else{
FontLoader.requestFont(context,this.fontFamilyResId,new TypedValue(),0,fontCallback,false,false);
}
}catch(Resources.NotFoundException e){
this.fontResolved=true;
callback.onFontRetrievalFailed(1);
}catch(Exception e){
this.fontResolved=true;
callback.onFontRetrievalFailed(-3);
}
}
}

public final boolean isFontCached(Context context){
Typeface font=null;
if(this.fontFamilyResId!=0){
final TypedValue val=new TypedValue();
if(!context.isRestricted()){
// Called with no callback and the final flag set to true; a non-null return is taken to mean the
// font is available without waiting.
font=FontLoader.requestFont(context,this.fontFamilyResId,val,0,null,false,true);
}
}
return font!=null;
}

public final void updateDrawState(final Context context,final TextPaint textPaint,final TextAppearanceFontCallback fontCallback){
this.updateMeasureState(context,textPaint,fontCallback);
// The colour is chosen for the paint's drawableState, falling back to the list's default colour,
// or to black when no textColor was set; the shadow colour falls back to transparent.
textPaint.setColor(this.textColor!=null?this.textColor.getColorForState(textPaint.drawableState,this.textColor.getDefaultColor()): Color.BLACK);
textPaint.setShadowLayer(this.shadowRadius,this.shadowDx,this.shadowDy,this.shadowColor!=null?shadowColor.getColorForState(textPaint.drawableState,this.shadowColor.getDefaultColor()):Color.TRANSPARENT);
}

   public final void updateMeasureState(final Context context,final TextPaint textPaint,final TextAppearanceFontCallback fontCallback){
            if(!isFontCached(context)){
              // Until the real font arrives, the fallback is put on the paint so it can measure
              // text now; PaintFontCallback re-applies the loaded font later.
              updateTypeface();
              applyFontToPaint(context,textPaint,font);
              fetchFont(context,new PaintFontCallback(this,context,textPaint,fontCallback));
       }else{
            Typeface typeface = getFont(context);
            applyFontToPaint(context,textPaint,typeface);
   }
   }

   public final void applyFontToPaint(Context context,TextPaint textPaint,Typeface typeface){
      Typeface create=FontWeightUtils.createAdjustedTypeface(context.getResources().getConfiguration(),typeface);
      if(create!=null){
         typeface=create;
      }
      textPaint.setTypeface(typeface);
      // Only the style bits the typeface lacks are faked. textStyle 3 (bold italic) on a bold
      // typeface (1) leaves 3 & ~1 = 2, so the text is skewed by -0.25 but not made fake bold.
      // typeface must be non-null here.
      int textStyle=this.textStyle&~typeface.getStyle();
      textPaint.setFakeBoldText((textStyle&Typeface.BOLD)!=0);
      textPaint.setTextSkewX((textStyle&Typeface.ITALIC)!=0?-0.25f:0.0f);
      textPaint.setTextSize(this.textSize);
      // Letter spacing is changed only when the style defines it, so otherwise the paint keeps the
      // spacing it already had.
      if(hasLetterSpacing){
         textPaint.setLetterSpacing(letterSpacing);
      }
   }

}
