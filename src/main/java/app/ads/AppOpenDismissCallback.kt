/*
 * Single-method callback that lets the caller continue its flow once the app-open ad step ends.
 */
package app.ads

/** What runs once the app-open step is over: after the ad closes, or at once when none shows. */
interface AppOpenDismissCallback {
    fun onDismiss()
}
