/*
 * Shows a language picker and saves the chosen language code to MMKV before applying the locale.
 * On first entry it then opens GuideActivity; when started with the "isBack" extra it opens
 * MainActivity instead. On first entry it also reads "isFirstComeGuideView": if that flag is true
 * or missing, a loading dialog stays up while SplashViewModel loads leaflet data, and a non-empty
 * list triggers an adaptive banner whose load result closes the dialog. Otherwise it goes straight
 * to SplashActivity. The banner and dialog are owned by the activity and reached by its nested
 * handler classes.
 */
package com.garrizo.power.language

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View

import androidx.activity.viewModels

import com.garrizo.power.App
import com.garrizo.power.guide.GuideActivity
import com.garrizo.power.main.MainActivity
import com.garrizo.power.splash.SplashActivity
import com.garrizo.power.splash.vm.LeafletDTO
import com.garrizo.power.ui.home.activity.BaseActivity
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics
import com.tencent.mmkv.MMKV

import analytics.AnalyticsHelper
import dialog.LoadingDialog
import stats.AdStats
import viewmodel.SplashViewModel
import locale.LanguageHelper
import app.ui.binding.SelectLanguageBinding
import decoration.GridSpacingItemDecoration
import adapter.LanguageAdapter

class SelectLanguageActivity : BaseActivity() {

    private lateinit var binding: SelectLanguageBinding
    /**
     * Assigned only by LeafletAdHandler when leaflet data is non-empty, so it may never be set;
     * onDestroy guards with isInitialized.
     */
    private lateinit var adView: AdView
    /**
     * Shared with LeafletAdHandler and AdStateListener, which dismiss it when loading ends.
     */
    private var loadingDialog: LoadingDialog? = null

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelectLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        //Loading Dialog
        loadingDialog = LoadingDialog(this)
        //back
        val isBack = intent.getBooleanExtra("isBack", false)
        // Without "isBack" there is no back arrow, since the user arrived here before the guide.
        if (isBack) {
            binding.imgBack.visibility = View.VISIBLE
            binding.imgBack.setOnClickListener { finish() }
        }
        // Combines the screen name with the isBack value and logs it as a view_item event with
        // content type "app_view".
        val log = "SelectLanguageActivity===$isBack"
        val bundle = Bundle()
        AnalyticsHelper.putItemInfo(
            bundle,
            FirebaseAnalytics.Param.ITEM_ID,
            FirebaseAnalytics.Param.ITEM_NAME,
            log,
        )
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
        App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
        //设置语言
        with(binding) {

            recycler.addItemDecoration(
                GridSpacingItemDecoration(
                    1, 18, false
                )
            )
            val dataList = LanguageHelper.languageList(this@SelectLanguageActivity)
            // The click callback receives the tapped position. It re-fetches languageList and
            // stores the third field of that entry as the language code. The code is written
            // before applyLanguage is called with LanguageHelper.currentLocale().
            recycler.adapter = LanguageAdapter(dataList) {

                if (!intent.getBooleanExtra("isBack", false)) {
                    MMKV.defaultMMKV().encode(
                        "currentLanguageCode",
                        LanguageHelper.languageList(this@SelectLanguageActivity)[it].third
                    )
                    LanguageHelper.applyLanguage(
                        this@SelectLanguageActivity, LanguageHelper.currentLocale()
                    )
                    startActivity(
                        Intent(
                            this@SelectLanguageActivity,
                            GuideActivity::class.java
                        )
                    )
                    finish()
                } else {
                    MMKV.defaultMMKV()
                        .encode(
                            "currentLanguageCode",
                            LanguageHelper.languageList(this@SelectLanguageActivity)[it].third
                        )
                    LanguageHelper.applyLanguage(
                        this@SelectLanguageActivity, LanguageHelper.currentLocale()
                    )
                    // Only the isBack path clears the app-wide refreshFlag before returning to
                    // MainActivity.
                    App.appViewModel().refreshFlag.value = false
                    startActivity(
                        Intent(
                            this@SelectLanguageActivity,
                            MainActivity::class.java
                        )
                    )
                    finish()
                }
            }

        }

        // The nested if/else has no braces and belongs to this outer if, so with "isBack" true
        // none of it runs. A missing "isFirstComeGuideView" key decodes as true, so a fresh
        // install takes the loading path.
        if (!intent.getBooleanExtra("isBack", false))
            if (MMKV.defaultMMKV().decodeBool("isFirstComeGuideView", true)) {
                loadingDialog?.show()
                viewModel.loadData(this)
                // The observer is tied to this activity's lifecycle. If leafletList never emits,
                // the dialog stays open until onDestroy.
                viewModel.leafletList.observe(this, LeafletAdHandler(this))
            } else {
                startActivity(
                    Intent(
                        this,
                        SplashActivity::class.java
                    )
                )
                finish()
            }

    }

    /**
     * Acts as the LiveData observer; keeps a reference to the activity so it can reach its private
     * binding, adView and dialog.
     */
    private class LeafletAdHandler(private val activity: SelectLanguageActivity) :
        (List<LeafletDTO>) -> Unit {
        override fun invoke(appLeafletDetailList: List<LeafletDTO>) {
            if (appLeafletDetailList.isNotEmpty()) {
                activity.adView = AdView(activity)
                activity.binding.adContainer.addView(activity.adView)
                AdStats.bannerAd().let {
                    activity.adView.setAdUnitId(it.advId)
                }

                val display = activity.windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)
                val density = outMetrics.density
                // The container width is 0 before layout, so the screen width is used instead. For
                // example, 1080 px at density 2.75 gives 392 dp for the adaptive size.
                var adWidthPixels = activity.binding.adContainer.width.toFloat()
                if (adWidthPixels == 0f) {
                    adWidthPixels = outMetrics.widthPixels.toFloat()
                }
                val adWidth = (adWidthPixels / density).toInt()
                val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    activity,
                    adWidth
                )
                activity.adView.setAdSize(adSize)
                val extras = Bundle()
                // The "collapsible" extra with value "bottom", passed through AdMobAdapter, asks
                // AdMob for a collapsible banner anchored at the bottom.
                extras.putString("collapsible", "bottom")
                val adRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()
                activity.adView.loadAd(adRequest)
                // The dialog closes only through this listener. An empty leaflet list skips the ad
                // and dismisses it at once in the else branch.
                activity.adView.setAdListener(AdStateListener(activity))
            } else
                activity.loadingDialog?.dismiss()
        }

        /**
         * Both load success and load failure dismiss the dialog, so either outcome ends the
         * loading state.
         */
        private class AdStateListener(private val activity: SelectLanguageActivity) :
            AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                activity.loadingDialog?.dismiss()
                error.toString()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                activity.loadingDialog?.dismiss()
            }
        }
    }

    /**
     * Dismissing the dialog avoids leaving a window attached to a destroyed activity. The banner
     * is destroyed only if it was ever created.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        if (::adView.isInitialized) adView.destroy()
    }

}
