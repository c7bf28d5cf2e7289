/*
 * Single-method callback that lets the caller continue its flow after an interstitial.
 */
package app.ads

/** What runs once an interstitial step is over: after the ad closes, or at once when none shows. */
interface ActionCallback {
    fun onDismiss()
}
