/*
 * Robolectric tests for the settings page. The app's real navigation graph is hosted in a bare
 * AppCompatActivity through a NavHostFragment whose start destination is switched to settings.
 * Each row is then clicked, and the test checks either the intent it starts or the destination
 * that navigation reaches.
 */
package com.garrizo.power.ui.setting

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.garrizo.power.R
import com.garrizo.power.language.SelectLanguageActivity
import com.garrizo.power.ui.setting.history.activity.HistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    private lateinit var host: AppCompatActivity
    private lateinit var navHost: NavHostFragment
    private lateinit var fragment: SettingFragment

    @Before
    fun setUp() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        navHost = NavHostFragment()
        // commitNow attaches the host synchronously, so navController is ready to use on the next
        // line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val graph = navHost.navController.navInflater.inflate(R.xml.mobile_navigation)
        // The start destination is replaced before the graph is set, so settings is the first page
        // shown and no navigation is needed to reach it.
        graph.startDestination = R.id.navigation_setting
        navHost.navController.graph = graph
        // Idling runs the pending fragment work, so the settings fragment exists before
        // primaryNavigationFragment is cast.
        shadowOf(Looper.getMainLooper()).idle()
        fragment = navHost.childFragmentManager.primaryNavigationFragment as SettingFragment
    }

    /**
     * Each call removes the intent it returns, so the clicks below are checked one by one in the
     * order they were made.
     */
    private fun started(): Intent = shadowOf(host).nextStartedActivity

    @Test
    fun rowsOpenTheirScreens() {
        fragment.binding.languageItem.performClick()
        started().let {
            assertEquals(SelectLanguageActivity::class.java.name, it.component!!.className)
            assertTrue(it.getBooleanExtra("isBack", false))
        }
        fragment.binding.historyItem.performClick()
        assertEquals(HistoryActivity::class.java.name, started().component!!.className)
        fragment.binding.privacyItem.performClick()
        assertEquals("https://www.sample-app.example/privacyPolicy.html", started().dataString)
        fragment.binding.rateItem.performClick()
        assertEquals("market://details?id=com.garrizo.power", started().dataString)
        fragment.binding.shareItem.performClick()
        started().let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            val share = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("https://play.google.com/store/apps/details?id=com.garrizo.power", share.getStringExtra(Intent.EXTRA_TEXT))
        }
        fragment.binding.feedbackItem.performClick()
        started().let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("mailto:contact@sample-app.example", it.dataString)
        }
    }

    @Test
    fun generalAndAboutOpenTheirPages() {
        fragment.binding.generalItem.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.fragment_general, navHost.navController.currentDestination!!.id)
        // The general page's root view is expected to be a TextView showing setting_general_text.
        val general = navHost.childFragmentManager.primaryNavigationFragment!!.requireView() as TextView
        assertEquals(host.getString(R.string.setting_general_text), general.text.toString())

        navHost.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        (navHost.childFragmentManager.primaryNavigationFragment as SettingFragment).binding.aboutItem.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.fragment_about_us, navHost.navController.currentDestination!!.id)
    }

    @Test
    fun showsCurrentLanguageName() {
        // Only checks that some language name is shown, not which one.
        assertTrue(fragment.binding.languageText.text.isNotEmpty())
    }
}
