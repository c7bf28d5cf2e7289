// Stands in for datatransport's SQLiteEventStore (its row mapper is not public there).
package app.persistence;

public final class EventStore {
    public interface RowMapper {
        Object apply(Object row);
    }
}
