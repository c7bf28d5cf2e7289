// Stand-in for Google Mobile Ads' NativeAdView (play-services-ads can't run here): showing an ad
// records its impression, and its call-to-action view clicks the ad.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var callToActionView: View? = null

    fun setNativeAd(ad: NativeAd) {
        callToActionView?.setOnClickListener { ad.performClick() }
        // Counts the impression on set, while the SDK waits until the ad is visible.
        ad.recordImpression()
    }
}
