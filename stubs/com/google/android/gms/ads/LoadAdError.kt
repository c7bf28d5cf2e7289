// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads can't run here).
package com.google.android.gms.ads

class LoadAdError(val code: Int, val message: String) {
    override fun toString() = "LoadAdError(code=$code, message=$message)"
}
