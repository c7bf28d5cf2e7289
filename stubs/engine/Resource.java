// Stands in for Glide's engine.Resource under the name these copies use.
package engine;

public interface Resource<T> extends com.bumptech.glide.load.engine.Resource<T> {
}
