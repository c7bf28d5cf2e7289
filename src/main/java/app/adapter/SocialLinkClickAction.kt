/*
 * Once its callback is dismissed, picks a screen from a social network label, starts it from the
 * SocialLinkAdapter's activity and then finishes that activity. The label is compared with the
 * activity's string resources for the current locale. To match, it has to come from those same
 * resources.
 */
package app.adapter

import android.content.Intent
import app.ads.ActionCallback
import com.garrizo.power.R
import com.garrizo.power.ui.home.activity.FacebookActivity
import com.garrizo.power.ui.home.activity.InstagramActivity
import com.garrizo.power.ui.home.activity.TelegramActivity
import com.garrizo.power.ui.home.activity.TwitterActivity
import com.garrizo.power.ui.home.activity.WhatsAppActivity
import com.garrizo.power.ui.home.activity.YoutubeActivity

class SocialLinkClickAction(private val label: String, private val adapter: SocialLinkAdapter): ActionCallback {
    override fun onDismiss() {
        // The branches compare full strings in order. A label equal to none of the five names,
        // including a misspelled one, falls through to WhatsAppActivity.
        if (label == adapter.activity.getString(R.string.facebook)) {
            adapter.activity.startActivity(
                Intent(
                    adapter.activity,
                    FacebookActivity::class.java
                )
            )
        } else if (label == adapter.activity.getString(R.string.youtube)) {
            adapter.activity.startActivity(
                Intent(
                    adapter.activity,
                    YoutubeActivity::class.java
                )
            )
        } else if (label == adapter.activity.getString(R.string.instagram)) {
            adapter.activity.startActivity(
                Intent(
                    adapter.activity,
                    InstagramActivity::class.java
                )
            )
        } else if (label == adapter.activity.getString(R.string.twitter)) {
            adapter.activity.startActivity(Intent(adapter.activity, TwitterActivity::class.java))
        } else if (label == adapter.activity.getString(R.string.telegram)) {
            adapter.activity.startActivity(Intent(adapter.activity, TelegramActivity::class.java))
        } else {
            adapter.activity.startActivity(Intent(adapter.activity, WhatsAppActivity::class.java))
        }
        // Runs after every branch, so the list screen closes once any target screen has been
        // started.
        adapter.activity.finish()
    }
}
