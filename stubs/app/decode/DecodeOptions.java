// Stands in for Glide's load.Options under the name FileModelLoader uses.
package app.decode;

public final class DecodeOptions {
    public final com.bumptech.glide.load.Options options = new com.bumptech.glide.load.Options();
}
