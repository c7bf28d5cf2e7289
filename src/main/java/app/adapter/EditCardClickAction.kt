/*
 * When its callback is dismissed, opens EditCardActivity with the clicked icon's index under the
 * extra key "position". It then finishes the CardIconAdapter's activity.
 */
package app.adapter

import android.content.Intent
import app.ads.ActionCallback
import com.garrizo.power.ui.home.activity.EditCardActivity

class EditCardClickAction(private val adapter: CardIconAdapter, private val position: Int): ActionCallback {
    override fun onDismiss() {
        adapter.activity.startActivity(
            Intent(
                adapter.activity,
                EditCardActivity::class.java
            ).putExtra("position", position)
        )
        adapter.activity.finish()
    }
}
