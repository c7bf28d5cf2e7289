/*
 * Application class that initialises MMKV, Firebase, analytics and the Mobile Ads SDK, then counts
 * started activities to detect when the app leaves the foreground. Its companion holds
 * process-wide state for the ad code: caches of loaded ads, loading flags, the current native
 * listener and one AppViewModel. All of these are plain fields without synchronisation, read and
 * written by other classes.
 */
package com.garrizo.power

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ads.NativeAdCallback
import app.ads.NativeAdHelper
import com.garrizo.power.splash.vm.LeafletDTO
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.tencent.mmkv.MMKV

class App : Application(), Application.ActivityLifecycleCallbacks {

    private var startedCount = 0

    override fun onCreate() {
        super.onCreate()
        // MMKV comes first so that its storage is ready before any later code reads the ad
        // counters.
        MMKV.initialize(this)
        FirebaseApp.initializeApp(this)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        MobileAds.initialize(this)
        // Registering before any activity starts keeps startedCount in step with every start and
        // stop.
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    // The app going to the background arms the warm-start splash.
    override fun onActivityStopped(activity: Activity) {
        // A rotation stops the last activity while isChangingConfigurations is true, so it does
        // not arm the splash. Pressing home takes the count from 1 to 0 and does arm it.
        if (--startedCount == 0 && !activity.isChangingConfigurations) isSplashDone = true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object Holder {
        var isSplashDone = false
        lateinit var mFirebaseAnalytics: FirebaseAnalytics
        /**
         * One instance for the whole process; getViewModel and appViewModel both return it.
         */
        val holder = AppViewModel()
        fun getViewModel() = holder
        fun appViewModel() = holder

        // Cached app-open, interstitial and native ads.
        val pendingItems = ArrayList<Any>()
        val adItems = ArrayList<Any>()
        val leafletItems = ArrayList<Any>()

        // Loads in flight (app-open, interstitial, native) and isNativeShowPending: a native show waiting for its ad.
        var isAppOpenLoading = false
        var isInterstitialLoading = false
        var isNativeLoading = false
        var isNativeShowPending = false
        lateinit var leafletDto: LeafletDTO
        var natAdListener: NativeAdCallback? = null
        val adLoader = NativeAdHelper()
    }
}
