// Stands in for Crashlytics' CrashlyticsReportJsonTransform (Crashlytics is not on the class path):
// reads report parts from JSON.
package app.reports;

import android.util.JsonReader;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads key-value entries and JSON arrays from a JsonReader; an entry without "key" or "value"
 * gets null there in this stub, where Crashlytics' attribute builder throws.
 */
public final class ReportJsonParser {
    /** Reads one {"key": ..., "value": ...} entry. */
    public static Object parseEntry(JsonReader reader) throws IOException {
        String key = null;
        String value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                key = reader.nextString();
            } else if (name.equals("value")) {
                value = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new AbstractMap.SimpleEntry<>(key, value);
    }

    public static List parseList(JsonReader reader, ObjectParser parser) throws IOException {
        List list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.parse(reader));
        }
        reader.endArray();
        return list;
    }

    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }
}
