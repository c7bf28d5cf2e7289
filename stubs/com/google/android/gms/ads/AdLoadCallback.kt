// Stand-in for Google Mobile Ads' AdLoadCallback (play-services-ads can't run here). A load always
// succeeds with a fresh ad, delivered later on the main thread as the SDK does.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}

    /**
     * A helper only this stub has; the SDK itself calls onAdLoaded or onAdFailedToLoad when a load
     * ends.
     */
    fun deliver(ad: T) {
        Handler(Looper.getMainLooper()).post { onAdLoaded(ad) }
    }
}
