/*
 * A suspend function object, so a coroutine launch can run it directly. It ignores the scope and
 * only starts the interstitial.
 */
package com.garrizo.power.ui.scan

import app.ads.InterstitialAdHelper
import kotlinx.coroutines.CoroutineScope
import stats.AdStats

/** The guide's sample link: ad "21", then the sample result. */
class ScanAppLinkJob(private val fragment: ScanFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * requireActivity throws if the fragment is no longer attached by the time the coroutine runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        InterstitialAdHelper().showAd(
            fragment.requireActivity(),
            AdStats.get("21"),
            ScanFragment.ScanAppLinkCallback(fragment)
        )
    }
}
