/*
 * Reusable native-ad callback tied to one TemplateView; subclasses only pass in their own screen's
 * slot.
 */
package app.ads

import android.view.View
import com.garrizo.power.view.TemplateView
import com.google.android.gms.ads.nativead.NativeAd

/** Fills a screen's native slot: shown with the ad when one is ready, hidden when the ad ends. */
open class NativeSlotCallback(private val slot: TemplateView) : NativeAdCallback {
    override fun onAdReady(ad: NativeAd) {
        slot.visibility = View.VISIBLE
        slot.setNativeAd(ad)
    }

    /**
     * When no ad is ready, the slot keeps whatever visibility the layout or earlier calls gave it.
     */
    override fun onNoAdReady() {}

    override fun onAdFinished() {
        slot.visibility = View.GONE
    }
}
