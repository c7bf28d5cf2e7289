/*
 * Collects an email address, a theme and a message in three text fields, and lets the submit view
 * respond only while all three hold text. Tapping it joins the trimmed values into labelled lines,
 * passes them in a ResultBean to CreateResultActivity and closes this screen. onCreate must
 * inflate the binding before logging the Firebase view event and wiring the views, because both
 * the watchers and EmailShareListener read the fields through that binding.
 */
package com.garrizo.power.ui.home.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.garrizo.power.App
import com.garrizo.power.R
import com.garrizo.power.ui.home.ResultBean
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import app.ui.binding.ListItemBinding
import app.ads.ActionCallback
import app.selection.ViewClickListener

/**
 * email activity
 */
class EmailActivity : BaseActivity() {

  companion object {
    const val DEFAULT_TYPE = 0
  }

  /**
   * Assigned in onCreate; any access before that, including from EmailShareListener, throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: ListItemBinding

  /**
   * Back simply finishes the screen without calling super, which is why the MissingSuperCall lint
   * check is suppressed.
   */
  @SuppressLint("MissingSuperCall")
  override fun onBackPressed() {
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Inflation has to come before setContentView and onInitView, both of which dereference
    // binding.
    binding = ListItemBinding.inflate(layoutInflater)
    setContentView(binding.root)
    onPushData()
    onInitView()
  }

  private fun onPushData() {
    supportActionBar?.hide()
    val bundle = Bundle()
    // The class name is sent as both item id and item name of a view_item event.
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "EmailActivity")
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "EmailActivity")
    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
    App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
  }

  private fun onInitView() {
    ImmersionBar.with(this).statusBarDarkFont(true).init()
    binding.apply {
      imageView.setOnClickListener(ViewClickListener(this@EmailActivity, 6))
      dateView.setOnClickListener {
        // The listener is built on each tap and its onDismiss is called straight away, so a tap
        // sends at once.
        EmailShareListener(this@EmailActivity).onDismiss()
      }
      // All three watchers apply the same rule, so editing any field re-checks every field.
      etEmail.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
          // Only an empty field disables the submit view, so a field holding only spaces counts as
          // filled here but becomes empty after the trim when the text is built.
          if (etTheme.text.toString().length <= 0 || etEmail.text.toString().length <= 0 || etMessage.text.toString().length <= 0) {
            dateView.alpha = 0.5f
            dateView.isClickable = false
          } else {
            dateView.alpha = 1f
            dateView.isClickable = true
          }
        }
      })
      etTheme.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
          if (etTheme.text.toString().length <= 0 || etEmail.text.toString().length <= 0 || etMessage.text.toString().length <= 0) {
            dateView.alpha = 0.5f
            dateView.isClickable = false
          } else {
            dateView.alpha = 1f
            dateView.isClickable = true
          }
        }
      })
      etMessage.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
          if (etTheme.text.toString().length <= 0 || etEmail.text.toString().length <= 0 || etMessage.text.toString().length <= 0) {
            dateView.alpha = 0.5f
            dateView.isClickable = false
          } else {
            dateView.alpha = 1f
            dateView.isClickable = true
          }
        }
      })
      // setOnClickListener makes a view clickable, so this reset must come after it or the submit
      // view would take taps before any typing; alpha keeps its layout value until the first edit.
      dateView.isClickable = false
    }
  }

  /**
   * Reads the fields through the activity's binding when onDismiss runs, not when the listener is
   * created.
   */
  class EmailShareListener(private val activity: EmailActivity) : ActionCallback {
    override fun onDismiss() {
      // jump page
      activity.apply {
        val text = StringBuilder().run {
          append(getString(R.string.string_email))
          append('=')
          append(binding.etEmail.text.trim())
          append('\n')
          append(getString(R.string.string_theme))
          append('=')
          append(binding.etTheme.text.trim())
          append('\n')
          append(getString(R.string.string_message))
          append('=')
          append(binding.etMessage.text.trim())
          toString()
        }
        val bean = ResultBean(2, R.mipmap.ic_email, getString(R.string.string_email), text)
        startActivity(Intent(activity, CreateResultActivity::class.java).putExtra("bean", bean))
        // Finishing here means Back on the result screen does not return to this form.
        finish()
      }
    }
  }
}
