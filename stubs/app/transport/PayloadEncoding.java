// Stands in for datatransport's Encoding (a final class there) under the name these copies use: a payload encoding's name.
package app.transport;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
