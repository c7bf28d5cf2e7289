// Stands in for CameraX's CameraSelector (CameraX is not on the class path): which lens to use.
package capture;

public class LensSelector {
    public final int lensFacing;

    public LensSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public static class Builder {
        public int lensFacing = 1;

        public LensSelector build() {
            return new LensSelector(lensFacing);
        }
    }
}
