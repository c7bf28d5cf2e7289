/*
 * A TimerTask that, each time it fires, rereads the free-scan count from ColorUtils and has the
 * fragment restyle the label text. It skips the update once the fragment is detached.
 */
package tasks

import android.view.View
import android.widget.TextView
import com.garrizo.power.R
import com.garrizo.power.ui.scan.ScanFragment
import java.util.TimerTask
import rc.ColorUtils

/** Redraws the scan screen's free-scan label from the stored count. */
class ResultCountRefreshTask(private val fragment: ScanFragment, private val view: View) : TimerTask() {

    override fun run() {
        // Timer calls run() off the main thread, so the label is redrawn on the view's thread.
        view.post {
            val label = view.findViewById<TextView>(R.id.scan_count)!!
            // The check sits inside the posted block because the fragment can be removed between
            // posting and running, and requireActivity would throw then.
            if (fragment.isAdded) {
                label.text = fragment.setMaxFreeCountTextStyle(
                    fragment.requireActivity(),
                    fragment.getString(R.string.string_16, ColorUtils.getScanCount()),
                    label
                )
            }
        }
    }
}
