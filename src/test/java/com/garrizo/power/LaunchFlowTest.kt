/*
 * Robolectric tests of each launch screen on its own, with App's ad caches, loading flags and
 * splash-done flag reset before each. Together they trace the first launch: OpenActivity loads
 * signed placements and shows the app-open ad, then come the language list with its banner, the
 * two-page guide and MainActivity. They also cover a later launch that goes to SplashActivity, a
 * warm return with the app-open ad, a language change from settings, and placements that are
 * rejected or never answered.
 */
package com.garrizo.power

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.garrizo.power.guide.GuideActivity
import com.garrizo.power.health.BatteryHealthActivity
import com.garrizo.power.language.SelectLanguageActivity
import com.garrizo.power.main.MainActivity
import com.garrizo.power.open.OpenActivity
import com.garrizo.power.splash.SplashActivity
import adconfig.AdConfigServer
import app.ads.ActionCallback
import app.ads.InterstitialAdHelper
import com.garrizo.power.splash.buildRequestSign
import com.garrizo.power.splash.getDeviceId
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stats.AdStats
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {
    /**
     * A getter, so each use asks MMKV for the current default instance.
     */
    private val mmkv get() = MMKV.defaultMMKV()

    @Before
    fun setUp() {
        App.pendingItems.clear(); App.adItems.clear(); App.leafletItems.clear()
        App.isAppOpenLoading = false; App.isInterstitialLoading = false; App.isNativeLoading = false
        App.Holder.isSplashDone = false
    }

    @After
    fun tearDown() = AdPlacements.stop()

    /**
     * Advancing the main looper's clock runs posted and delayed work up to that time.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun next(activity: android.app.Activity): Intent? = shadowOf(activity).nextStartedActivity

    private fun row(activity: SelectLanguageActivity, index: Int): View {
        val recycler = activity.findViewById<RecyclerView>(R.id.rvLanguage)
        // Rows have view holders only after measure and layout.
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
        return recycler.findViewHolderForAdapterPosition(index)!!.itemView
    }

    @Test
    @Config(qualifiers = "en-rGB")
    fun firstLaunchLoadsSignedPlacementsShowsAppOpenAdThenLanguageList() {
        val server = AdPlacements.serve()
        val open = Robolectric.buildActivity(OpenActivity::class.java).setup().get()
        // The local server answers with twenty placements.
        assertEquals(20, AdPlacements.await(open).size)
        val request = server.lastRequest!!
        // The server keeps the last request body, and its sign must equal what buildRequestSign
        // gives for the same timestamp.
        assertEquals(buildRequestSign(open, request["timestamp"].asString), request["sign"].asString)
        assertEquals(getDeviceId(open), request["deviceId"].asString)
        // The GB region comes from this test's en-rGB qualifier.
        assertEquals("GB", request["country"].asString)
        // One second lets the app-open ad show and be dismissed, which counts a show for its
        // position.
        idle(1)
        assertEquals(1, AdStats.showCount("44"))
        // After the first launch isShowInt is stored as false, and
        // laterLaunchSkipsAdAndLanguageListToSplash sets that up by hand.
        assertFalse(mmkv.decodeBool("isShowInt", true))
        assertEquals(SelectLanguageActivity::class.java.name, next(open)!!.component!!.className)
        assertTrue(open.isFinishing)
    }

    @Test
    fun firstLanguageListShowsBannerAndPickOpensGuide() {
        AdPlacements.serve()
        val activity = Robolectric.buildActivity(SelectLanguageActivity::class.java).setup().get()
        AdPlacements.await(activity)
        idle()
        assertFalse(activity.isFinishing)
        // On the first launch there is no back button.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.imgBack).visibility)
        assertEquals(1, activity.findViewById<android.view.ViewGroup>(R.id.adBannerFrame).childCount)
        // Row 1 stores Spanish here and row 2 stores French in the settings test.
        row(activity, 1).performClick()
        assertEquals("es", mmkv.decodeString("currentLanguageCode"))
        // Picking a language also changes the process's default locale.
        assertEquals("es", Locale.getDefault().language)
        assertEquals(GuideActivity::class.java.name, next(activity)!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun guideShowsTwoPagesThenMain() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        // Opening the guide on its own clears its first-visit flag.
        assertFalse(mmkv.decodeBool("isFirstComeGuideView", true))
        val pager = guide.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(2, pager.adapter!!.itemCount)
        guide.findViewById<View>(R.id.tvStart).performClick()
        assertEquals(1, pager.currentItem)
        // The first tap only turns the page.
        assertNull(next(guide))
        guide.findViewById<View>(R.id.tvStart).performClick()
        assertEquals(MainActivity::class.java.name, next(guide)!!.component!!.className)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun laterLaunchSkipsAdAndLanguageListToSplash() {
        // Both flags set to false mark a launch after the first.
        mmkv.encode("isShowInt", false)
        mmkv.encode("isFirstComeGuideView", false)
        val open = Robolectric.buildActivity(OpenActivity::class.java).setup().get()
        assertEquals(SelectLanguageActivity::class.java.name, next(open)!!.component!!.className)
        // No app-open ad is shown on this path, and the language screen forwards straight to the
        // splash.
        assertEquals(0, AdStats.showCount("44"))
        val language = Robolectric.buildActivity(SelectLanguageActivity::class.java).setup().get()
        assertEquals(SplashActivity::class.java.name, next(language)!!.component!!.className)
        assertTrue(language.isFinishing)
    }

    @Test
    fun coldSplashAppliesStoredLanguageAndOpensMain() {
        // The stored language is applied to the splash's resources before it opens the main
        // screen.
        mmkv.encode("currentLanguageCode", "fr")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AdPlacements.await(splash)
        assertEquals("fr", splash.resources.configuration.locale.language)
        val intent = next(splash)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // A cold splash opens the main screen without the from_splash extra.
        assertFalse(intent.hasExtra("from_splash"))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun warmStartShowsAppOpenAdAndClosesSplash() {
        AdPlacements.serve()
        val screen = Robolectric.buildActivity(BatteryHealthActivity::class.java).setup()
        AdPlacements.load(screen.get())
        // Stopping the screen sets isSplashDone, and restarting clears it and starts
        // SplashActivity.
        screen.pause().stop()
        assertTrue(App.Holder.isSplashDone)
        screen.restart()
        assertFalse(App.Holder.isSplashDone)
        val intent = next(screen.get())!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        idle(1)
        assertEquals(1, AdStats.showCount("44"))
        // The warm splash finishes after the ad and starts nothing.
        assertTrue(splash.isFinishing)
        assertNull(next(splash))
    }

    @Test
    fun returningFromAnotherScreenInsideTheAppShowsNoSplash() {
        val screen = Robolectric.buildActivity(BatteryHealthActivity::class.java).setup()
        // With another screen started first, restarting does not start the splash.
        Robolectric.buildActivity(GuideActivity::class.java).setup()
        screen.pause().stop().restart()
        assertFalse(App.Holder.isSplashDone)
        assertNull(next(screen.get()))
    }

    @Test
    fun languageChangeFromSettingsReturnsToMain() {
        // refreshFlag starts true so the test can see the language screen reset it to false.
        App.holder.refreshFlag.value = true
        val intent = Intent(ApplicationProvider.getApplicationContext(), SelectLanguageActivity::class.java)
            .putExtra("isBack", true)
        val activity = Robolectric.buildActivity(SelectLanguageActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imgBack).visibility)
        row(activity, 2).performClick()
        assertEquals("fr", mmkv.decodeString("currentLanguageCode"))
        assertEquals(false, App.holder.refreshFlag.value)
        assertEquals(MainActivity::class.java.name, next(activity)!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wrongSignOrNoAnswerShowsNoAdAndMovesOn() {
        // One server signs with a different secret, and the other is stopped so that nothing
        // answers.
        val wrongSign = AdPlacements.serve(AdConfigServer(0, "another secret")).url()
        val silent = AdConfigServer(0).also { it.stop() }.url()
        for (url in listOf(wrongSign, silent)) {
            System.setProperty("ad.config.url", url)
            val open = Robolectric.buildActivity(OpenActivity::class.java).setup().get()
            // Both cases publish an empty list, and the launch still moves on.
            assertEquals(emptyList<Any>(), AdPlacements.await(open))
            assertEquals(SelectLanguageActivity::class.java.name, next(open)!!.component!!.className)
            assertTrue(open.isFinishing)
            var dismissed = false
            // With no placements, an interstitial show still runs its action, and no ad is loaded
            // or counted.
            InterstitialAdHelper().showAd(open, AdStats.get("20"), object : ActionCallback {
                override fun onDismiss() { dismissed = true }
            })
            idle()
            assertTrue(dismissed)
            assertEquals(0, App.pendingItems.size + App.adItems.size + AdStats.showCount("44") + AdStats.showCount("20"))
        }
    }
}
