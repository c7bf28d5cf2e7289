/*
 * Holds two analytics helpers: a Task completion listener that writes the FCM token to the debug
 * log and ignores a failed task, and a static function that stores one value under two Bundle
 * keys.
 */
package analytics

import android.os.Bundle
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Also the listener of the FCM token request: it logs the token. */
class AnalyticsHelper : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) Log.d("FCM", "token: " + task.result)
    }

    companion object {
        /** Puts an analytics event's item under both keys, e.g. item_id and item_name. */
        @JvmStatic
        fun putItemInfo(bundle: Bundle, idKey: String, nameKey: String, value: String) {
            bundle.putString(idKey, value)
            bundle.putString(nameKey, value)
        }
    }
}
