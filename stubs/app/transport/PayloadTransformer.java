// Stands in for datatransport's Transformer under the name these copies use.
package app.transport;

public interface PayloadTransformer extends com.google.android.datatransport.Transformer<Object, Object> {
}
