/*
 * Shows the splash animation, applies the saved language and asks for consent, then forwards to
 * the screen the view model chooses. A warm start loads an app-open ad and lets a countdown timer
 * set the splash state. A cold start shows a loading dialog and waits for the view model's ready
 * signal instead. The navigation observer opens the next screen and finishes the splash.
 */
package com.garrizo.power.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.garrizo.power.App
import com.garrizo.power.health.BatteryHealthActivity
import com.garrizo.power.main.MainActivity
import com.garrizo.power.speed.BatterySpeedActivity
import com.garrizo.power.utils.PropertiesUtil
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import java.util.Locale
import app.ads.AppOpenAdHelper
import app.ui.binding.AnimationBinding
import consent.ConsentManager
import dialog.LoadingDialog
import stats.AdStats
import viewmodel.SplashViewModel

class SplashActivity : AppCompatActivity() {

    /**
     * Scoped to this activity. It supplies the ready and navigation LiveData observed below and
     * drives the Lottie view.
     */
    private val viewModel: SplashViewModel by viewModels()

    private lateinit var binding: AnimationBinding

    private var loadProgress: LoadingDialog? = null

    //启动页默认动画时长
    private var progressDefaultTime = 10

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AnimationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        loadProgress = LoadingDialog(this@SplashActivity)
        App.holder.stateLiveData.value = false
        val bundle = Bundle()
        bundle.putString("item_id", "SplashActivity")
        bundle.putString("item_name", "SplashActivity")
        bundle.putString("content_type", "app_view")
        // Reports this screen to Firebase Analytics as a view_item event with content_type
        // app_view.
        App.mFirebaseAnalytics.logEvent("view_item", bundle)
        ImmersionBar.with(this@SplashActivity).statusBarDarkFont(true).init()
        //设置当前语言
        val languageCode = MMKV.defaultMMKV().decodeString("currentLanguageCode", "en").toString()
        // The stored code, or "en" when none is saved, becomes both the JVM default locale and the
        // locale of this activity's resources.
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
        //请求用户同意协议
        ConsentManager.getInstance(this@SplashActivity).gatherConsent(this@SplashActivity) {
        }
        val isWarm = intent.getBooleanExtra("isWarmStart", false)
        val isFrontBack = intent.getBooleanExtra("isWarmStart", false)
        // Warm start with no loading dialog: an app-open ad starts loading while the animation
        // shows, and the countdown timer decides when the splash state is set.
        if (isWarm) {
            AppOpenAdHelper.loadAd(this@SplashActivity, AdStats.get("44"))
            viewModel.showView(binding.splashLottie)
            progressDownTime.start()
            viewModel.showView(binding.splashLottie)
        } else {
            // Cold start: the dialog stays up while the view model loads. When readyLiveData emits
            // true, the splash state is set to true and the timer, which is not started on this
            // path, is cancelled.
            loadProgress?.show()
            viewModel.loadData(this@SplashActivity)
            viewModel.readyLiveData.observe(this@SplashActivity, Observer { all ->
                if (all) {
                    viewModel.setSplashState(binding.splashLottie, true)
                    progressDownTime.cancel()
                }
            })
        }

        viewModel.navigationLiveData.observe(this@SplashActivity, Observer { navigationType ->
            //从后台切回前台时直接关闭启动页
            if (isFrontBack) {
                finish()
                return@Observer
            }
            when {
                // Pending items decide the destination. Type 1 opens battery health and type 2
                // opens battery speed, each with its request code, and any other type opens the
                // main screen. All three carry from_splash=true, while the empty case opens the
                // main screen without that extra.
                App.pendingItems.isNotEmpty() -> {
                    when (navigationType) {
                        1 -> {
                            val intent = Intent(
                                this@SplashActivity,
                                BatteryHealthActivity::class.java
                            )
                            intent.putExtra("from_splash", true)
                            startActivityForResult(
                                intent,
                                PropertiesUtil.BATTERY_HEALTH_REQUEST_CODE
                            )
                        }

                        2 -> {
                            val intent = Intent(
                                this@SplashActivity,
                                BatterySpeedActivity::class.java
                            )
                            intent.putExtra("from_splash", true)
                            startActivityForResult(
                                intent,
                                PropertiesUtil.BATTERY_SPEED_REQUEST_CODE
                            )
                        }

                        else -> {
                            val intent = Intent(
                                this@SplashActivity,
                                MainActivity::class.java
                            )
                            intent.putExtra("from_splash", true)
                            startActivity(intent)
                        }
                    }
                }
                else -> {
                    startActivity(
                        Intent(
                            this@SplashActivity,
                            MainActivity::class.java
                        )
                    )
                }
            }
            // The splash leaves the back stack once the next screen is open.
            finish()

        })
    }


    companion object {
        const val INITIAL_STATE = 0
    }

    //默认启动页动画效果进度
    private val progressDownTime = object : CountDownTimer(
        progressDefaultTime * 1000L,
        1000L
    ) {
        // The timer runs 10000 ms (progressDefaultTime 10 × 1000) and ticks once a second.
        // progressDefaultTime is declared above this property, so it already holds 10 when the
        // timer is built. A tick that finds App.pendingItems non-empty stops the countdown early
        // and sets the splash state to true.
        override fun onTick(millisUntilFinished: Long) {
            if (App.pendingItems.size > 0) {
                this.cancel()
                viewModel.setSplashState(binding.splashLottie, true)
            }
        }

        // If all 10 seconds pass, the state records whether any pending items arrived by then, so
        // it can be false.
        override fun onFinish() {
            viewModel.setSplashState(binding.splashLottie, App.pendingItems.isNotEmpty())
        }

    }

    override fun onDestroy() {
        // Cancels the countdown so no later tick touches the destroyed activity's binding. Also
        // dismisses the dialog so it does not outlive its window.
        super.onDestroy()
        progressDownTime.cancel()
        loadProgress?.dismiss()
    }

    //启动页屏蔽所有按键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true without calling super marks every key press as handled here, the back key
        // included.
        return true
    }
}
