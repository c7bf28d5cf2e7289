/*
 * Decides on each launch whether to show an app-open ad before language selection, driven by the
 * MMKV flag isShowInt, which counts as true when missing. With the flag set, it shows a loading
 * dialog and asks SplashViewModel for ad entries. If any arrive, it loads an ad and lets the
 * countdown timer poll App.pendingItems once a second. Dismissing the shown ad clears the flag, so
 * every later launch goes straight to language selection.
 */
package com.garrizo.power.open

import com.garrizo.power.R
import app.ads.AppOpenAdHelper
import app.ads.AppOpenDismissCallback
import analytics.AnalyticsHelper
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrizo.power.App
import com.garrizo.power.language.SelectLanguageActivity
import com.garrizo.power.ui.home.activity.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.tencent.mmkv.MMKV
import dialog.LoadingDialog
import stats.AdStats
import viewmodel.SplashViewModel

/**
 * Launch screen. It goes straight to language selection when isShowInt is false. Otherwise it
 * waits for ad entries and, when there are some, up to 10 seconds for a pending app-open ad.
 */
class OpenActivity : BaseActivity() {

    private val viewModel: SplashViewModel by viewModels()
    /**
     * Shown only on the ad path. It is dismissed when no ad entries arrive, or otherwise in
     * onDestroy.
     */
    var loadingDialog: LoadingDialog?=null

    // 每秒检查一次，10秒后进入语言选择页面
    val countDownTimer = object : CountDownTimer(10000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (App.pendingItems.size > 0)
                if (App.pendingItems.size > 0) {
                    // Cancelling stops further ticks and keeps onFinish from also opening the
                    // language screen, so only the ad's dismiss path navigates.
                    this.cancel()
                    AppOpenAdHelper.showAd(this@OpenActivity,
                        AdStats.get("44"),
                        object : AppOpenDismissCallback {
                            override fun onDismiss() {
                                // Written before navigating so any later launch takes the early
                                // exit in onCreate and never waits for an ad again.
                                MMKV.defaultMMKV().encode("isShowInt", false)
                                val intent =
                                    Intent(
                                        this@OpenActivity,
                                        SelectLanguageActivity::class.java
                                    )
                                startActivity(intent)
                                finish()
                            }
                        })
                }
        }

        // Reached after the full 10 seconds with no tick having seen a pending item, so no ad is
        // shown.
        override fun onFinish() {
            val intent =
                Intent(
                    this@OpenActivity,
                    SelectLanguageActivity::class.java
                )
            startActivity(intent)
            finish()
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_open, null, false)
            ?: throw NullPointerException("rootView")
        setContentView(view as ConstraintLayout)
        supportActionBar?.hide()

        loadingDialog = LoadingDialog(this)

        val bundle = Bundle().apply {
            AnalyticsHelper.putItemInfo(this,"item_id","item_name","OpenActivity")
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
        }
        App.mFirebaseAnalytics.logEvent("view_item",bundle)

        // decodeBool defaults to true, so a first launch with no stored value takes the ad path.
        if(MMKV.defaultMMKV().decodeBool("isShowInt", true) == false){
            val intent =
                Intent(
                    this,
                    SelectLanguageActivity::class.java
                )
            startActivity(intent)
            finish()
            // Returning here skips the dialog, the data load and the observer.
            return
        }

        loadingDialog?.show()

        // Results come back through leafletList, observed below.
        viewModel.loadData(this)

        viewModel.leafletList.observe(this){ appLeafletDetailList ->
            //判断是否有广告参数
            if (appLeafletDetailList.isEmpty()){
                loadingDialog?.dismiss()
                // With no ad entries there is no ad to wait for.
                startActivity(Intent(this, SelectLanguageActivity::class.java))
                finish()
            }else{
                // 请求广告
                AppOpenAdHelper.loadAd(this, AdStats.get("44"))
                countDownTimer.start()
            }
        }
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // Every key event reaching this method is reported as handled, so default handling, such
        // as back closing the screen, does not run on the splash.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks so a late tick or onFinish cannot start an activity from a destroyed one;
        // dismissing the dialog keeps its window from outliving the activity.
        countDownTimer.cancel()
        loadingDialog?.dismiss()
    }
}
