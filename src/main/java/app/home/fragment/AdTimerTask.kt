/*
 * Each tick of a java.util.Timer arrives on the timer's background thread, so the task re-posts to
 * the fragment's main-thread lifecycle scope before asking the shared ad loader to show a native
 * ad.
 */
package app.home.fragment

import androidx.lifecycle.lifecycleScope
import stats.AdStats
import com.garrizo.power.App
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdTimerTask(private val fragment: CreateQrFragment) : TimerTask() {

    override fun run() {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            App.adLoader.showAd(
                fragment.requireActivity(),
                AdStats.get("22"),
                CreateQrNativeAdCallback(fragment)
            )
        }
    }
}
