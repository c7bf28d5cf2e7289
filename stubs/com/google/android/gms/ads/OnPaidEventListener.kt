// Stand-in for Google Mobile Ads' OnPaidEventListener (play-services-ads can't run here).
package com.google.android.gms.ads

fun interface OnPaidEventListener {
    fun onPaidEvent(value: AdValue)
}
