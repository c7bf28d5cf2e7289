// Stands in for Glide's load.Options (a final class there) under the name these copies use.
package load;

public final class Options {
    public final com.bumptech.glide.load.Options options = new com.bumptech.glide.load.Options();
}
