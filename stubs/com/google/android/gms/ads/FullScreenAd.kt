// Stand-in for the show() of Google Mobile Ads' full-screen ads (play-services-ads can't run here):
// the ad is shown and at once closed, so the callback hears both; over a closing screen it fails to
// show.
package com.google.android.gms.ads

import android.app.Activity

abstract class FullScreenAd(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    /**
     * Nothing here ever calls this listener; the SDK calls it when the ad earns revenue.
     */
    var onPaidEventListener: OnPaidEventListener? = null

    fun show(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) {
            fullScreenContentCallback?.onAdFailedToShowFullScreenContent(AdError())
            return
        }
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }
}
