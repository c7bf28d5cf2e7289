/*
 * Passes a font lookup result to a TypefaceApplier unless cancelled is set. A retrieved typeface
 * is applied as it is, and a failure applies the fallback typeface given to the constructor.
 * Setting cancelled to true before the result arrives drops the result.
 */
package app.text;

import com.google.android.material.resources.TextAppearanceFontCallback;

import android.graphics.Typeface;

public final class CancelableFontCallback extends TextAppearanceFontCallback{
   public final Typeface typeface;
   public final TypefaceApplier applier;
   public boolean cancelled;

   public CancelableFontCallback(TypefaceApplier applier,Typeface typeface){
      this.typeface=typeface;
      this.applier=applier;
   }

   @Override
   public final void onFontRetrievalFailed(int error){
      if(!cancelled)this.applier.apply(this.typeface);
   }

   @Override
   public final void onFontRetrieved(Typeface typeface,boolean isFallback){
    if(!cancelled)applier.apply(typeface);
   }

   public interface TypefaceApplier{
      void apply(Typeface typeface);
   }
}
