// Stands in for Glide's ResourceDecoder under the name FileModelLoader uses.
package app.decode;

import app.resource.DecodedResource;

import java.io.IOException;

public interface Decoder {
    DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException;

    boolean canDecode(Object source, DecodeOptions options) throws IOException;
}
