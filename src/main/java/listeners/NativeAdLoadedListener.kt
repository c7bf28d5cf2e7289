/*
 * Runs on every native ad load. It caches the ad, clears the loading flag and reports
 * ad_load_success with App.leafletDto, then replays a waiting show through App.adLoader.
 */
package listeners

import android.app.Activity
import com.garrizo.power.App
import com.garrizo.power.EventReporter
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Caches each loaded native ad and ends the load in flight. A show that found no ad waiting
 * (App.isNativeShowPending) is run again now, so its screen gets this ad.
 */
class NativeAdLoadedListener(private val activity: Activity, adId: String) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        // The ad is cached before the pending show runs again, so that show can find it.
        App.leafletItems.add(ad)
        App.isNativeLoading = false
        EventReporter.reportEvent(activity.applicationContext, "ad_load_success", App.leafletDto, false)
        val callback = App.natAdListener
        if (App.isNativeShowPending && callback != null) {
            // Cleared before showAd, so if that show again finds no ad and sets the flag, the new
            // value stands.
            App.isNativeShowPending = false
            App.adLoader.showAd(activity, App.leafletDto, callback)
        }
    }
}
