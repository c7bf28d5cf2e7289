/*
 * Relays font results to another TextAppearanceFontCallback, first applying a retrieved typeface
 * to the stored TextPaint through TextAppearance.applyFontToPaint.
 */
package app.text;

import com.google.android.material.resources.TextAppearanceFontCallback;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class PaintFontCallback extends TextAppearanceFontCallback{
public final TextAppearance appearance;
public final TextAppearanceFontCallback callback;
public final Context context;
public final TextPaint paint;
public PaintFontCallback(TextAppearance textAppearance,Context context,TextPaint textPaint,TextAppearanceFontCallback fontCallback){
this.appearance=textAppearance;
this.context=context;
this.paint=textPaint;
this.callback=fontCallback;
}
@Override
public final void onFontRetrieved(Typeface typeface,boolean fallbackUsed){
// The paint is updated before the wrapped callback runs, so that callback sees the paint already
// using the new font; on failure the paint keeps the typeface it had.
this.appearance.applyFontToPaint(this.context,this.paint,typeface);
this.callback.onFontRetrieved(typeface,fallbackUsed);
}
@Override
public final void onFontRetrievalFailed(int resultCode){
this.callback.onFontRetrievalFailed(resultCode);
}
}
