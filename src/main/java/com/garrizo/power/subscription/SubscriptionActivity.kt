/*
 * The close button finishes the screen, and the subscribe button goes to ViewClickListener. The
 * screen also finishes itself once the view model publishes premium as true.
 */
package com.garrizo.power.subscription

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.selection.ViewClickListener
import com.garrizo.power.R
import com.garrizo.power.ui.home.activity.BaseActivity

/** The premium purchase screen. */
class SubscriptionActivity : BaseActivity() {

    /**
     * A Lazy from viewModels, first read in onCreate after the activity is attached.
     */
    val viewModel: Lazy<SubscriptionViewModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)
        supportActionBar?.hide()
        findViewById<View>(R.id.imgClose)!!.setOnClickListener { finish() }
        findViewById<View>(R.id.tvSubscribe)!!.setOnClickListener(ViewClickListener(this, 2))
        viewModel.value.premium.observe(this) {
            if (it) finish()
        }
    }
}
