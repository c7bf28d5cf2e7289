// Stands in for datatransport's ClientMetrics encoder (firebase-encoders-proto is not on the class path):
// writes the payload's text as UTF-8.
package app.payloadencoding;

import app.encoding.StreamEncoder;

import java.nio.charset.StandardCharsets;

public final class PayloadEncoders {
    public static final StreamEncoder ENCODER =
            (value, out) -> out.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
}
