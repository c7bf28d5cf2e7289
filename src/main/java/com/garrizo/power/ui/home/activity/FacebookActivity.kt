/*
 * Takes one Facebook link or user name and a radio choice, storing the choice in prefix and
 * enabling the submit view only while the text field is non-empty. FacebookShareListener joins
 * prefix and the trimmed text into the result value and opens CreateResultActivity with it, then
 * finishes. onCreate inflates the binding before the Firebase view log and view wiring.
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
import app.ui.binding.RadioFormBinding
import app.ads.ActionCallback
import app.listeners.ActionClickListener
import app.selection.ViewClickListener

/**
 * facebook activity
 */
class FacebookActivity : BaseActivity() {

  companion object {
    const val DEFAULT_TYPE = 0
  }

  lateinit var binding: RadioFormBinding
  /**
   * Starts as Link so a value is set before any radio change; it is read only when the result is
   * built.
   */
  var prefix = "Link"

  @SuppressLint("MissingSuperCall")
  override fun onBackPressed() {
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = RadioFormBinding.inflate(layoutInflater)
    setContentView(binding.root)
    onPushData()
    onInitView()
  }

  private fun onPushData() {
    supportActionBar?.hide()
    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "FacebookActivity")
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "FacebookActivity")
    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
    App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
  }

  private fun onInitView() {
    ImmersionBar.with(this).statusBarDarkFont(true).init()
    binding.apply {
      imageView.setOnClickListener(ActionClickListener(this@FacebookActivity, 5))
      // Any checked id other than these two leaves prefix unchanged.
      radioGroup.setOnCheckedChangeListener { _, checkedId ->
        when (checkedId) {
          R.id.rbLink -> {
            prefix = "Link"
          }
          R.id.rbUserName -> {
            prefix = "Profile"
          }
        }
      }
      titleView.setOnClickListener(ViewClickListener(this@FacebookActivity, 7))
      etText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
          // The submit view depends on this single field alone; whitespace-only text counts as
          // non-empty.
          if (etText.text.toString().length <= 0) {
            titleView.alpha = 0.5f
            titleView.isClickable = false
          } else {
            titleView.alpha = 1f
            titleView.isClickable = true
          }
        }
      })
      // Comes after setOnClickListener, which would otherwise leave the submit view clickable
      // while the field is still empty.
      titleView.isClickable = false
    }
  }

  /**
   * Reads prefix and the field through the activity at call time, so the latest radio choice is
   * used.
   */
  class FacebookShareListener(private val activity: FacebookActivity) : ActionCallback {
    override fun onDismiss() {
      // jump page
      activity.apply {
        // With the user-name option checked and text john, the value is Profile:john; with the
        // default it would be Link:john.
        val bean = ResultBean(2, R.mipmap.ic_facebook, getString(R.string.string_facebook),
          "$prefix:${binding.etText.text.trim()}")
        startActivity(Intent(activity, CreateResultActivity::class.java).putExtra("bean", bean))
        // Closes the form so Back from the result does not return to it.
        finish()
      }
    }
  }
}
