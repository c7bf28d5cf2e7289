/*
 * Caches and shows interstitial ads through App.adItems and the App.isInterstitialLoading flag.
 * The static loadAd refuses in four cases: the shared click or show total has reached AdLimits, a
 * request is in flight, an ad is already cached, or every listed slot has used up both its click
 * and show limits. Otherwise it requests one ad, which the load callback caches. The instance
 * showAd checks the given DTO's own slot limits, then either shows the oldest cached ad with an
 * InterstitialCallback attached or releases the caller and starts a load. InterstitialCallback
 * updates counters and the cache, and starts a load after each show, so one show leads to the next
 * load.
 */
package app.ads

import ad.AdLimits
import android.app.Activity
import app.component.CallbackDispatcher
import com.garrizo.power.App
import com.garrizo.power.EventReporter
import com.garrizo.power.splash.vm.LeafletDTO
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.tencent.mmkv.MMKV
import stats.AdStats

/**
 * loadAd lives in the companion but showAd needs an instance, so callers can preload without one;
 * the instance is also handed to each InterstitialCallback.
 */
class InterstitialAdHelper {
    companion object {
        // 加载插屏广告
        fun loadAd(activity: Activity, dto: LeafletDTO) {
            // 点击或展示总次数达到上限时不再加载
            if (MMKV.defaultMMKV().decodeInt("c_u_d_m_c", 0) >= AdLimits.maxClicks() ||
                MMKV.defaultMMKV().decodeInt("c_u_d_m_s", 0) >= AdLimits.maxShows()) {
                AdLimits.maxClicks(); AdLimits.maxShows(); return
            }
            // App.isInterstitialLoading is true while a request is outstanding and is cleared by either
            // load callback, so this blocks a second concurrent load.
            if (App.isInterstitialLoading) return
            // A cached ad is kept for showAd rather than joined by another, so this path holds at
            // most one ad.
            if (App.adItems.size > 0) { App.adItems.size; return }

            // 所有位置的点击和展示次数都已达上限时不再加载
            if (AdStats.pressCount("163") >= AdStats.get("163").totalPressNumber &&
                AdStats.showCount("163") >= AdStats.get("163").totalShowAmount &&
                AdStats.pressCount("156") >= AdStats.get("156").totalPressNumber &&
                AdStats.showCount("156") >= AdStats.get("156").totalShowAmount &&
                AdStats.pressCount("162") >= AdStats.get("162").totalPressNumber &&
                AdStats.showCount("162") >= AdStats.get("162").totalShowAmount &&
                AdStats.pressCount("19") >= AdStats.get("19").totalPressNumber &&
                AdStats.showCount("19") >= AdStats.get("19").totalShowAmount &&
                AdStats.pressCount("20") >= AdStats.get("20").totalPressNumber &&
                AdStats.showCount("20") >= AdStats.get("20").totalShowAmount &&
                AdStats.pressCount("43") >= AdStats.get("43").totalPressNumber &&
                AdStats.showCount("43") >= AdStats.get("43").totalShowAmount &&
                AdStats.pressCount("21") >= AdStats.get("21").totalPressNumber &&
                AdStats.showCount("21") >= AdStats.get("21").totalShowAmount &&
                AdStats.pressCount("41") >= AdStats.get("41").totalPressNumber &&
                AdStats.showCount("41") >= AdStats.get("41").totalShowAmount &&
                AdStats.pressCount("75") >= AdStats.get("75").totalPressNumber &&
                AdStats.showCount("75") >= AdStats.get("75").totalShowAmount &&
                AdStats.pressCount("74") >= AdStats.get("74").totalPressNumber &&
                AdStats.showCount("74") >= AdStats.get("74").totalShowAmount &&
                AdStats.pressCount("70") >= AdStats.get("70").totalPressNumber &&
                AdStats.showCount("70") >= AdStats.get("70").totalShowAmount) return

            // 请求广告
            val adRequest = AdRequest.Builder().build()
            // Loading is reached only if at least one listed slot still has clicks or shows left.
            // For example, slot "70" at 0 of 2 shows keeps loading allowed even when every other
            // slot is exhausted.
            InterstitialAd.load(activity, dto.advId, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    // Cleared on failure so the next loadAd can try again; nothing here retries on
                    // its own.
                    App.isInterstitialLoading = false
                    loadAdError.toString()
                    // 上报加载失败
                    EventReporter.reportEvent(activity.applicationContext, "ad_load_fail", dto, false)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    // The ad becomes the head of App.adItems, which showAd reads at index 0.
                    App.adItems.add(interstitialAd)
                    App.isInterstitialLoading = false
                    App.adItems.size
                    // 上报加载成功
                    EventReporter.reportEvent(activity.applicationContext, "ad_load_success", dto, false)
                }
            })

            // Raised once load() has been called; both callbacks above lower it again.
            App.isInterstitialLoading = true
            // 上报加载请求
            EventReporter.reportEvent(activity.applicationContext, "ad_load", dto, false)
        }
    }

    // 展示插屏广告
    fun showAd(activity: Activity, dto: LeafletDTO, callback: ActionCallback) {
        dto.adslie; dto.description; dto.advId; dto.pallet; dto.totalPressNumber; dto.totalShowAmount; dto.isPresent()
        // Counts are keyed by the DTO's adslie string, the same key InterstitialCallback records
        // clicks and shows under.
        val pressCount = AdStats.pressCount(dto.adslie.toString()); val showCount = AdStats.showCount(dto.adslie.toString())

        // For example, totalPressNumber 2 with 2 recorded clicks ends here even if shows remain,
        // and isPresent() returning 0 skips the ad as well.
        if (pressCount >= dto.totalPressNumber ||
            showCount >= dto.totalShowAmount ||
            dto.isPresent() == 0) {
            callback.onDismiss()
            return
        }

        if (App.adItems.size > 0) {
            // 上报广告就绪
            EventReporter.reportEvent(activity.applicationContext, "ad_ready", dto, false)
            // The oldest cached ad is shown. It stays in the list until
            // onAdShowedFullScreenContent or onAdFailedToShowFullScreenContent removes it.
            val interstitialAd = App.adItems[0] as InterstitialAd
            // A new callback is made for each show and captures this DTO, so counts go to the slot
            // that asked for the ad.
            interstitialAd.fullScreenContentCallback = InterstitialCallback(activity, dto, this, callback)
            interstitialAd.onPaidEventListener = CallbackDispatcher(activity, 9)
            interstitialAd.show(activity)
        } else {
            // 上报广告未就绪
            EventReporter.reportEvent(activity.applicationContext, "ad_no_ready", dto, false)
            // The caller continues at once; the load below only readies an ad for a later showAd.
            callback.onDismiss()
            loadAd(activity, dto)
        }
    }

    // 全屏广告回调：上报事件并记录点击和展示次数
    class InterstitialCallback(
        private val activity: Activity, private val dto: LeafletDTO,
        private val helper: InterstitialAdHelper, private val callback: ActionCallback
    ) : FullScreenContentCallback() {
        override fun onAdClicked() {
            super.onAdClicked()
            // 上报点击
            EventReporter.reportEvent(activity.applicationContext, "save_ads_click", dto, false)
            AdStats.slotA
            AdStats.recordClick(dto.adslie.toString())
            // This read-modify-write of the global click total is what every loadAd compares with
            // AdLimits.maxClicks().
            MMKV.defaultMMKV().encode("c_u_d_m_c", MMKV.defaultMMKV().decodeInt("c_u_d_m_c", 0) + 1)
        }

        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            // 上报关闭
            EventReporter.reportEvent(activity.applicationContext, "ad_dismiss", dto, false)
            // Only dismissal and show failure release the caller; a show alone does not.
            callback.onDismiss()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            // An ad that failed to show can't be shown again: it leaves the cache and the caller
            // moves on.
            if (App.adItems.size > 0) App.adItems.removeAt(0)
            callback.onDismiss()
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            // 上报展示
            EventReporter.reportEvent(activity.applicationContext, "ad_show", dto, false)
            AdStats.slotA
            AdStats.recordShow(dto.adslie.toString())
            MMKV.defaultMMKV().encode("c_u_d_m_s", MMKV.defaultMMKV().decodeInt("c_u_d_m_s", 0) + 1)
            // After this removal, a later showAd can no longer pick the ad that is already on
            // screen.
            if (App.adItems.size > 0) App.adItems.removeAt(0)
            // The cache is refilled right after a show, but loadAd may still refuse. For example,
            // the show total bumped just above may now equal AdLimits.maxShows().
            if (App.adItems.size == 0) InterstitialAdHelper.loadAd(activity, dto)
        }
    }
}
