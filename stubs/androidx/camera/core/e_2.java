// Stands in for CameraX's ImageAnalysis (CameraX is not on the class path): its options, analyzer and executor.
package androidx.camera.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class e_2 {
    public final Map<Object, Object> options;
    public Executor executor;
    public Analyzer analyzer;

    public e_2(Map<Object, Object> options) {
        this.options = options;
    }

    public void z(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static class c_2 {
        public final Options a = new Options();

        public e_2 build() {
            // Hands over the builder's own map, so later E calls still reach the built object;
            // CameraX copies the options at build.
            return new e_2(a.values);
        }
    }

    public static class Options {
        public final Map<Object, Object> values = new HashMap<>();

        public void E(Object option, Object value) {
            values.put(option, value);
        }
    }
}
