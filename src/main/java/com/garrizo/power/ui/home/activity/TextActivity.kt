/*
 * Builds the plain-text entry screen. It inflates activity_text, checks that four required child
 * views exist, wraps them in an ActivityTextBinding, logs a view event and wires the back image,
 * send button and input field. The watcher dims the send button and blocks clicks while the input
 * is empty. SendListener turns the trimmed input into a ResultBean whose content is the localized
 * text label, an equals sign and the input, then opens CreateResultActivity and finishes. onCreate
 * must have set binding before onDismiss runs.
 */
package com.garrizo.power.ui.home.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.binding.ActivityTextBinding

import app.ads.ActionCallback

import com.garrizo.power.App
import com.garrizo.power.R
import com.garrizo.power.ui.home.ResultBean
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar

import androidx.viewbinding.ViewBindings

import analytics.AnalyticsHelper
import helpers.EditTextUtils

import app.listeners.MenuClickListener

import app.selection.ViewClickListener

class TextActivity : BaseActivity() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Assigned only after all four views are found. SendListener reads etText through it, so it
     * must not be used before onCreate completes.
     */
    lateinit var binding: ActivityTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_text, null, false)
        // Holds the ID about to be looked up, so the exception below names whichever view came
        // back null.
        var missingId = R.id.etText
        val etText = ViewBindings.findChildViewById<View>(rootView, R.id.etText) as EditText?
        if (etText != null) {
            missingId = R.id.imgBack
            val imageView = ViewBindings.findChildViewById<View>(rootView, R.id.imgBack) as ShapeableImageView?
            if (imageView != null) {
                missingId = R.id.tvCreate
                val sendButton = ViewBindings.findChildViewById<View>(rootView, R.id.tvCreate) as TextView?
                if (sendButton != null) {
                    missingId = R.id.tvTitle
                    val titleView = ViewBindings.findChildViewById<View>(rootView, R.id.tvTitle) as TextView?
                    if (titleView != null) {
                        // The cast assumes the inflated root is a ConstraintLayout.
                        val layout = rootView as ConstraintLayout
                        binding = ActivityTextBinding(layout, etText, imageView, sendButton, titleView)
                        setContentView(layout)
                        supportActionBar?.hide()

                        // Logs a VIEW_ITEM event tagged with this screen's name and content_type
                        // app_view on every onCreate.
                        val bundle = Bundle()
                        AnalyticsHelper.putItemInfo(
                            bundle,
                            FirebaseAnalytics.Param.ITEM_ID,
                            FirebaseAnalytics.Param.ITEM_NAME,
                            "TextActivity"
                        )
                        bundle.putString("content_type", "app_view")
                        App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)

                        ImmersionBar.with(this)
                            .statusBarDarkFont(true)
                            .init()

                        binding.imageView.setOnClickListener(MenuClickListener(this, 7))
                        // This call marks the button clickable, so the isClickable = false that
                        // follows the watcher has to come after it for the button to start
                        // disabled.
                        binding.sendButton.setOnClickListener(ViewClickListener(this, 10))
                        binding.etText.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                            // For example, one character gives length 1, so the button gets alpha
                            // 1.0 and becomes clickable; clearing the field gives 0, so it gets
                            // alpha 0.5 and stops accepting clicks.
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
                        return
                    }
                }
            }
        }
        // Reached only when a lookup failed, with missingId holding that view's ID.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finish()
    }

    class SendListener(private val activity: TextActivity) : ActionCallback {

        override fun onDismiss() {
            val title = activity.getString(R.string.string_text)
            // The same string resource supplies both the title and the prefix. For example, if
            // string_text is T and the input is " hi ", the result is "T=hi".
            val result =
                "${activity.getString(R.string.string_text)}=${activity.binding.etText.text.trim()}"
            // R.mipmap.ic_text is the same ID used for the text entry in TypeActivity's grid.
            val item = ResultBean(2, R.mipmap.ic_text, title, result)
            // Passes the bean under the key "bean", then finishes so this form is not left in the
            // back stack.
            activity.startActivity(
                Intent(activity, CreateResultActivity::class.java)
                    .putExtra("bean", item)
            )
            activity.finish()
        }
    }

}
