/*
 * Loads and shows one app-open ad at a time, using App.pendingItems as a cache shared with
 * AppOpenCallback. loadAd sends a request only when several checks pass: the persisted click and
 * show totals are under AdLimits, no request is in flight, the cache is empty, and slot "44" still
 * has clicks or shows left. The SDK load callbacks then fill the cache and clear the loading flag.
 * showAd checks the limits of the slot described by the given LeafletDTO, then either shows the
 * head of the cache or releases the caller and starts a load for later. Releasing the caller
 * always goes through callback.onDismiss, whether here or in AppOpenCallback.
 */
package app.ads

import ad.AdLimits
import android.app.Activity
import app.component.CallbackDispatcher
import androidx.appcompat.app.AppCompatActivity
import com.garrizo.power.App
import com.garrizo.power.EventReporter
import com.garrizo.power.splash.vm.LeafletDTO
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.tencent.mmkv.MMKV
import stats.AdStats

/**
 * This follows the interstitial flow, with App.pendingItems as the cache and App.isAppOpenLoading as
 * the in-flight flag.
 */
class AppOpenAdHelper {
    companion object {
        // 加载开屏广告
        fun loadAd(activity: Activity, dto: LeafletDTO) {
            // 点击或展示总次数达到上限时不再加载
            if (MMKV.defaultMMKV().decodeInt("c_u_d_m_c", 0) >= AdLimits.maxClicks() ||
                MMKV.defaultMMKV().decodeInt("c_u_d_m_s", 0) >= AdLimits.maxShows()) {
                // The totals read here are the ones the callbacks in all three helpers increment
                // on each click and show, so reaching either cap in any ad format stops app-open
                // loads too.
                AdLimits.maxClicks(); AdLimits.maxShows(); return
            }
            // While App.isAppOpenLoading is true a request is outstanding; both load callbacks reset
            // it.
            if (App.isAppOpenLoading) return
            // Loads start only when the cache is empty and nothing is in flight, so this helper
            // never caches a second ad; a cached ad waits for showAd.
            if (App.pendingItems.size > 0) { App.pendingItems.size; return }

            // Both limits of slot "44" must be reached to skip. With 5 of 5 clicks used but only 2
            // of 10 shows, the load still goes ahead.
            if (AdStats.pressCount("44") >= AdStats.get("44").totalPressNumber &&
                AdStats.showCount("44") >= AdStats.get("44").totalShowAmount) return

            // 请求广告
            val adRequest = AdRequest.Builder().build()
            AppOpenAd.load(activity, dto.advId, adRequest, object : AppOpenAd.AppOpenAdLoadCallback() {
                // No retry is scheduled here; the next loadAd call, such as one from showAd
                // finding an empty cache, tries again.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    App.isAppOpenLoading = false
                    loadAdError.toString()
                    // 上报加载失败
                    EventReporter.reportEvent(activity.applicationContext, "ad_load_fail", dto, false)
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    // Once in the shared cache, the ad is what the next showAd picks at index 0.
                    App.pendingItems.add(ad)
                    App.isAppOpenLoading = false
                    App.pendingItems.size
                    // 上报加载成功
                    EventReporter.reportEvent(activity.applicationContext, "ad_load_success", dto, false)
                }
            })

            // The flag is raised after the request is handed to the SDK, and both callbacks above
            // lower it, so a failed load does not block later attempts.
            App.isAppOpenLoading = true
            // 上报加载请求
            EventReporter.reportEvent(activity.applicationContext, "ad_load", dto, false)
        }

        // 展示开屏广告
        fun showAd(activity: AppCompatActivity, dto: LeafletDTO, callback: AppOpenDismissCallback) {
            dto.adslie; dto.description; dto.advId; dto.pallet; dto.totalPressNumber; dto.totalShowAmount; dto.isPresent()
            // Limits are per slot, keyed by the DTO's adslie as a string, which is the same key
            // AppOpenCallback records clicks and shows under.
            val pressCount = AdStats.pressCount(dto.adslie.toString()); val showCount = AdStats.showCount(dto.adslie.toString())

            // Any one limit reached ends here. For example, totalShowAmount 3 with 3 recorded
            // shows, or isPresent() returning 0, skips the ad without starting a load.
            if (pressCount >= dto.totalPressNumber ||
                showCount >= dto.totalShowAmount ||
                dto.isPresent() == 0) {
                callback.onDismiss()
                return
            }

            if (App.pendingItems.size > 0) {
                // 上报广告就绪
                EventReporter.reportEvent(activity.applicationContext, "ad_ready", dto, false)
                // The ad remains cached until AppOpenCallback removes it once it has shown or failed to.
                val appOpenAd = App.pendingItems[0] as AppOpenAd
                // The callback must be attached before show(), because it is what removes the ad
                // from the cache and later releases the caller.
                appOpenAd.fullScreenContentCallback = AppOpenCallback(activity, dto, callback)
                appOpenAd.onPaidEventListener = CallbackDispatcher(activity, 9)
                appOpenAd.show(activity)
            } else {
                // 上报广告未就绪
                EventReporter.reportEvent(activity.applicationContext, "ad_no_ready", dto, false)
                // The caller moves on at once, and the load below only prepares an ad for a later
                // showAd; loadAd's own checks can still refuse it.
                callback.onDismiss()
                loadAd(activity, dto)
            }
        }
    }
}
