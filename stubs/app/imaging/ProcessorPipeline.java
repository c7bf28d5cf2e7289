// Stands in for CameraX's CaptureProcessorPipeline (CameraX is not on the class path), also named
// capture.CaptureProcessor: the state its image task reads and the processor it feeds.
package app.imaging;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class ProcessorPipeline {
    public final Object lock = new Object();
    public boolean closed;
    public boolean processing;
    public Info imageInfo;
    public Processor captureProcessor;
    public Executor executor;

    /** Called when an image has been processed; a closed pipeline closes its processor. */
    public void onProcessingDone() {
        synchronized (lock) {
            if (closed && captureProcessor != null) {
                captureProcessor.close();
            }
        }
    }

    public interface Processor {
        void process(ProcessingBundle bundle);

        void close();
    }

    public interface Info {
        Tags tags();
    }

    public static final class Tags {
        public final Map<String, Object> values = new HashMap<>();

        public Set<String> keys() {
            return values.keySet();
        }

        public Object get(String key) {
            return values.get(key);
        }
    }
}
