// Stands in for datatransport's PriorityMapping under the name these copies use.
package app.priority;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

public final class PriorityCodec {
    public static Priority fromValue(int value) {
        return PriorityMapping.valueOf(value);
    }
}
