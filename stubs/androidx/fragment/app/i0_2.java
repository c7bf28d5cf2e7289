// Stands in for fragment's SpecialEffectsController (package-private there): its pending and running operations.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class i0_2 {
    public final List<a_2> b = new ArrayList<>();
    public final List<a_2> c = new ArrayList<>();

    public static class a_2 {
    }
}
