// Stands in for an R8-outlined string concatenation of the datatransport copy (LogUtils).
package app.log;

public final class StringConcat {
    public static String withPrefix(String prefix, String s) {
        return prefix + s;
    }
}
