// Stands in for firebase-encoders-proto's encoder (not on the class path): writes an object to a stream.
package app.encoding;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamEncoder {
    void encode(Object value, OutputStream out) throws IOException;
}
