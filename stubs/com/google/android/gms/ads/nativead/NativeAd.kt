// Stand-in for Google Mobile Ads' NativeAd (play-services-ads can't run here): a test ad that tells
// its loader's listener of its one impression and of clicks.
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.OnPaidEventListener

class NativeAd(val adUnitId: String, private val listener: AdListener?) {
    val headline = "Test Ad"
    val body = "Ad unit $adUnitId"
    val callToAction = "Open"
    private var paidListener: OnPaidEventListener? = null
    private var impressed = false

    /**
     * Only stores the listener and nothing here ever calls it, while the SDK reports each paid
     * event to it.
     */
    fun setOnPaidEventListener(listener: OnPaidEventListener?) {
        paidListener = listener
    }

    fun recordImpression() {
        if (!impressed) {
            impressed = true
            listener?.onAdImpression()
        }
    }

    fun performClick() {
        listener?.onAdClicked()
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
