// Stand-in for Google Mobile Ads' NativeAdOptions (play-services-ads can't run here).
package com.google.android.gms.ads.nativead

class NativeAdOptions private constructor() {
    /**
     * Takes no options, unlike the library's builder and its setters.
     */
    class Builder {
        fun build() = NativeAdOptions()
    }
}
