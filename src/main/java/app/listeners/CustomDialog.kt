/*
 * Dialog that inflates view_app_exit and wires its two buttons to listener objects built from the
 * dialog itself with kind 0. clickListener is exposed as a Java field.
 */
package app.listeners

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.garrizo.power.R

/** Exit confirmation: cancel closes it; OK closes it and runs the given listener. */
class CustomDialog(activity: Activity, @JvmField val clickListener: View.OnClickListener) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_app_exit)
        // The lookups need setContentView to have run first, and !! fails fast if the layout lacks
        // tvCancel or tvOk.
        findViewById<View>(R.id.tvCancel)!!.setOnClickListener(ActionClickListener(this, 0))
        findViewById<View>(R.id.tvOk)!!.setOnClickListener(MenuClickListener(this, 0))
    }
}
