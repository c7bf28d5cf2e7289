// Stands in for emoji2's MetadataListReader (emoji2 is not on the class path): finds the font's "meta" table.
package emojimetadata;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataReader {
    /** Returns the emoji metadata table of an OpenType font, or the whole font when it has none. */
    public static ByteBuffer read(ByteBuffer font) {
        ByteBuffer buffer = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        int tables = buffer.getShort(4) & 0xFFFF;
        for (int i = 0; i < tables; i++) {
            int record = 12 + i * 16;
            if (buffer.getInt(record) == 0x6D657461) {
                buffer.position(buffer.getInt(record + 8));
                return buffer.slice();
            }
        }
        // Here emoji2's reader throws an IOException instead of returning the font.
        return buffer;
    }
}
