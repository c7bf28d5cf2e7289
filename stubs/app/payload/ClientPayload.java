// Stands in for datatransport's ClientMetrics (newer than the served transport-runtime 3.0): the app's log sources.
package app.payload;

import java.util.ArrayList;
import java.util.List;

public final class ClientPayload {
    public final List<String> logSources = new ArrayList<>();

    @Override
    public String toString() {
        return "ClientMetrics{logSources=" + logSources + "}";
    }
}
