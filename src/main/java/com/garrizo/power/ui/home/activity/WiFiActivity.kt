/*
 * Collects a Wi-Fi network's name and password, plus a security type, and packs them into a
 * ResultBean. onCreate inflates the binding, logs a view_item event and styles the status bar. It
 * attaches the back and next listeners, a WiFiSecurityListener on the security radio group, and
 * one watcher on each text field. Both watchers apply the same rule: next is usable only while
 * both fields have text. WiFiResultAction builds the result from the shared binding and
 * securityType, opens CreateResultActivity and finishes this screen.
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
import handlers.WiFiSecurityListener
import app.ui.binding.ActivityWiFiBinding
import app.listeners.ActionClickListener
import app.listeners.ImageClickListener
import app.ads.ActionCallback

class WiFiActivity : BaseActivity() {
    companion object {
        /**
         * Length threshold: a field counts as filled only when its text length is above 0.
         */
        const val NONE: Int = 0
    }

    /**
     * Initialised in onCreate; WiFiResultAction reads both fields through it and so depends on
     * onCreate having run.
     */
    lateinit var binding: ActivityWiFiBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWiFiBinding.inflate(layoutInflater)

        setContentView(binding.root)
        supportActionBar?.hide()

        val eventBundle = Bundle()
        AnalyticsHelper.putItemInfo(
            eventBundle,
            "item_id",
            "item_name",
            "WiFiActivity"
        )
        eventBundle.putString("content_type", "app_view")
        App.mFirebaseAnalytics.logEvent("view_item", eventBundle)

        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .init()

        binding.run {
            backButton.setOnClickListener(ImageClickListener(this@WiFiActivity, 11))
            nextButton.setOnClickListener(ActionClickListener(this@WiFiActivity, 9))

            // The listener is given this activity and the value 1.
            wifiTypeGroup.setOnCheckedChangeListener(WiFiSecurityListener(this@WiFiActivity, 1))

            etWiFiName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // Both fields are checked because either edit can change the outcome. With
                    // name "Home" and an empty password, next stays at 0.5 alpha and unclickable.
                    if (EditTextUtils.textLength(binding.etWiFiName) > NONE) {
                        if (EditTextUtils.textLength(binding.etWiFiPassword) > NONE) {
                            binding.nextButton.alpha = 1.0F
                            binding.nextButton.isClickable = true
                        } else {
                            binding.nextButton.alpha = 0.5F
                            binding.nextButton.isClickable = false
                        }
                    } else {
                        binding.nextButton.alpha = 0.5F
                        binding.nextButton.isClickable = false
                    }
                }
            })

            etWiFiPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // Mirrors the name watcher. Typing "x" into the password while the name holds
                    // "Home" makes next fully opaque and clickable.
                    if (EditTextUtils.textLength(binding.etWiFiName) > NONE) {
                        if (EditTextUtils.textLength(binding.etWiFiPassword) > NONE) {
                            binding.nextButton.alpha = 1.0F
                            binding.nextButton.isClickable = true
                        } else {
                            binding.nextButton.alpha = 0.5F
                            binding.nextButton.isClickable = false
                        }
                    } else {
                        binding.nextButton.alpha = 0.5F
                        binding.nextButton.isClickable = false
                    }
                }
            })
            // The watchers run only after an edit, so next starts unclickable.
            nextButton.isClickable = false
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Closes the screen without passing the event to super.
        finish()
    }

    // Builds the Wi-Fi result (security type, name, password) and opens CreateResultActivity with it.
    class WiFiResultAction(private val activity: WiFiActivity) : ActionCallback {
        override fun onDismiss() {
            // The content has three newline-separated "label=value" lines in order: security type,
            // trimmed name and trimmed password, e.g. "<security>=WPA/WPA2", "<name>=Home",
            // "<password>=x".
            val resultBean = ResultBean(
                type = 2,
                id = R.mipmap.ic_wifi,
                name = activity.getString(R.string.string_wifi),
                content = "${activity.getString(R.string.string_security)}=${activity.securityType}\n${activity.getString(R.string.string_wifi_name)}=${activity.binding.etWiFiName.text.trim()}\n${activity.getString(R.string.string_wifi_password)}=${activity.binding.etWiFiPassword.text.trim()}"
            )
            activity.startActivity(
                Intent(activity, CreateResultActivity::class.java).putExtra("bean", resultBean)
            )
            activity.finish()
        }
    }

    /**
     * Public and mutable; WiFiResultAction uses whatever value it holds when onDismiss runs, and
     * it starts as "WPA/WPA2".
     */
    var securityType: String = "WPA/WPA2"
}
