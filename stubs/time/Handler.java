// Stands in for datatransport's Clock under the name ServiceProvider uses.
package time;

public interface Handler extends com.google.android.datatransport.runtime.time.Clock {
}
