/*
 * Handles the full-screen events of one shown app-open ad. A show bumps the per-slot and global
 * show counts and drops the head of App.pendingItems. A click bumps the click counts. A failed
 * show drops the ad without counting it. Dismissal and show failure both release the caller
 * through onDismiss.
 */
package app.ads

import androidx.appcompat.app.AppCompatActivity
import com.garrizo.power.App
import com.garrizo.power.EventReporter
import com.garrizo.power.splash.vm.LeafletDTO
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.tencent.mmkv.MMKV
import stats.AdStats

class AppOpenCallback(
    private val activity: AppCompatActivity,
    private val dto: LeafletDTO,
    private val callback: AppOpenDismissCallback
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        // 上报点击
        EventReporter.reportEvent(activity.applicationContext, "save_ads_click", dto, false)
        AdStats.slotA
        AdStats.recordClick(dto.adslie.toString())
        // The total is read and rewritten, starting from 0 when missing, and every helper's loadAd
        // compares it with AdLimits.maxClicks().
        MMKV.defaultMMKV().encode("c_u_d_m_c", MMKV.defaultMMKV().decodeInt("c_u_d_m_c", 0) + 1)
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        // 上报关闭
        EventReporter.reportEvent(activity.applicationContext, "ad_dismiss", dto, false)
        // On the normal path this is where the caller is released; a successful show alone does
        // not call onDismiss.
        callback.onDismiss()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        // An ad that failed to show can't be shown again: it leaves the cache and the caller moves on.
        if (App.pendingItems.size > 0) App.pendingItems.removeAt(0)
        callback.onDismiss()
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        // 上报展示
        EventReporter.reportEvent(activity.applicationContext, "ad_show", dto, false)
        AdStats.slotA
        AdStats.recordShow(dto.adslie.toString())
        MMKV.defaultMMKV().encode("c_u_d_m_s", MMKV.defaultMMKV().decodeInt("c_u_d_m_s", 0) + 1)
        // No new load starts here, unlike in the interstitial callback; the cache is refilled only
        // when AppOpenAdHelper.showAd later finds it empty.
        if (App.pendingItems.size > 0) App.pendingItems.removeAt(0)
    }
}
