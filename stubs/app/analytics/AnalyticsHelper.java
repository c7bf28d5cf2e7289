// Stands in for an R8-outlined string concatenation of the datatransport copy (LogUtils).
package app.analytics;

public final class AnalyticsHelper {
    public static String withPrefix(String prefix, String s) {
        return prefix + s;
    }
}
