/*
 * Shows a one-field form for an Instagram entry, logs a view event to Firebase Analytics and wires
 * the icon, radio group and title views to listener classes. A text watcher turns the title view
 * on only while the field holds text, and it starts out not clickable. When an ad callback reaches
 * InstagramResultListener.onDismiss, the label and the trimmed text are joined into a ResultBean
 * and handed to CreateResultActivity, and this screen closes.
 */
package com.garrizo.power.ui.home.activity

import app.listeners.ImageClickListener
import app.ads.ActionCallback
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.garrizo.power.App
import com.garrizo.power.R
import app.ui.binding.RadioFormBinding
import com.garrizo.power.ui.home.ResultBean
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import handlers.InstagramLabelListener
import app.listeners.MenuClickListener

class InstagramActivity : BaseActivity() {

    companion object {
        const val RADIO_BUTTON_DEFAULT_INDEX = 0
    }

    /**
     * Prefix for the result text; onDismiss reads it only at dismiss time, so the latest value
     * wins.
     */
    var label: String = "Link"

    /**
     * Set in onCreate; InstagramResultListener reads it too, so a dismiss before onCreate would
     * throw.
     */
    lateinit var binding: RadioFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RadioFormBinding.bind(layoutInflater.inflate(R.layout.activity_instagram, null, false))

        setContentView(binding.root)
        supportActionBar?.hide()

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "InstagramActivity")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "InstagramActivity")
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
        App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)

        ImmersionBar.with(this).statusBarDarkFont(true).init()

        binding.imageView.setOnClickListener(ImageClickListener(this, 7))

        binding.radioGroup.setOnCheckedChangeListener(InstagramLabelListener(this, 0))

        binding.titleView.setOnClickListener(MenuClickListener(this, 5))

        binding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Checks the field's whole current length, so pasting, typing or clearing all settle
            // the title view's state the same way.
            override fun afterTextChanged(editable: Editable?) {
                if (binding.etText.length() > 0) {
                    binding.titleView.alpha = 1.0f
                    binding.titleView.isClickable = true
                } else {
                    binding.titleView.alpha = 0.5f
                    binding.titleView.isClickable = false
                }
            }
        })

        // setOnClickListener makes a view clickable, so this has to come after it to start
        // disabled; alpha stays at the layout value until the first edit.
        binding.titleView.isClickable = false
    }

    @Suppress("OVERRIDE_DEPRECATION")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finish()
    }

    class InstagramResultListener(val activity: InstagramActivity) : ActionCallback {
        override fun onDismiss() {
            val title = activity.getString(R.string.string_instagram)
            // Example: label "Link" and field "  abc " give "Link:abc"; only the ends are trimmed.
            val desc = "${activity.label}:${activity.binding.etText.text.trim()}"
            val result = ResultBean(2, R.mipmap.ic_instagram, title, desc)
            activity.startActivity(Intent(activity, CreateResultActivity::class.java).putExtra("bean", result))
            // Closing here means going back from the result screen does not return to this form.
            activity.finish()
        }
    }
}
