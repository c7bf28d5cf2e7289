/*
 * Supplies fixed global ad caps of 20 clicks and 200 shows as static functions that Java code can
 * call, plus an assertion that the caller is on the main thread.
 */
package ad

/**
 * Global caps over all ad positions together, checked against the MMKV counters "c_u_d_m_c"
 * (clicks) and "c_u_d_m_s" (shows): once either is reached no ad of any kind loads.
 */
object AdLimits {
    @JvmStatic
    fun maxClicks() = 20

    @JvmStatic
    fun maxShows() = 200

    // The camera copies (CallbackDispatcher) use this name for CameraX's main-thread check too.
    @JvmStatic
    fun checkThread() = check(android.os.Looper.getMainLooper().isCurrentThread) { "Not in application's main thread" }
}
