// Stands in for emoji2's FontRequestEmojiCompatConfig (emoji2 is not on the class path): its metadata loader,
// which fetches the emoji font and hands the result to the loader callback.
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.tasks.ActionRunnable;

public class g_2 {
    public static class b_2 {
        public final Context a;
        public final FontRequest request;
        public final Object d = new Object();
        public d_2.h_2 h;
        public Executor executor = Executors.newSingleThreadExecutor();

        public b_2(Context context, FontRequest request) {
            this.a = context.getApplicationContext();
            this.request = request;
        }

        /** Fetches the font; a failed fetch is reported through the result code. */
        public FontsContractCompat.FontInfo d() throws Exception {
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(a, null, request);
            if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
            }
            FontsContractCompat.FontInfo[] fonts = result.getFonts();
            if (fonts == null || fonts.length == 0) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            return fonts[0];
        }

        /** Clears the callback once the load has ended. */
        public void b() {
            synchronized (d) {
                h = null;
            }
        }

        /** Starts the load on the loader's executor. */
        public void c() {
            executor.execute(new ActionRunnable(this, 11));
        }
    }
}
