// Stands in for emoji2's EmojiCompat (emoji2 is not on the class path): the callback a metadata loader reports to.
package androidx.emoji2.text;

public class d_2 {
    public interface h_2 {
        void a(Throwable error);

        void b(androidx.emoji2.text.h_2 metadataRepo);
    }
}
