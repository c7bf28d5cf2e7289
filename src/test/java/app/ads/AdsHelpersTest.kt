/*
 * Robolectric tests for the ad helpers against a local ad-config server. Each test starts with
 * App's ad caches and loading flags cleared and the placements loaded through SplashViewModel. It
 * then loads and shows interstitial, app-open and native ads, and checks the callback count,
 * AdStats' per-position counters, the global show counter and the cache sizes. Every path,
 * including a capped position, a missing ad and a failed show, must still run the dismiss callback
 * exactly once.
 */
package app.ads

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrizo.power.AdPlacements
import com.garrizo.power.App
import com.garrizo.power.R
import com.garrizo.power.splash.vm.LeafletDTO
import com.garrizo.power.ui.home.activity.SelectCardActivity
import com.garrizo.power.view.TemplateView
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stats.AdStats

@RunWith(RobolectricTestRunner::class)
class AdsHelpersTest {
    private lateinit var activity: AppCompatActivity
    /**
     * Both callbacks share this counter, so a test sees one increment per finished show attempt.
     */
    private var actions = 0
    private val action = object : ActionCallback {
        override fun onDismiss() {
            actions++
        }
    }
    private val openAction = object : AppOpenDismissCallback {
        override fun onDismiss() {
            actions++
        }
    }

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // App's caches and flags are reached through the class and outlive a single test, so they
        // are reset before each one.
        App.pendingItems.clear(); App.adItems.clear(); App.leafletItems.clear()
        App.isAppOpenLoading = false; App.isInterstitialLoading = false; App.isNativeLoading = false
        App.isNativeShowPending = false; App.natAdListener = null
        AdPlacements.serve()
        // Loading waits until the placements are published, so every AdStats.get below sees the
        // server's list.
        AdPlacements.load(activity)
    }

    @After
    fun tearDown() = AdPlacements.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun globalShows() = MMKV.defaultMMKV().decodeInt("c_u_d_m_s", 0)

    @Test
    fun interstitialShowRunsActionAfterAdAndCounts() {
        val dto = AdStats.get("20")
        InterstitialAdHelper.loadAd(activity, dto)
        idle()
        assertEquals(1, App.adItems.size)

        // The action runs within showAd, since the next assertion checks it before any idle.
        InterstitialAdHelper().showAd(activity, dto, action)
        assertEquals(1, actions)
        assertEquals(1, AdStats.showCount("20"))
        assertEquals(1, globalShows())
        // The shown ad leaves the cache and the next one is loaded.
        assertEquals(0, App.adItems.size)
        idle()
        assertEquals(1, App.adItems.size)
    }

    @Test
    fun interstitialWithoutAdRunsActionAndStartsLoad() {
        InterstitialAdHelper().showAd(activity, AdStats.get("43"), action)
        assertEquals(1, actions)
        assertEquals(0, AdStats.showCount("43"))
        idle()
        assertEquals(1, App.adItems.size)
    }

    @Test
    fun interstitialCappedOrAbsentPositionSkipsAdAndRunsAction() {
        val dto = AdStats.get("156")
        InterstitialAdHelper.loadAd(activity, dto)
        idle()
        // Records as many clicks as the placement allows, so the position is capped on the next
        // show.
        repeat(dto.totalPressNumber) { AdStats.recordClick("156") }
        InterstitialAdHelper().showAd(activity, dto, action)
        // Built by hand with a position that is not in the loaded list, so the show for it must be
        // skipped as well.
        val absent = LeafletDTO(163, "interstitial", dto.advId, "interstitial", 5, 20, 0)
        InterstitialAdHelper().showAd(activity, absent, action)

        // Both attempts still run the action, and the one cached ad stays unused.
        assertEquals(2, actions)
        assertEquals(1, App.adItems.size)
        assertEquals(0, globalShows())
    }

    @Test
    fun globalCapStopsLoading() {
        // Setting the global counter to the AdLimits maximum makes any further load do nothing.
        MMKV.defaultMMKV().encode("c_u_d_m_s", ad.AdLimits.maxShows())
        InterstitialAdHelper.loadAd(activity, AdStats.get("20"))
        idle()
        assertEquals(0, App.adItems.size)
    }

    @Test
    fun appOpenShowRunsActionAfterAdAndCounts() {
        val dto = AdStats.get("44")
        AppOpenAdHelper.loadAd(activity, dto)
        idle()
        assertEquals(1, App.pendingItems.size)

        AppOpenAdHelper.showAd(activity, dto, openAction)
        assertEquals(1, actions)
        assertEquals(1, AdStats.showCount("44"))
        assertEquals(1, globalShows())
        assertEquals(0, App.pendingItems.size)
    }

    @Test
    fun appOpenCappedPositionSkipsAdAndRunsAction() {
        val dto = AdStats.get("44")
        AppOpenAdHelper.loadAd(activity, dto)
        idle()
        // Reaching totalShowAmount caps the position even though an ad is cached.
        repeat(dto.totalShowAmount) { AdStats.recordShow("44") }

        AppOpenAdHelper.showAd(activity, dto, openAction)
        assertEquals(1, actions)
        // The capped show leaves the loaded ad in the cache.
        assertEquals(1, App.pendingItems.size)
    }

    @Test
    fun adThatFailsToShowLeavesTheCacheAndRunsAction() {
        InterstitialAdHelper.loadAd(activity, AdStats.get("20"))
        AppOpenAdHelper.loadAd(activity, AdStats.get("44"))
        idle()
        // A finished activity cannot show an ad, so both shows fail. The failed ads are dropped
        // rather than kept, and no show is counted.
        activity.finish()

        InterstitialAdHelper().showAd(activity, AdStats.get("20"), action)
        AppOpenAdHelper.showAd(activity, AdStats.get("44"), openAction)
        assertEquals(2, actions)
        assertEquals(0, globalShows())
        assertEquals(0, App.adItems.size)
        assertEquals(0, App.pendingItems.size)
    }

    @Test
    fun nativeSlotFilledWhenAdArrivesAndHiddenOnClick() {
        val slot = TemplateView(activity, null)
        slot.visibility = View.GONE
        val dto = AdStats.get("22")

        // No ad yet: the show waits for the load, then fills the slot.
        App.adLoader.showAd(activity, dto, NativeSlotCallback(slot))
        assertEquals(View.GONE, slot.visibility)
        idle()
        assertEquals(View.VISIBLE, slot.visibility)
        assertTrue(slot.findViewById<TextView>(R.id.primary)!!.text.isNotEmpty())
        // The show is counted when the ad is placed in the slot, not when showAd is called.
        assertEquals(1, AdStats.showCount("22"))
        assertEquals(1, globalShows())

        // Tapping the call-to-action hides the slot and counts both the position's press and the
        // global click.
        slot.findViewById<Button>(R.id.cta)!!.performClick()
        assertEquals(View.GONE, slot.visibility)
        assertEquals(1, AdStats.pressCount("22"))
        assertEquals(1, MMKV.defaultMMKV().decodeInt("c_u_d_m_c", 0))
    }

    @Test
    fun nativeCappedPositionHidesSlot() {
        val slot = TemplateView(activity, null)
        // Filling the show counter up to the limit caps the position before any load.
        repeat(AdStats.get("72").totalShowAmount) { AdStats.recordShow("72") }

        App.adLoader.showAd(activity, AdStats.get("72"), NativeSlotCallback(slot))
        assertEquals(View.GONE, slot.visibility)
        idle()
        // The slot is still hidden after idling, because a capped position never receives an ad.
        assertEquals(View.GONE, slot.visibility)
        assertEquals(0, globalShows())
    }

    @Test
    fun selectCardScreenShowsNativeAdOnceLoaded() {
        // Builds the real screen, whose own native ad must appear after one idle and be counted
        // under its position.
        val screen = Robolectric.buildActivity(SelectCardActivity::class.java).setup().get()
        idle()
        val slot = screen.binding.templateView
        assertEquals(View.VISIBLE, slot.visibility)
        assertTrue(slot.findViewById<TextView>(R.id.primary)!!.text.isNotEmpty())
        assertEquals(1, AdStats.showCount("23"))
    }
}
