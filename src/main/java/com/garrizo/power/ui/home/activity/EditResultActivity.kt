/*
 * Shows an image passed in through the "imageUri" extra, logs a view event, wires click listeners
 * on the divider, title and subtitle views, and requests an ad through App.adLoader when created.
 * Back is routed through an interstitial ad, and the activity finishes only when that ad's
 * callback calls onDismiss.
 */
package com.garrizo.power.ui.home.activity

import analytics.AnalyticsHelper
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import app.ads.ActionCallback
import app.ads.InterstitialAdHelper
import app.listeners.ActionClickListener
import app.ui.binding.ContainerBinding
import stats.AdStats
import com.garrizo.power.App
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import result.ImageUriClickListener
import result.ResultAdCallback
import app.listeners.ImageClickListener

class EditResultActivity : BaseActivity() {
    lateinit var binding: ContainerBinding

    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called, so back never closes the screen by itself; if onDismiss never runs,
        // the activity stays open.
        val callback = object : ActionCallback {
            override fun onDismiss() {
                this@EditResultActivity.finish()
            }
        }
        InterstitialAdHelper().showAd(this, AdStats.get("163"), callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        val bundle = Bundle()
        AnalyticsHelper.putItemInfo(bundle, "item_id", "item_name", "EditResultActivity")
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
        App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
        binding.divider.setOnClickListener(ImageClickListener(this, 5))
        binding.titleView.setOnClickListener(ActionClickListener(this, 4))

        val imageUri = intent.getParcelableExtra<Uri?>("imageUri")
        (binding.badge as ImageView).setImageURI(imageUri)
        binding.subtitleView.setOnClickListener(ImageUriClickListener(imageUri, this))
        App.adLoader.showAd(this, AdStats.get("72"), ResultAdCallback(this))
    }

    companion object {
        const val initialState = 0
    }
}
