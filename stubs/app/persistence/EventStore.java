// Stands in for datatransport's SQLiteEventStore (its row mapper and encoding are not public there).
package app.persistence;

import app.transport.PayloadEncoding;

public final class EventStore {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    public interface RowMapper {
        Object apply(Object row);
    }
}
