package com.garrizo.power.ui.scan.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.garrizo.power.App
import com.garrizo.power.R
import com.garrizo.power.ui.home.ResultBean
import com.garrizo.power.ui.home.activity.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import adconfig.AdStats
import adlistener.ScanResultAdListener
import app.ads.ActionCallback
import app.ads.InterstitialAdHelper
import databinding.ScanResultBinding

class ScanResultActivity : BaseActivity() {

    lateinit var binding: ScanResultBinding

    /**
     * Super is never called, so the screen closes only when the ad helper calls onConfirm; without
     * that call Back does nothing.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val interstitialAdHelper = InterstitialAdHelper()
        val adId = AdStats.getAdId("41")
        interstitialAdHelper.showAd(this, adId, object : ActionCallback {
            override fun onConfirm() {
                MMKV.defaultMMKV().j("isBackAndFore", true)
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
            .statusBarView(R.layout.scan_result)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()

        // Close, action and share all reuse onBackPressed, so every exit goes through the
        // interstitial first.
        binding.closeImage.setOnClickListener {
            onBackPressed()
        }

        // The caller must put a ResultBean under "bean"; a missing or differently typed extra
        // makes the cast throw.
        val data = intent.getSerializableExtra("bean")
        val resultBean = data as ResultBean

        // The bean's id is used directly as a drawable resource id.
        binding.backgroundImage.setImageResource(resultBean.id)
        binding.nameText.text = resultBean.name
        binding.contentText.text = resultBean.content

        binding.actionLayout.setOnClickListener {
            onBackPressed()
        }

        binding.shareImage.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the ad is requested again each time the screen returns
        // while this check passes.
        val isScanFinish = MMKV.defaultMMKV().a("load_scan_result_activity")
        if (isScanFinish) {
            App.adLoader.showAd(this, AdStats.getAdId("23"), ScanResultAdListener(this@ScanResultActivity))
        }
    }
}
