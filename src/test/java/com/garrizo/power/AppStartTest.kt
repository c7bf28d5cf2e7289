/*
 * Walks the launch path one screen at a time. Each loop builds the activity named by the last
 * intent, records its class name, waits for the placements where needed and advances the clock. It
 * then takes the next started activity or, if there is none, the result of a user tap. The walk
 * stops at MainActivity or after ten screens.
 */
package com.garrizo.power

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrizo.power.language.SelectLanguageActivity
import androidx.test.core.app.ApplicationProvider
import com.garrizo.power.main.MainActivity
import com.garrizo.power.open.OpenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app as a device does: Robolectric makes the Application from the manifest, then the
 * launcher activity starts; each screen's next screen follows, with a user's tap where a screen waits
 * for one. Prints the screens it reaches (README: the start command).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherReachesMainScreen() {
        val app = ApplicationProvider.getApplicationContext<App>()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        AdPlacements.serve()
        val screens = mutableListOf<String>()
        // The cap of ten keeps a screen loop from running forever.
        while (intent != null && screens.size < 10) {
            val activity = Robolectric.buildActivity(
                Class.forName(intent.component!!.className) as Class<out Activity>, intent
            ).setup().get()
            screens += activity.javaClass.simpleName
            if (activity is MainActivity) break
            // The launch and the first language list ask the ad-config service for the placements.
            if (activity is OpenActivity || activity is SelectLanguageActivity) AdPlacements.await(activity as ComponentActivity)
            // Eleven seconds of main-looper time lets any delayed navigation on the screen fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
            intent = shadowOf(activity).nextStartedActivity ?: tap(activity)
        }
        AdPlacements.stop()
        println("Screens reached: " + screens.joinToString(" -> "))
        // Confirms that Robolectric built the manifest's Application class rather than a default
        // one.
        assertEquals(app.javaClass, App::class.java)
        assertTrue(screens.first() == "OpenActivity" && screens.last() == "MainActivity")
    }

    /** The user's tap on a screen that waits for one: the first language, then the guide's start. */
    private fun tap(activity: Activity): Intent? {
        activity.findViewById<RecyclerView>(R.id.rvLanguage)?.let {
            it.measure(0, 0); it.layout(0, 0, 1080, 1920)
            // Measure and layout are done by hand so that row 0 has a view holder to click.
            it.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        // Two taps on tvStart are needed because the guide's first tap turns the page and the
        // second leaves, as guideShowsTwoPagesThenMain in LaunchFlowTest shows.
        repeat(2) { activity.findViewById<android.view.View>(R.id.tvStart)?.performClick() }
        return shadowOf(activity).nextStartedActivity
    }
}
