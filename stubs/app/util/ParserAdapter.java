// Stands in for Crashlytics' stack-frame parser (Crashlytics is not on the class path): reads one JSON object's
// fields (pc, symbol, file, offset, importance) into a map.
package app.util;

import android.util.JsonReader;
import android.util.JsonToken;

import app.reports.ReportJsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ParserAdapter implements ReportJsonParser.ObjectParser {
    public final int kind;

    public ParserAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        Map<String, Object> frame = new HashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            frame.put(name, reader.peek() == JsonToken.STRING ? reader.nextString() : (Object) reader.nextLong());
        }
        reader.endObject();
        return frame;
    }
}
