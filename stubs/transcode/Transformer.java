// Stands in for Glide's ResourceTranscoder under the name these copies use.
package transcode;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

public interface Transformer {
    Resource transform(Resource resource, Options options);
}
