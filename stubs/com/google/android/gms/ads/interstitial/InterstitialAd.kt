// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads can't run here).
package com.google.android.gms.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd

class InterstitialAd private constructor(adUnitId: String) : FullScreenAd(adUnitId) {
    companion object {
        /**
         * Ignores context and request; the SDK loads over the network instead.
         */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            callback.deliver(InterstitialAd(adUnitId))
    }
}
