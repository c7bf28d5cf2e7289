/*
 * Listener whose target must be a CodeActivity for every kind. Kind 1 starts MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an existing MainActivity, and then
 * finishes this screen.
 */
package code

import android.content.Intent
import android.view.View
import com.garrizo.power.main.MainActivity
import com.garrizo.power.ui.home.activity.CodeActivity

/** CodeActivity's back arrow (kind 0) and back-to-home button (kind 1). */
class ButtonClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = target as CodeActivity
        // Any other kind does nothing after the cast.
        when (kind) {
            0 -> activity.onBackPressed()
            1 -> {
                activity.startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                activity.finish()
            }
        }
    }
}
