// Stand-in for Google Mobile Ads' AdRequest (play-services-ads can't run here: no Play services, no ad server).
package com.google.android.gms.ads

import android.os.Bundle

class AdRequest private constructor() {
    class Builder {
        /**
         * The extras are dropped here; the SDK keeps them for the named adapter.
         */
        fun addNetworkExtrasBundle(adapter: Class<*>, extras: Bundle) = this

        fun build() = AdRequest()
    }
}
