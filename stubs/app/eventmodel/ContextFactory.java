// Stands in for datatransport's TransportContext.builder() under the name these copies use.
package app.eventmodel;

public final class ContextFactory {
    public static DeliveryContext.Builder newBuilder() {
        return new DeliveryContext.Builder();
    }
}
