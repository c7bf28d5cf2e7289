// Stands in for Lottie's CompositionLayer (its setProgress is internal there): the progress it shows.
package layers;

public class AnimationLayer {
    public float progress;

    public void applyProgress(float progress) {
        // Only stores the value; Lottie's CompositionLayer also passes progress to each child
        // layer.
        this.progress = progress;
    }
}
