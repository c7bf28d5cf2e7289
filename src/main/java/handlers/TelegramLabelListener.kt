/*
 * Sets the activity's label when either known button is checked. Any other id, including -1 for a
 * cleared group, keeps the label it had before.
 */
package handlers

import android.widget.RadioGroup
import com.garrizo.power.R
import com.garrizo.power.ui.home.activity.TelegramActivity

/** Telegram's radio group: the checked button picks the label the result starts with. */
class TelegramLabelListener(private val activity: TelegramActivity, kind: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rbPhoneNumber -> activity.label = "Phone Number"
            R.id.rbUserName -> activity.label = "Username"
        }
    }
}
