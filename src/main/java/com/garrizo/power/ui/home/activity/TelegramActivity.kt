/*
 * Builds a form screen for a Telegram entry. It inflates activity_telegram, checks that each
 * required child view exists, wraps them in a ResultBinding, logs a view event, and wires
 * listeners onto the back image, radio group, send text and input field. The input watcher keeps
 * the send button dimmed and unclickable while the field is empty. The nested SendListener hands
 * off the result: when its onDismiss runs, it reads label and the trimmed input, packs them into a
 * ResultBean, opens CreateResultActivity with it and closes this screen. binding must be assigned
 * in onCreate before onDismiss can run.
 */
package com.garrizo.power.ui.home.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.binding.ResultBinding

import app.ads.ActionCallback

import com.garrizo.power.App
import com.garrizo.power.R
import com.garrizo.power.ui.home.ResultBean
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar

import androidx.viewbinding.ViewBindings

import handlers.TelegramLabelListener

import analytics.AnalyticsHelper
import helpers.EditTextUtils

import app.listeners.ActionClickListener

import app.selection.ViewClickListener

class TelegramActivity : BaseActivity() {
    /**
     * Prefix written before the colon in the result text. It is public and mutable, so code
     * holding this activity can replace it, and SendListener reads whatever value it holds at the
     * moment onDismiss runs.
     */
    var label: String? = "Phone Number"

    companion object {
        /**
         * Passed to TelegramLabelListener when the radio group listener is attached below.
         */
        const val DEFAULT_MODE = 0
    }

    /**
     * Set only in onCreate, once every required view is found. Reading it earlier, as
     * SendListener.onDismiss does through activity.binding, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_telegram, null, false)
        // missingId is moved to each ID just before that ID is looked up, so when a lookup returns
        // null the exception names that view. For example, if imgBack is absent, missingId still
        // holds R.id.imgBack and the message ends with its id/imgBack resource name.
        var missingId = R.id.etText
        val etText = ViewBindings.findChildViewById<View>(rootView, R.id.etText) as EditText?
        if (etText != null) {
            missingId = R.id.imgBack
            val imageView = ViewBindings.findChildViewById<View>(rootView, R.id.imgBack) as ShapeableImageView?
            if (imageView != null) {
                missingId = R.id.imgIcon
                val imgIcon = ViewBindings.findChildViewById<View>(rootView, R.id.imgIcon) as ShapeableImageView?
                if (imgIcon != null) {
                    missingId = R.id.radioGroup
                    val radioGroup = ViewBindings.findChildViewById<View>(rootView, R.id.radioGroup) as RadioGroup?
                    if (radioGroup != null) {
                        missingId = R.id.rbPhoneNumber
                        val rbPhoneNumber = ViewBindings.findChildViewById<View>(rootView, R.id.rbPhoneNumber) as RadioButton?
                        if (rbPhoneNumber != null) {
                            missingId = R.id.rbUserName
                            val rbUserName = ViewBindings.findChildViewById<View>(rootView, R.id.rbUserName) as RadioButton?
                            if (rbUserName != null) {
                                missingId = R.id.tvCreate
                                val sendButton = ViewBindings.findChildViewById<View>(rootView, R.id.tvCreate) as TextView?
                                if (sendButton != null) {
                                    // Reached only when all seven lookups succeeded. The cast
                                    // assumes the inflated root is a ConstraintLayout and throws
                                    // ClassCastException otherwise.
                                    binding = ResultBinding(
                                        rootView as ConstraintLayout, etText, imageView, imgIcon,
                                        radioGroup, rbPhoneNumber, rbUserName, sendButton
                                    )
                                    setContentView(binding.root)
                                    supportActionBar?.hide()

                                    // Logs a VIEW_ITEM event tagged with this screen's name and
                                    // content_type app_view each time onCreate runs, including
                                    // after the activity is recreated.
                                    val bundle = Bundle()
                                    AnalyticsHelper.putItemInfo(
                                        bundle,
                                        FirebaseAnalytics.Param.ITEM_ID,
                                        FirebaseAnalytics.Param.ITEM_NAME,
                                        "TelegramActivity"
                                    )
                                    bundle.putString("content_type", "app_view")
                                    App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)

                                    ImmersionBar.with(this)
                                        .statusBarDarkFont(true)
                                        .init()

                                    binding.imageView.setOnClickListener(ViewClickListener(this, 9))
                                    binding.radioGroup.setOnCheckedChangeListener(TelegramLabelListener(this, DEFAULT_MODE))
                                    // setOnClickListener marks the view clickable, so the
                                    // isClickable = false after the watcher has to stay after this
                                    // call, or the button would start enabled.
                                    binding.sendButton.setOnClickListener(ActionClickListener(this, 7))
                                    binding.etText.addTextChangedListener(object : TextWatcher {
                                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                        }

                                        // Runs after every edit. For example, typing "a" gives
                                        // length 1, so the button goes to full opacity and accepts
                                        // clicks; deleting it gives 0, so the button drops to half
                                        // opacity and stops accepting clicks.
                                        override fun afterTextChanged(s: Editable?) {
                                            if (EditTextUtils.textLength(binding.etText) > 0) {
                                                binding.sendButton.alpha = 1.0f
                                                binding.sendButton.isClickable = true
                                            } else {
                                                binding.sendButton.alpha = 0.5f
                                                binding.sendButton.isClickable = false
                                            }
                                        }
                                    })
                                    // 输入为空时发送按钮不可点击
                                    binding.sendButton.isClickable = false
                                    // The success path ends here. Falling out of the nested checks
                                    // means one lookup returned null.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, so the exception text identifies
        // the absent view.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finish()
    }

    /**
     * Result step that builds the Telegram result from the current form and hands it to
     * CreateResultActivity.
     */
    class SendListener(private val activity: TelegramActivity) : ActionCallback {
        override fun onDismiss() {
            val title = activity.getString(R.string.string_telegram)
            val text = activity.binding.etText.text.trim()
            // For example, label "Phone Number" and input "  12345 " give "Phone Number:12345";
            // trim removes only the outer whitespace. A null label would appear as the text null.
            val format = "${activity.label}:${text}"
            val item = ResultBean(
                2,
                R.mipmap.ic_telegram,
                title,
                format
            )
            // The bean travels under the key "bean". The finish call afterwards removes this form,
            // so backing out of the result screen does not return here.
            activity.startActivity(
                Intent(activity, CreateResultActivity::class.java)
                    .putExtra("bean", item)
            )
            activity.finish()

        }
    }
}
