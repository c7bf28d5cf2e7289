/*
 * Robolectric tests for the main screen and the create-flow screens it opens. Each test builds an
 * activity, drives it through views or through the shared App.holder signals, runs the paused main
 * looper with idle, and then checks the navigation destination, the pager page, the started intent
 * or the view state. Two tests run the ad timers: they start AdPlacements with serve and load,
 * wait in real time for the slot to show, and rely on tearDown to stop it. App.holder is global,
 * so setUp resets its signals before every test.
 */
package com.garrizo.power.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.home.fragment.CreateQrFragment
import com.garrizo.power.AdPlacements
import com.garrizo.power.App
import com.garrizo.power.R
import com.garrizo.power.subscription.SubscriptionActivity
import com.garrizo.power.ui.home.HomeFragment
import com.garrizo.power.ui.home.activity.FacebookActivity
import com.garrizo.power.ui.home.activity.SelectCardActivity
import com.garrizo.power.ui.home.activity.SocialMediaActivity
import com.garrizo.power.ui.home.activity.TypeActivity
import com.garrizo.power.ui.home.activity.URLActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        // These signals live outside any activity, so a true value left by an earlier test could
        // be delivered again at launch. A leftover navigateToScan would then open Scan at once and
        // break every assertion that the app starts on Home.
        App.holder.navigateToScan.value = false
        App.holder.homeUpdate.value = false
    }

    /**
     * Runs after every test, including the ones that never start ads, so ad state begun by serve
     * and load in one test is ended before the next.
     */
    @After
    fun tearDown() = AdPlacements.stop()

    /**
     * With the default 0 this runs only tasks that are already due; a positive value moves the
     * paused clock forward and runs delayed posts up to that point.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * setup drives create, start, resume and visible; the extra idle then runs work posted during
     * startup, such as the first navigation.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun destination(activity: MainActivity) = activity.navController.currentDestination?.id

    private fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * The nav host's child manager holds only the current destination, so single() fails the test
     * unless exactly one fragment is there.
     */
    private fun homeFragment(activity: MainActivity): HomeFragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments.single() as HomeFragment

    /**
     * The list has no view holders until it is measured and laid out, so
     * findViewHolderForAdapterPosition would return null and the !! would throw.
     */
    private fun tile(activity: Activity, list: Int, index: Int): View {
        val recycler = activity.findViewById<RecyclerView>(list)!!
        // The 1080×1920 bounds decide which positions get bound; an index past the tiles that fit
        // in that area would have no holder.
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
        return recycler.findViewHolderForAdapterPosition(index)!!.itemView
    }

    @Test
    fun bottomNavigationMovesAmongHomeScanAndSettings() {
        val activity = main()
        assertEquals(R.id.navigation_home, destination(activity))
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)!!
        nav.selectedItemId = R.id.navigation_setting
        idle()
        assertEquals(R.id.navigation_setting, destination(activity))
        nav.selectedItemId = R.id.navigation_scan
        idle()
        assertEquals(R.id.navigation_scan, destination(activity))
    }

    @Test
    fun rotationRebuildsMainScreen() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // recreate destroys the activity and builds a new one, as a rotation does; the rebuilt
        // screen must start on Home again.
        controller.recreate()
        idle()
        assertEquals(R.id.navigation_home, destination(controller.get()))
    }

    @Test
    fun goToScanSignalOpensScan() {
        val activity = main()
        assertEquals(R.id.navigation_home, destination(activity))
        // Only the signal changes here, with no view click, so the activity must be observing
        // App.holder for the destination to move.
        App.holder.navigateToScan.value = true
        idle()
        assertEquals(R.id.navigation_scan, destination(activity))
    }

    @Test
    fun backAsksBeforeExitAndConfirmEndsTheApp() {
        val activity = main()
        // The first back press only shows the dialog; Cancel dismisses it and keeps the activity
        // running, and only a second press followed by OK finishes it.
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tvCancel)!!.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun notificationPermissionIsAsked() {
        val activity = main()
        // The request is made during launch itself, with no user action, and it asks for the
        // notification permission alone.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
    }

    @Test
    fun homePagerHasTwoTabsAndHomeUpdateMovesToAiPage() {
        val activity = main()
        val home = homeFragment(activity)
        val pager = home.binding.viewPagerHome
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)

        // The page switch is delayed: after 100 ms the pager is still on page 0, and by 300 ms in
        // total it is on page 1, so the delay lies between those two times.
        App.holder.homeUpdate.value = true
        idle(100)
        assertEquals(0, pager.currentItem)
        idle(200)
        assertEquals(1, pager.currentItem)

        // A tab tap moves the pager as well.
        activity.findViewById<View>(R.id.first_view)!!.let { (it as android.view.ViewGroup).getChildAt(0).performClick() }
        idle()
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun headerImageOpensPremiumScreen() {
        val activity = main()
        homeFragment(activity).binding.templateView.performClick()
        assertEquals(SubscriptionActivity::class.java.name, next(activity)?.component?.className)
    }

    @Test
    fun createPageOpensTheThreeChoosers() {
        val activity = main()
        mapOf(
            R.id.tvType to TypeActivity::class.java,
            R.id.tvSocialMedia to SocialMediaActivity::class.java,
            R.id.imgCard to SelectCardActivity::class.java,
        ).forEach { (id, screen) ->
            activity.findViewById<View>(id)!!.performClick()
            idle()
            // Each click must start its own chooser; nextStartedActivity takes intents off the
            // queue, so every pass reads the intent from that pass's click.
            assertEquals(screen.name, next(activity)?.component?.className)
        }
    }

    /**
     * Polls in real time because ad loading is not driven by the looper alone. It returns quietly
     * on timeout, leaving the caller's assertion to report the failure.
     */
    private fun awaitShown(slot: View, within: Long = 8_000) {
        val deadline = System.currentTimeMillis() + within
        while (slot.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            idle()
        }
    }

    @Test
    fun createPageNativeSlotIsRefilledByItsTimer() {
        AdPlacements.serve()
        val activity = main()
        AdPlacements.load(activity)
        val slot = activity.findViewById<View>(R.id.homeNative)!!
        awaitShown(slot)
        assertEquals(View.VISIBLE, slot.visibility)
        // Hiding the slot by hand stands for an emptied placement; the second wait passes only if
        // the timer shows the slot again.
        slot.visibility = View.GONE
        awaitShown(slot)
        assertEquals(View.VISIBLE, slot.visibility)
    }

    @Test
    fun createPageAdTimerWaitsUntilThePageIsShownAndResumed() {
        AdPlacements.serve()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        AdPlacements.load(controller.get())
        val page = CreateQrFragment()
        val pages = controller.get().supportFragmentManager
        // The page is added already hidden, so for the first 500 ms wait the timer must not fill
        // the slot.
        pages.beginTransaction().add(android.R.id.content, page).hide(page).commitNow()
        val slot = page.binding.templateView
        awaitShown(slot, 500)
        assertEquals(View.GONE, slot.visibility)

        // The page is now shown but the host is paused, so the slot must still stay empty; only
        // after resume may the timer fill it.
        controller.pause()
        pages.beginTransaction().show(page).commitNow()
        awaitShown(slot, 500)
        assertEquals(View.GONE, slot.visibility)

        controller.resume()
        awaitShown(slot)
        assertEquals(View.VISIBLE, slot.visibility)
    }

    @Test
    fun typeGridOpensFormAndKeepsLockedTypesClosed() {
        val activity = Robolectric.buildActivity(TypeActivity::class.java).setup().get()
        // The tile at index 4 is locked: clicking it starts nothing and leaves the grid open,
        // while the unlocked tile at index 0 opens the URL form and closes the grid.
        tile(activity, R.id.rvType, 4).performClick()
        assertNull(next(activity))
        assertFalse(activity.isFinishing)

        tile(activity, R.id.rvType, 0).performClick()
        assertEquals(URLActivity::class.java.name, next(activity)?.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun socialGridOpensFormAndBackCloses() {
        val activity = Robolectric.buildActivity(SocialMediaActivity::class.java).setup().get()
        tile(activity, R.id.rvSocialMedia, 0).performClick()
        assertEquals(FacebookActivity::class.java.name, next(activity)?.component?.className)

        // A fresh instance is used so that the isFinishing check depends only on the back button
        // and not on the earlier tile click.
        val again = Robolectric.buildActivity(SocialMediaActivity::class.java).setup().get()
        again.findViewById<View>(R.id.imgBack)!!.performClick()
        assertTrue(again.isFinishing)
    }
}
