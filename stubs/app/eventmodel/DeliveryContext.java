// Stands in for datatransport's TransportContext under the name these copies use: backend, priority and extras.
package app.eventmodel;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

public final class DeliveryContext {
    public final TransportContext context;

    public DeliveryContext(TransportContext context) {
        this.context = context;
    }

    public static final class Builder {
        public final TransportContext.Builder builder = TransportContext.builder();
        public byte[] extras;

        public Builder setBackendName(String name) {
            builder.setBackendName(name);
            return this;
        }

        public Builder setPriority(Priority priority) {
            builder.setPriority(priority);
            return this;
        }

        public DeliveryContext build() {
            return new DeliveryContext(builder.setExtras(extras).build());
        }
    }
}
