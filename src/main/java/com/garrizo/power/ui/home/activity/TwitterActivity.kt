/*
 * Builds the Twitter entry screen. It inflates activity_twitter and requires seven child views,
 * but keeps only the input, back image, radio group and create text in a RadioFormBinding;
 * imgIcon, rbLink and rbUserName are checked for presence only. It then logs a view event,
 * attaches listeners, and adds a watcher that dims and blocks the binding's titleView while the
 * input is empty. SendListener combines label and the trimmed input into a ResultBean for
 * CreateResultActivity and finishes. binding has to be set by onCreate before onDismiss runs.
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

import app.listeners.ImageClickListener

import app.ui.binding.RadioFormBinding

import app.ads.ActionCallback

import com.garrizo.power.App
import com.garrizo.power.R
import com.garrizo.power.ui.home.ResultBean
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar

import androidx.viewbinding.ViewBindings

import handlers.TwitterLabelListener

import analytics.AnalyticsHelper
import helpers.EditTextUtils

import app.listeners.MenuClickListener

class TwitterActivity : BaseActivity() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Assigned only after all seven lookups succeed. SendListener reads etText through it.
     */
    lateinit var binding: RadioFormBinding
    /**
     * Prefix placed before the colon in the result, with "Link" as the default. It is public and
     * mutable, and SendListener reads it at the time onDismiss runs.
     */
    var label: String? = "Link"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_twitter, null, false)
        // missingId follows each lookup, so the exception names the view that was null.
        var missingId = R.id.etText
        val etText = ViewBindings.findChildViewById<View>(rootView, R.id.etText) as EditText?
        if (etText != null) {
            missingId = R.id.imgBack
            val imageView = ViewBindings.findChildViewById<View>(rootView, R.id.imgBack) as ShapeableImageView?
            if (imageView != null) {
                missingId = R.id.imgIcon
                // The lookup result is discarded, because imgIcon only has to exist for the screen
                // to open.
                if ((ViewBindings.findChildViewById<View>(rootView, R.id.imgIcon) as ShapeableImageView?) != null) {
                    missingId = R.id.radioGroup
                    val radioGroup = ViewBindings.findChildViewById<View>(rootView, R.id.radioGroup) as RadioGroup?
                    if (radioGroup != null) {
                        missingId = R.id.rbLink
                        // Like imgIcon, rbLink and rbUserName are required to exist but are not
                        // kept in the binding.
                        if ((ViewBindings.findChildViewById<View>(rootView, R.id.rbLink) as RadioButton?) != null) {
                            missingId = R.id.rbUserName
                            if ((ViewBindings.findChildViewById<View>(rootView, R.id.rbUserName) as RadioButton?) != null) {
                                missingId = R.id.tvCreate
                                val sendButton = ViewBindings.findChildViewById<View>(rootView, R.id.tvCreate) as TextView?
                                if (sendButton != null) {
                                    // The cast assumes the inflated root is a ConstraintLayout.
                                    val layout = rootView as ConstraintLayout
                                    binding = RadioFormBinding(layout, etText, imageView, radioGroup, sendButton)
                                    setContentView(layout)
                                    supportActionBar?.hide()

                                    // Logs a VIEW_ITEM event tagged with this screen's name and
                                    // content_type app_view on every onCreate.
                                    val bundle = Bundle()
                                    AnalyticsHelper.putItemInfo(
                                        bundle,
                                        FirebaseAnalytics.Param.ITEM_ID,
                                        FirebaseAnalytics.Param.ITEM_NAME,
                                        "TwitterActivity"
                                    )
                                    bundle.putString("content_type", "app_view")
                                    App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)

                                    ImmersionBar.with(this)
                                        .statusBarDarkFont(true)
                                        .init()

                                    binding.imageView.setOnClickListener(ImageClickListener(this, 9))
                                    // Receives the activity and the literal 1 rather than
                                    // DEFAULT_MODE.
                                    binding.radioGroup.setOnCheckedChangeListener(TwitterLabelListener(this, 1))
                                    // setOnClickListener marks titleView clickable, so the
                                    // isClickable = false after the watcher must follow this call
                                    // for titleView to start disabled.
                                    binding.titleView.setOnClickListener(MenuClickListener(this, 8))
                                    binding.etText.addTextChangedListener(object : TextWatcher {
                                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                                        // For example, typing "x" gives length 1, so titleView
                                        // gets alpha 1.0 and becomes clickable; clearing the field
                                        // gives 0, so it gets alpha 0.5 and stops accepting
                                        // clicks.
                                        override fun afterTextChanged(s: Editable?) {
                                            if (EditTextUtils.textLength(binding.etText) > 0) {
                                                binding.titleView.alpha = 1.0f
                                                binding.titleView.isClickable = true
                                            } else {
                                                binding.titleView.alpha = 0.5f
                                                binding.titleView.isClickable = false
                                            }
                                        }
                                    })
                                    // 输入为空时发送按钮不可点击
                                    binding.titleView.isClickable = false
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup. getResourceName gives the package:type/entry name of
        // that view.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finish()
    }

    class SendListener(private val activity: TwitterActivity) : ActionCallback {
        override fun onDismiss() {
            val title = activity.getString(R.string.string_twitter)
            val text = activity.binding.etText.text.trim()
            // For example, label "Link" and input " example " give "Link:example". A null label
            // would appear as the text null.
            val format = "${activity.label}:${text}"
            val item = ResultBean(
                2,
                R.mipmap.ic_twitter,
                title,
                format
            )
            // The bean is sent under the key "bean". The finish call then drops this form, so
            // returning from the result screen skips it.
            activity.startActivity(
                Intent(activity, CreateResultActivity::class.java)
                    .putExtra("bean", item)
            )
            activity.finish()
        }
    }
}
