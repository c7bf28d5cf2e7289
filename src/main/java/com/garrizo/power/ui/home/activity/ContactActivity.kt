/*
 * Collects a name and a phone number, keeps the titleView action disabled until both fields hold
 * text, and passes the pair to CreateResultActivity as a ResultBean. onCreate inflates
 * FormBinding, logs a view event, wires the click listeners and adds one TextWatcher per field.
 * Both watchers run the same length check, so typing in either field re-evaluates the button.
 * ShareContactCallback reads the same binding when its onDismiss runs, so the activity must
 * already have been created. Back simply finishes the screen.
 */
package com.garrizo.power.ui.home.activity

import analytics.AnalyticsHelper
import helpers.EditTextUtils
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.ads.ActionCallback
import app.listeners.MenuClickListener
import app.selection.ViewClickListener
import app.ui.binding.FormBinding
import com.garrizo.power.App
import com.garrizo.power.R
import com.garrizo.power.ui.home.ResultBean
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar

class ContactActivity : BaseActivity() {
    /**
     * Assigned in onCreate; ShareContactCallback reads its fields, so any access before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FormBinding

    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java",
        ReplaceWith("finish()", "androidx.appcompat.app.AppCompatActivity")
    )
    /**
     * Finishes directly instead of calling super; the SuppressLint annotation silences the
     * missing-super-call lint check.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        val bundle = Bundle()
        AnalyticsHelper.putItemInfo(bundle, "item_id", "item_name", "ContactActivity")
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
        App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.imageView.setOnClickListener(MenuClickListener(this, 3))
        binding.titleView.setOnClickListener(ViewClickListener(this, 4))

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // titleView is enabled only when both fields are longer than initialState (0)
                // characters. For example, name "A" with phone "" gives alpha 0.5 and not
                // clickable; typing "5" into phone then raises it to alpha 1 and clickable.
                if (EditTextUtils.textLength(binding.etName) > initialState && EditTextUtils.textLength(binding.etPhoneNumber) > initialState) {
                    binding.titleView.alpha = 1f
                    binding.titleView.isClickable = true
                } else {
                    binding.titleView.alpha = 0.5f
                    binding.titleView.isClickable = false
                }
            }
        })
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Same check as the name watcher, so editing either field re-evaluates the pair;
                // changing the rule means changing both copies.
                if (EditTextUtils.textLength(binding.etName) > initialState && EditTextUtils.textLength(binding.etPhoneNumber) > initialState) {
                    binding.titleView.alpha = 1f
                    binding.titleView.isClickable = true
                } else {
                    binding.titleView.alpha = 0.5f
                    binding.titleView.isClickable = false
                }
            }
        })
        // setOnClickListener above makes the view clickable, so it is switched off again here and
        // stays off until a watcher sees text in both fields.
        binding.titleView.isClickable = false
    }

    // Builds the contact text from both inputs and opens the result screen.
    class ShareContactCallback(private val activity: ContactActivity) : ActionCallback {
        /**
         * Joins label=value lines from trimmed input. For example, name "  Ann " and phone "555"
         * give the name label + "=Ann", a newline, then the phone label + "=555". It then sends
         * this in a ResultBean under the "bean" extra and finishes this screen, so back does not
         * return to the form.
         */
        override fun onDismiss() {
            val text = activity.getString(R.string.string_name).plus(
                '='.plus(activity.binding.etName.text.trim().toString())
            ).plus("\n").plus(
                activity.getString(R.string.string_phone_number).plus(
                    '='.plus(activity.binding.etPhoneNumber.text.trim().toString())
                )
            )
            val result = ResultBean(
                2,
                R.mipmap.ic_contact,
                activity.getString(R.string.string_contact),
                text
            )
            val intent = Intent(activity, CreateResultActivity::class.java).putExtra("bean", result)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    companion object {
        const val initialState = 0
    }
}
