/*
 * Loads and hands out native ads through shared App state: App.leafletItems caches ads,
 * App.isNativeLoading marks a request in flight, and App.leafletDto holds the DTO that events are
 * reported and counted under. loadAd stores the DTO and applies the global and slot limits. It
 * then builds an AdLoader whose NativeAdLoadedListener receives ads and whose NativeAdListener
 * handles clicks, impressions and failures. showAd registers the caller's callback with
 * App.holder, then either passes the cached head ad through App.natAdListener or starts a load.
 * Each loadAd and showAd overwrites App.leafletDto, so listener events are counted under whichever
 * DTO was set last.
 */
package app.ads

import ad.AdLimits
import android.app.Activity
import app.component.CallbackDispatcher
import com.garrizo.power.App
import com.garrizo.power.EventReporter
import com.garrizo.power.splash.vm.LeafletDTO
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.tencent.mmkv.MMKV
import listeners.NativeAdLoadedListener
import stats.AdStats

class NativeAdHelper {
    // 加载原生广告
    fun loadAd(activity: Activity, advertisingListDetailBean: LeafletDTO) {
        // The DTO is stored before any check, so even a refused load changes the DTO that later
        // listener events use.
        App.leafletDto = advertisingListDetailBean
        if (MMKV.defaultMMKV().decodeInt("c_u_d_m_c", 0) >= AdLimits.maxClicks() ||
            MMKV.defaultMMKV().decodeInt("c_u_d_m_s", 0) >= AdLimits.maxShows()) {
            AdLimits.maxClicks(); AdLimits.maxShows(); return
        }
        // App.isNativeLoading is set once a request is sent and cleared when the load fails or an ad arrives, which
        // stops a second request here.
        if (App.isNativeLoading) return
        // A cached ad is left for showAd rather than joined by another one.
        if (App.leafletItems.size > 0) { App.leafletItems.size; return }

        // 所有位置的点击和展示次数都已达上限时不再加载
        val slotB: String = AdStats.slotB
        // This check has two stages. If slot slotB still has room, the load proceeds. Only when
        // slotB is exhausted are slotA and the fixed slots checked, and all of them must be
        // exhausted to skip. For example, slotB at 3 of 3 clicks and 10 of 10 shows, with slot
        // "22" at 1 of 4 shows, still loads.
        if (AdStats.pressCount(slotB) >= AdStats.get(slotB).totalPressNumber &&
            AdStats.showCount(slotB) >= AdStats.get(slotB).totalShowAmount) {
            val slotA: String = AdStats.slotA
            if (AdStats.pressCount(slotA) >= AdStats.get(slotA).totalPressNumber &&
                AdStats.showCount(slotA) >= AdStats.get(slotA).totalShowAmount &&
                AdStats.pressCount("72") >= AdStats.get("72").totalPressNumber &&
                AdStats.showCount("72") >= AdStats.get("72").totalShowAmount &&
                AdStats.pressCount("23") >= AdStats.get("23").totalPressNumber &&
                AdStats.showCount("23") >= AdStats.get("23").totalShowAmount &&
                AdStats.pressCount("71") >= AdStats.get("71").totalPressNumber &&
                AdStats.showCount("71") >= AdStats.get("71").totalShowAmount &&
                AdStats.pressCount("22") >= AdStats.get("22").totalPressNumber &&
                AdStats.showCount("22") >= AdStats.get("22").totalShowAmount &&
                AdStats.pressCount("42") >= AdStats.get("42").totalPressNumber &&
                AdStats.showCount("42") >= AdStats.get("42").totalShowAmount) {
                return
            }
        }

        // 请求原生广告
        val advId = App.leafletDto.advId
        // The ad unit id comes from App.leafletDto, which was just set from the argument, and the
        // same id is given to both listeners.
        val adLoader = AdLoader.Builder(activity, advId)
            .forNativeAd(NativeAdLoadedListener(activity, advId))
            .withAdListener(NativeAdListener(advId, activity, this))
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
        // Raised after the request is sent; NativeAdListener.onAdFailedToLoad lowers it on
        // failure.
        App.isNativeLoading = true

        // ===== 上报：请求 =====
        EventReporter.reportEvent(activity.applicationContext, "ad_load", App.leafletDto, false)
    }

    fun showAd(activity: Activity, dto: LeafletDTO, callback: NativeAdCallback) {
        // The callback is registered first, before any limit check can return.
        App.holder.setOnNatAdShowListener(callback)
        App.leafletDto = dto
        dto.adslie; App.leafletDto.description; App.leafletDto.advId; App.leafletDto.pallet; App.leafletDto.totalPressNumber; App.leafletDto.totalShowAmount; App.leafletDto.isPresent()
        val pressCount = AdStats.pressCount(App.leafletDto.adslie.toString()); val showCount = AdStats.showCount(App.leafletDto.adslie.toString())

        if (pressCount >= App.leafletDto.totalPressNumber ||
            showCount >= App.leafletDto.totalShowAmount ||
            App.leafletDto.isPresent() == 0) {
            // The callback goes through App.natAdListener, not the callback argument; if that is
            // null, nothing is told.
            App.natAdListener?.onAdFinished()
            return
        }

        if (App.leafletItems.size > 0) {
            // ===== 上报：就绪 =====
            EventReporter.reportEvent(activity.applicationContext, "ad_ready", App.leafletDto, false)
            val nativeAd = App.leafletItems[0] as NativeAd
            nativeAd.setOnPaidEventListener(CallbackDispatcher(activity, 9))
            // The ad is handed over but stays cached until NativeAdListener.onAdImpression removes
            // it, so showAd calls before that impression return the same ad.
            App.natAdListener?.onAdReady(nativeAd)
        } else {
            // ===== 上报：未就绪 =====
            EventReporter.reportEvent(activity.applicationContext, "ad_no_ready", App.leafletDto, false)
            App.isNativeShowPending = true
            App.natAdListener?.onNoAdReady()
            // App.leafletDto now holds dto, so the load is made for this slot unless loadAd's
            // checks refuse it.
            loadAd(activity, App.leafletDto)
        }
    }

    // 原生广告监听：上报加载失败/展示/点击/关闭
    class NativeAdListener(
        adId: String, private val activity: Activity, private val helper: NativeAdHelper
    ) : AdListener() {
        override fun onAdClicked() {
            super.onAdClicked()
            App.leafletDto.adslie
            // ===== 上报：点击 =====
            EventReporter.reportEvent(activity.applicationContext, "save_ads_click", App.leafletDto, false)
            AdStats.slotA
            AdStats.recordClick(App.leafletDto.adslie.toString())
            MMKV.defaultMMKV().encode("c_u_d_m_c", MMKV.defaultMMKV().decodeInt("c_u_d_m_c", 0) + 1)
            // A click also ends the ad for the screen through onAdFinished.
            App.natAdListener?.onAdFinished()
        }

        /**
         * A close is only reported; counters and the cache stay as they are.
         */
        override fun onAdClosed() {
            super.onAdClosed()
            // ===== 上报：关闭 =====
            EventReporter.reportEvent(activity.applicationContext, "ad_dismiss", App.leafletDto, false)
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            // Cleared so a later loadAd, such as one from showAd with an empty cache, can retry.
            App.isNativeLoading = false
            error.toString()
            // ===== 上报：加载失败 =====
            EventReporter.reportEvent(activity.applicationContext, "ad_load_fail", App.leafletDto, false)
        }

        override fun onAdImpression() {
            super.onAdImpression()
            // ===== 上报：展示 =====
            EventReporter.reportEvent(activity.applicationContext, "ad_show", App.leafletDto, false)
            AdStats.slotA
            AdStats.recordShow(App.leafletDto.adslie.toString())
            MMKV.defaultMMKV().encode("c_u_d_m_s", MMKV.defaultMMKV().decodeInt("c_u_d_m_s", 0) + 1)
            // The cached ad is removed on impression, not in showAd, and an empty cache then
            // starts a refill through the helper that built the loader. The show total was just
            // bumped, so if it now equals AdLimits.maxShows() that refill is refused.
            if (App.leafletItems.size > 0) App.leafletItems.removeAt(0)
            if (App.leafletItems.size == 0) helper.loadAd(activity, App.leafletDto)
        }
    }
}
