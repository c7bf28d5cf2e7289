/*
 * Collects a URL and turns it into the content of a ResultBean. onCreate inflates the view
 * binding, logs a view_item analytics event and styles the status bar. It then wires the back and
 * next buttons, plus a text watcher that enables next only while the URL field has text.
 * UrlResultAction reads the shared binding to build the result, so it must run only after
 * onCreate.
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
import com.garrizo.power.databinding.ActivityUrlBinding
import app.listeners.ActionClickListener
import app.listeners.ImageClickListener
import app.ads.ActionCallback

class URLActivity : BaseActivity() {
    companion object {
        /**
         * Length threshold: the next button is enabled only when the field's text length is above
         * 0.
         */
        const val NONE: Int = 0
    }

    /**
     * Set in onCreate and read by UrlResultAction; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityUrlBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUrlBinding.inflate(layoutInflater)

        setContentView(binding.root)
        supportActionBar?.hide()

        val eventBundle = Bundle()
        // Fills the bundle from two key strings and this screen's name before it is logged as
        // view_item.
        AnalyticsHelper.putItemInfo(
            eventBundle,
            "item_id",
            "item_name",
            "URLActivity"
        )
        eventBundle.putString("content_type", "app_view")
        App.mFirebaseAnalytics.logEvent("view_item", eventBundle)

        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .init()

        binding.run {
            backButton.setOnClickListener(ImageClickListener(this@URLActivity, 10))
            nextButton.setOnClickListener(ActionClickListener(this@URLActivity, 8))
            url.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // Runs after every edit, so clearing the field returns the button to half
                    // opacity and makes it unclickable.
                    if (EditTextUtils.textLength(binding.url) > NONE) {
                        binding.nextButton.alpha = 1.0F
                        binding.nextButton.isClickable = true
                    } else {
                        binding.nextButton.alpha = 0.5F
                        binding.nextButton.isClickable = false
                    }
                }
            })
            // The watcher fires only after an edit, so the button starts unclickable until text is
            // typed.
            nextButton.isClickable = false
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Closes the screen directly instead of handing the event to super.
        finish()
    }

    // Builds the URL result and opens CreateResultActivity with it.
    class UrlResultAction(private val activity: URLActivity) : ActionCallback {
        override fun onDismiss() {
            // Content is the URL label, a colon and the trimmed text; typing " abc " gives
            // "<label>:abc".
            val resultBean = ResultBean(
                type = 2,
                id = R.mipmap.ic_url,
                name = activity.getString(R.string.string_url),
                content = "${activity.getString(R.string.string_url)}:${activity.binding.url.text.toString().trim()}"
            )
            activity.startActivity(
                Intent(activity, CreateResultActivity::class.java).putExtra("bean", resultBean)
            )
            activity.finish()
        }
    }
}
