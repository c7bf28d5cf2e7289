// Stands in for Material's TextAppearanceFontCallback under the name these copies use; a failed retrieval is
// passed on as onFontRequestFailed.
package app.font;

import com.google.android.material.resources.TextAppearanceFontCallback;

public abstract class FontCallback extends TextAppearanceFontCallback {
    public abstract void onFontRequestFailed(int reason);

    @Override
    public void onFontRetrievalFailed(int reason) {
        onFontRequestFailed(reason);
    }
}
