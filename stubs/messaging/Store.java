// Stands in for firebase-messaging's Store (package-private there): the saved tokens by key.
package messaging;

import java.util.HashMap;
import java.util.Map;

public class Store {
    /**
     * Kept in memory only, unlike the real Store's SharedPreferences.
     */
    public final Map<String, String> tokens = new HashMap<>();
}
