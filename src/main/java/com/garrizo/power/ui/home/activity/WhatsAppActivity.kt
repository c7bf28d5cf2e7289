/*
 * Collects a phone number and wraps it in a ResultBean labelled as WhatsApp. onCreate inflates the
 * binding, sets a dark status bar font and logs a view_item analytics event. It then attaches the
 * back and save listeners and a watcher that keeps save usable only while the text field has text.
 * WhatsAppResultAction later reads the field through the shared binding, starts
 * CreateResultActivity with the bean under "bean" and closes this screen.
 */
package com.garrizo.power.ui.home.activity

import analytics.AnalyticsHelper
import helpers.EditTextUtils
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.garrizo.power.App
import com.garrizo.power.R
import com.garrizo.power.ui.home.ResultBean
import com.gyf.immersionbar.ImmersionBar
import app.selection.ViewClickListener
import app.ui.binding.ActivityWhatsAppBinding
import app.listeners.MenuClickListener
import app.ads.ActionCallback

class WhatsAppActivity : BaseActivity() {
    companion object {
        /**
         * Compared against the text length; only a length above 0 enables the save button.
         */
        const val NONE: Int = 0
    }

    /**
     * Assigned in onCreate and read by WhatsAppResultAction, which therefore must not run before
     * onCreate.
     */
    lateinit var binding: ActivityWhatsAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWhatsAppBinding.inflate(layoutInflater)

        setContentView(binding.root)
        supportActionBar?.hide()
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .init()

        val eventBundle = Bundle()
        // Tags the bundle with this screen's name under the given item keys before logging it.
        AnalyticsHelper.putItemInfo(
            eventBundle,
            "item_id",
            "item_name",
            "WhatsAppActivity"
        )
        eventBundle.putString("content_type", "app_view")
        App.mFirebaseAnalytics.logEvent("view_item", eventBundle)

        binding.run {
            backButton.setOnClickListener(MenuClickListener(this@WhatsAppActivity, 9))
            saveButton.setOnClickListener(ViewClickListener(this@WhatsAppActivity, 12))
            etText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // Checked after each edit, so the button state always tracks whether the field
                    // is empty right now.
                    if (EditTextUtils.textLength(binding.etText) > NONE) {
                        binding.saveButton.alpha = 1.0F
                        binding.saveButton.isClickable = true
                    } else {
                        binding.saveButton.alpha = 0.5F
                        binding.saveButton.isClickable = false
                    }
                }
            })
            // No edit has happened yet, so save starts unclickable; only the watcher can enable
            // it.
            saveButton.isClickable = false
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Finishes without calling super, so back always just closes this screen.
        finish()
    }

    // Builds the WhatsApp result and opens CreateResultActivity with it.
    class WhatsAppResultAction(private val activity: WhatsAppActivity) : ActionCallback {
        override fun onDismiss() {
            // The bean is named with the WhatsApp string, but its content pairs the phone-number
            // label with the trimmed text, for example "<label>:123".
            val resultBean = ResultBean(
                type = 2,
                id = R.mipmap.ic_whats_app,
                name = activity.getString(R.string.string_whatsapp),
                content = "${activity.getString(R.string.string_account_phone_number)}:${activity.binding.etText.text.trim()}"
            )
            activity.startActivity(
                Intent(activity, CreateResultActivity::class.java).putExtra("bean", resultBean)
            )
            activity.finish()
        }
    }
}
