// Stands in for Kotlin's Intrinsics under another R8 name (k_2, f = checkNotNullParameter); see rc.Intrinsics.
package rc;

public final class k_2 {
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
