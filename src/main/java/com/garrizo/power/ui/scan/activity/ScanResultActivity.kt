/*
 * Displays one scan result passed in the launching intent and puts an interstitial ad in front of
 * leaving the screen. onCreate reads the ResultBean, fills the image, name and content, and wires
 * the close, action and share taps. onResume shows a native ad when a stored MMKV switch allows
 * it. Back and close both go through onBackPressed, which finishes only from the ad callback after
 * setting the isBackAndFore flag.
 */
package com.garrizo.power.ui.scan.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.garrizo.power.App
import com.garrizo.power.R
import com.garrizo.power.ui.home.ResultBean
import com.garrizo.power.ui.home.activity.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import stats.AdStats
import adlistener.ScanResultAdListener
import app.ads.ActionCallback
import app.selection.ViewClickListener
import app.ads.InterstitialAdHelper
import databinding.ScanResultBinding

class ScanResultActivity : BaseActivity() {

    lateinit var binding: ScanResultBinding

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val interstitialAdHelper = InterstitialAdHelper()
        val adId = AdStats.get("41")
        interstitialAdHelper.showAd(this, adId, object : ActionCallback {
            override fun onDismiss() {
                MMKV.defaultMMKV().encode("isBackAndFore", true)
                finish()
            }
        })
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScanResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, "ScanResultActivity")
            putString(FirebaseAnalytics.Param.ITEM_NAME, "ScanResultActivity")
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
            App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, this)
        }

        ImmersionBar.with(this)
            .statusBarColor(R.color.color_statusbar_bg)
            .statusBarView(R.id.scan_result)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()

        // Close reuses onBackPressed, so every exit goes through the
        // interstitial first.
        binding.closeImage.setOnClickListener {
            onBackPressed()
        }

        // The launcher must put a ResultBean under "bean"; if the extra is missing, this non-null
        // cast throws and the screen fails to open.
        val resultBean = intent.getSerializableExtra("bean") as ResultBean

        // The bean's id is used as a drawable resource id, which is why ResourceType lint is
        // suppressed on onCreate.
        binding.backgroundImage.setImageResource(resultBean.id)
        binding.nameText.text = resultBean.name
        binding.contentText.text = resultBean.content

        binding.actionLayout.setOnClickListener {
            ViewClickListener(this, 17).onClick(it)
        }

        binding.shareImage.setOnClickListener {
            // Shares the result's content as plain text through the system chooser; a null title
            // leaves the chooser with its default heading.
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, resultBean.content), null
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the ad is requested again each time the screen returns
        // while this check passes.
        // Nothing turns the native ad off, so it is on by default.
        val isScanFinish = MMKV.defaultMMKV().decodeBool("load_scan_result_activity", true)
        if (isScanFinish) {
            App.adLoader.showAd(this, AdStats.get("23"), ScanResultAdListener(this@ScanResultActivity))
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
