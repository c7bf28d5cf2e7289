// Stands in for androidx.core's ResourcesCompat font loading under the names these copies use.
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class FontLoader {
    public static Typeface loadFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    /** Loads the font; with cachedOnly it only answers from the cache and never starts a fetch. */
    public static Typeface requestFont(Context context, int id, TypedValue value, int style, Callback callback,
            boolean handlerOnMain, boolean cachedOnly) {
        return cachedOnly ? ResourcesCompat.getCachedFont(context, id)
                : ResourcesCompat.getFont(context, id, value, style, callback);
    }

    public abstract static class Callback extends ResourcesCompat.FontCallback {
        public abstract void onFailed(int reason);

        @Override
        public void onFontRetrievalFailed(int reason) {
            onFailed(reason);
        }

        public final void notifyFailed(int reason) {
            callbackFailAsync(reason, null);
        }
    }
}
