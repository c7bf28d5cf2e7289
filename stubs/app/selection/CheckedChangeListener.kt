// Stand-in for DslTabLayout's selector check listener (com.angcyo.tablayout), which no Maven
// repository serves: a compound button keeps the checked state that its selected state says.
package app.selection

import android.widget.CompoundButton

class CheckedChangeListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        buttonView.isChecked = buttonView.isSelected
    }
}
