/*
 * Sets securityType for the two known buttons only. Any other checked id, including -1 when the
 * group is cleared, keeps the previous type.
 */
package handlers

import android.widget.RadioGroup
import com.garrizo.power.R
import com.garrizo.power.ui.home.activity.WiFiActivity

/** Wi-Fi's radio group: the checked button sets the security type written into the result. */
class WiFiSecurityListener(private val activity: WiFiActivity, kind: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rbAll -> activity.securityType = "WPA/WPA2"
            R.id.rbWep -> activity.securityType = "WEP"
        }
    }
}
