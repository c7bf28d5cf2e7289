/*
 * Native-ad callback that reads CreateQrFragment's binding on every call, so the fragment's view
 * must still exist when the ad events arrive. It behaves like NativeSlotCallback but targets the
 * fragment's homeNative view.
 */
package app.home.fragment

import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import app.ads.NativeAdCallback

/**
 * The ad view is shown only once an ad is ready and is hidden when it finishes. When no ad is
 * ready, the view stays as it is.
 */
class CreateQrNativeAdCallback(private val fragment: CreateQrFragment) : NativeAdCallback {

    override fun onAdReady(nativeAd: NativeAd) {
        fragment.binding.homeNative.visibility = View.VISIBLE
        fragment.binding.homeNative.setNativeAd(nativeAd)
    }

    override fun onAdFinished() {
        fragment.binding.homeNative.visibility = View.GONE
    }

    override fun onNoAdReady() {
    }
}
