// Stands in for CameraX's ImageAnalysisNonBlockingAnalyzer (CameraX is not on the class path): the image waiting
// to be analysed, taken under its lock.
package androidx.camera.core;

import java.util.function.Consumer;

public class g_2 {
    public final Object y = new Object();
    public j_2 z;
    public Object A;
    public Consumer<j_2> analyzer = image -> { };

    public void f(j_2 image) {
        analyzer.accept(image);
    }
}
