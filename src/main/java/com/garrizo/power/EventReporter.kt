/*
 * Builds a Bundle holding the ad position (adslie converted to a string) and the advId, then logs
 * it through FirebaseAnalytics under the given event name.
 */
package com.garrizo.power

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrizo.power.splash.vm.LeafletDTO

/** Reports an ad step (ad_load, ad_show, ...) to analytics with the ad's position and unit id. */
object EventReporter {
    @JvmStatic
    fun reportEvent(context: Context, event: String, dto: LeafletDTO, flag: Boolean) {
        val bundle = Bundle()
        bundle.putString("position", dto.adslie.toString())
        bundle.putString("ad_id", dto.advId)
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
    }
}
