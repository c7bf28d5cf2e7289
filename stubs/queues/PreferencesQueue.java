// Stands in for firebase-messaging's SharedPreferencesQueue (package-private there): the queued items and where
// they are saved.
package queues;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class PreferencesQueue {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String queueName;
    public final String separator;

    /**
     * Never reads or writes preferences, unlike SharedPreferencesQueue, which saves its items
     * there.
     */
    public PreferencesQueue(SharedPreferences preferences, String queueName, String separator) {
        this.preferences = preferences;
        this.queueName = queueName;
        this.separator = separator;
    }
}
