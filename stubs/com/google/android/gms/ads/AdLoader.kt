// Stand-in for Google Mobile Ads' AdLoader (play-services-ads can't run here): a load hands a fresh
// native ad to the listener later on the main thread.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(
    private val adUnitId: String,
    private val nativeListener: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?
) {
    /**
     * The request and the native ad options are ignored, and a load never fails, unlike the SDK,
     * which asks its ad server and can report onAdFailedToLoad.
     */
    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            nativeListener?.onNativeAdLoaded(NativeAd(adUnitId, adListener))
            adListener?.onAdLoaded()
        }
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var nativeListener: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { nativeListener = listener }

        fun withAdListener(listener: AdListener) = apply { adListener = listener }

        fun withNativeAdOptions(options: NativeAdOptions) = this

        fun build() = AdLoader(adUnitId, nativeListener, adListener)
    }
}
