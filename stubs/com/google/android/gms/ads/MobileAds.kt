// Stand-in for Google Mobile Ads' MobileAds (play-services-ads can't run here): nothing to start.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {}
}
