/*
 * Shows a latitude and longitude form, logs a view event to Firebase Analytics and wires the icon
 * and title views to click listeners. Both fields share one rule through two text watchers: the
 * title view is full opacity and clickable only when both hold text. When an ad callback reaches
 * LocationResultListener.onDismiss, it builds a two-line description from the trimmed fields,
 * opens CreateResultActivity with it and closes this screen.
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
import app.ui.binding.FormBinding
import com.garrizo.power.ui.home.ResultBean
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import app.selection.ViewClickListener

class LocationActivity : BaseActivity() {

    companion object {
        const val CURRENT_LATE_INDEX = 0

    }

    lateinit var binding: FormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both field ids are passed to the binding along with the layout so that etLatitude and
        // etLongitude can be reached below.
        binding = FormBinding.bind(layoutInflater.inflate(R.layout.activity_location, null, false), R.id.etLatitude, R.id.etLongitude)

        setContentView(binding.root)
        supportActionBar?.hide()

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "LocationActivity")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "LocationActivity")
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
        App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)

        ImmersionBar.with(this).statusBarDarkFont(true).init()

        binding.imageView.setOnClickListener(ViewClickListener(this, 8))

        binding.titleView.setOnClickListener(ImageClickListener(this, 8))

        binding.etLatitude.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Each watcher tests both fields, since an edit to one can complete or break the pair;
            // one field filled, the other empty gives alpha 0.5 and no clicks.
            override fun afterTextChanged(editable: Editable?) {
                if (binding.etLatitude.length() > 0 && binding.etLongitude.length() > 0) {
                    binding.titleView.alpha = 1.0f
                    binding.titleView.isClickable = true
                } else {
                    binding.titleView.alpha = 0.5f
                    binding.titleView.isClickable = false
                }
            }
        })

        // Same rule as the latitude watcher; without it, clearing longitude would leave the title
        // view enabled.
        binding.etLongitude.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if (binding.etLatitude.length() > 0 && binding.etLongitude.length() > 0) {
                    binding.titleView.alpha = 1.0f
                    binding.titleView.isClickable = true
                } else {
                    binding.titleView.alpha = 0.5f
                    binding.titleView.isClickable = false
                }
            }
        })

        // Must follow setOnClickListener, which makes the view clickable; alpha is not set until
        // the first edit.
        binding.titleView.isClickable = false
    }

    @Suppress("OVERRIDE_DEPRECATION")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finish()
    }


    /**
     * Reads both fields through the activity's binding, so it must run after onCreate.
     */
    class LocationResultListener(val activity: LocationActivity) : ActionCallback {
        override fun onDismiss() {
            val title = activity.getString(R.string.string_location)
            // Example: " 12.5 " and "3" give "<latitude text>=12.5", a newline, then "<longitude
            // text>=3"; inner spaces stay.
            val desc =
                "${activity.getString(R.string.string_latitude)}=${activity.binding.etLatitude.text.trim()}\n" +
                    "${activity.getString(R.string.string_longitude)}=${activity.binding.etLongitude.text.trim()}"
            val result = ResultBean(2, R.mipmap.ic_location, title, desc)
            activity.startActivity(Intent(activity, CreateResultActivity::class.java).putExtra("bean", result))
            // Finishing keeps back from the result screen from landing on this form again.
            activity.finish()
        }
    }
}
