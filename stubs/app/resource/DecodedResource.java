// Stands in for Glide's engine.Resource under the name FileModelLoader uses.
package app.resource;

public interface DecodedResource<T> extends com.bumptech.glide.load.engine.Resource<T> {
}
