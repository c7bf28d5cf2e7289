// Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads can't run here).
package com.google.android.gms.ads

/**
 * This stub lacks the SDK's onAdImpression callback.
 */
open class FullScreenContentCallback {
    open fun onAdClicked() {}

    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}

    open fun onAdShowedFullScreenContent() {}
}
