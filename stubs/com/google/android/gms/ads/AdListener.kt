// Stand-in for Google Mobile Ads' AdListener (play-services-ads can't run here).
package com.google.android.gms.ads

open class AdListener {
    open fun onAdClicked() {}

    open fun onAdClosed() {}

    open fun onAdFailedToLoad(error: LoadAdError) {}

    open fun onAdImpression() {}

    open fun onAdLoaded() {}
}
