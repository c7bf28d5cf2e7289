/*
 * Shows a guide screen before scanning: it inflates its layout, hides the action bar, logs a view
 * event to analytics and wires three taps. Close only finishes, start opens the scan screen and
 * then finishes, and the sample text passes its tap to a listener built with this activity and 13.
 */
package com.garrizo.power.ui.scan.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import app.listeners.ActionClickListener
import com.garrizo.power.App
import com.garrizo.power.ui.home.activity.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import app.ui.binding.GuideScanBinding

class GuideScanActivity : BaseActivity() {

    lateinit var binding: GuideScanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GuideScanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        ImmersionBar.with(this).init()

        Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, "GuideScanActivity")
            putString(FirebaseAnalytics.Param.ITEM_NAME, "GuideScanActivity")
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
            App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, this)
        }

        binding.closeButton.setOnClickListener {
            finish()
        }

        binding.startButton.setOnClickListener {
            startActivity(Intent(this, ScanActivity::class.java))
            // Finishing after the start call takes the guide off the back stack, so coming back
            // from the scan screen does not return here.
            finish()
        }

        binding.sampleText.setOnClickListener(ActionClickListener(this, 13))
    }

    /**
     * Returning true without calling super marks every key-down as handled, so the superclass's
     * default key handling does not run for it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return true //屏蔽掉事件反馈
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
