// Stand-in for Google Mobile Ads' banner AdView (play-services-ads can't run here): a load reports
// a loaded banner later on the main thread, or a failed load when no ad unit id is set.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    private var adUnitId: String? = null
    private var adSize: AdSize? = null
    private var adListener: AdListener? = null

    fun setAdUnitId(id: String) {
        adUnitId = id
    }

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    fun setAdListener(listener: AdListener) {
        adListener = listener
    }

    fun destroy() {
        adListener = null
    }

    /**
     * With no ad unit id this stub reports onAdFailedToLoad, where the SDK throws
     * IllegalStateException when the unit id or size is unset.
     */
    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            if (adUnitId.isNullOrBlank()) adListener?.onAdFailedToLoad(LoadAdError()) else adListener?.onAdLoaded()
        }
    }
}
