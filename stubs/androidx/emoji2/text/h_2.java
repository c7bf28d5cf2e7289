// Stands in for emoji2's MetadataRepo (emoji2 is not on the class path): the emoji typeface and its metadata.
package androidx.emoji2.text;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public class h_2 {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public h_2(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
