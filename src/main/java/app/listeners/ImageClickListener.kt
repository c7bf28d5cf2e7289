/*
 * Each branch casts the target to the screen its kind expects. A listener built with a target that
 * does not match its kind throws ClassCastException on click, and a kind with no branch does
 * nothing.
 */
package app.listeners

import android.view.View
import app.ads.InterstitialAdHelper
import app.home.fragment.LogoFragment
import com.garrizo.power.main.MainActivity
import com.garrizo.power.ui.home.activity.EditResultActivity
import com.garrizo.power.ui.home.activity.AIResultActivity
import com.garrizo.power.ui.home.activity.InstagramActivity
import com.garrizo.power.ui.home.activity.LocationActivity
import com.garrizo.power.ui.home.activity.TwitterActivity
import com.garrizo.power.ui.home.activity.URLActivity
import com.garrizo.power.ui.home.activity.WiFiActivity
import stats.AdStats

/**
 * One click dispatcher shared by several screens: the kind picks the branch, and the target is the
 * screen (or fragment) that branch acts on.
 */
class ImageClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kinds are not in numeric order, and 2, 4 and 6 have no branch here, so clicks with those
        // kinds are ignored.
        when (kind) {
            // Exit dialog confirm: finishing MainActivity ends the app (its onDestroy ends the process).
            1 -> (target as MainActivity).finish()
            // Card result back image: leaves through the back ad.
            5 -> (target as EditResultActivity).onBackPressed()
            // AI result back arrow: the same ad step as the system back.
            3 -> (target as AIResultActivity).onBackPressed()
            // Form back arrows, and Location's create control: ad "20", then the result screen.
            7 -> (target as InstagramActivity).finish()
            8 -> {
                val activity = target as LocationActivity
                // A new InterstitialAdHelper is created on every click. The ad position's settings
                // are looked up under "20", and LocationResultListener receives control from the
                // helper.
                InterstitialAdHelper().showAd(activity, AdStats.get("20"), LocationActivity.LocationResultListener(activity))
            }
            9 -> (target as TwitterActivity).finish()
            10 -> (target as URLActivity).finish()
            11 -> (target as WiFiActivity).finish()
            // Logo page: a gallery image as the logo.
            12 -> (target as LogoFragment).pickLogo.launch("image/*")
        }
    }
}
