/*
 * Runs once the interstitial step for a tapped code type is over. It maps the type's label to a
 * form activity, starts that activity and finishes the chooser activity that the adapter holds.
 */
package app.adapter

import android.content.Intent
import app.ads.ActionCallback
import com.garrizo.power.R
import com.garrizo.power.ui.home.activity.ContactActivity
import com.garrizo.power.ui.home.activity.EmailActivity
import com.garrizo.power.ui.home.activity.LocationActivity
import com.garrizo.power.ui.home.activity.TextActivity
import com.garrizo.power.ui.home.activity.URLActivity
import com.garrizo.power.ui.home.activity.WiFiActivity

/** After the ad, opens the form screen whose name the tapped type's label matches, then closes the chooser. */
class ItemClickAction(private val label: String, private val adapter: ItemAdapter) : ActionCallback {
    override fun onDismiss() {
        val activity = adapter.activity
        // The label is compared with localized strings at run time, so it must come from the same
        // resources. Any label that matches none of them, such as the contact one, falls through
        // to ContactActivity.
        val target = when (label) {
            activity.getString(R.string.string_url) -> URLActivity::class.java
            activity.getString(R.string.string_location) -> LocationActivity::class.java
            activity.getString(R.string.string_text) -> TextActivity::class.java
            activity.getString(R.string.string_email) -> EmailActivity::class.java
            activity.getString(R.string.string_wifi) -> WiFiActivity::class.java
            else -> ContactActivity::class.java
        }
        activity.startActivity(Intent(activity, target))
        // Finishing after startActivity removes the chooser from the back stack, so pressing back
        // in the form does not return to it.
        activity.finish()
    }
}
