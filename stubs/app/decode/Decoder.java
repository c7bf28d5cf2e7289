// Stands in for Glide's ResourceDecoder under the name FileModelLoader uses.
package app.decode;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

import java.io.IOException;

public interface Decoder {
    Resource decode(Object source, int width, int height, Options options) throws IOException;

    boolean canDecode(Object source, Options options) throws IOException;
}
