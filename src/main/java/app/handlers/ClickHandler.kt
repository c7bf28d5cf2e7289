/*
 * One listener class whose behaviour is chosen by an integer kind. Only kind 1 does anything, so a
 * click with any other kind does nothing.
 */
package app.handlers

import android.content.Intent
import android.view.View
import com.garrizo.power.subscription.SubscriptionActivity

/** Click dispatcher that acts through the clicked view's context; the kind picks the branch. */
class ClickHandler(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Home header image: opens the premium screen.
            1 -> v.context.startActivity(Intent(v.context, SubscriptionActivity::class.java))
        }
    }
}
