/*
 * Writes a fixed label onto the activity for either of its two buttons. Any other checked id,
 * including -1 when the group is cleared, changes nothing.
 */
package handlers

import android.widget.RadioGroup
import com.garrizo.power.R
import com.garrizo.power.ui.home.activity.TwitterActivity

/** Twitter's radio group: the checked button picks the label the result starts with. */
class TwitterLabelListener(private val activity: TwitterActivity, kind: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rbLink -> activity.label = "Link"
            R.id.rbUserName -> activity.label = "Username"
        }
    }
}
