/*
 * Test helper that starts a local ad-config server, points the ad.config.url property at it, and
 * waits until a SplashViewModel has published placements. serve must come before load so the
 * request has somewhere to go, and stop clears both the server and the property.
 */
package com.garrizo.power

import adconfig.AdConfigServer
import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.garrizo.power.splash.vm.LeafletDTO
import org.robolectric.Shadows.shadowOf
import viewmodel.SplashViewModel

/** The ad-config stand-in for tests that check ads; the placements come through the app's own request. */
object AdPlacements {
    private var server: AdConfigServer? = null

    /** Starts the stand-in and points the setting "ad.config.url" at it. */
    fun serve(server: AdConfigServer = AdConfigServer(0)): AdConfigServer {
        this.server = server
        System.setProperty("ad.config.url", server.url())
        return server
    }

    fun stop() {
        server?.stop()
        server = null
        System.clearProperty("ad.config.url")
    }

    /** Waits, running the main looper, until the view model has published the placements. */
    fun await(model: SplashViewModel): List<LeafletDTO> {
        // Polls up to 500 times, 10 ms apart, so it allows roughly five seconds before failing.
        // Idling the looper each round lets the main-thread callback run.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // A published empty list also ends the wait, so a failed request returns an empty list
            // instead of failing.
            model.leafletList.value?.let { return it }
            Thread.sleep(10)
        }
        error("the ad placements were never published")
    }

    /** The same for a screen's own view model. */
    fun await(screen: ComponentActivity) = await(ViewModelProvider(screen)[SplashViewModel::class.java])

    /** Loads the placements through the view model's request, as the launch does. */
    fun load(activity: Activity) = await(SplashViewModel().also { it.loadData(activity) })
}
