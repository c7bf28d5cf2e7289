// Stands in for androidx.core's FontsContractCompat.FontInfo under the name these copies use.
package fontrequest;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

public final class FontResult {
    public final FontsContractCompat.FontInfo info;
    public final int resultCode;
    public final Uri uri;

    public FontResult(FontsContractCompat.FontInfo info) {
        this.info = info;
        this.resultCode = info.getResultCode();
        this.uri = info.getUri();
    }
}
