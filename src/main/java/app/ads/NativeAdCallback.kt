/*
 * Contract through which the native flow reports a ready ad, no ad, or completion.
 */
package app.ads

import com.google.android.gms.ads.nativead.NativeAd

interface NativeAdCallback {
    fun onAdReady(ad: NativeAd)

    fun onNoAdReady()

    fun onAdFinished()
}
