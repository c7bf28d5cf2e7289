// Stands in for Glide's ResourceTranscoder under the name these copies use.
package transcode;

import engine.Resource;

import load.Options;

public interface Transformer {
    Resource transform(Resource resource, Options options);
}
