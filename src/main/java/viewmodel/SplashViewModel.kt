package viewmodel

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads.AppOpenAdHelper
import app.ads.AppOpenDismissCallback
import com.airbnb.lottie.LottieAnimationView
import com.garrizo.power.splash.vm.LeafletDTO
import stats.AdStats

/** Loads the ad placements and, for the splash, plays the animation and publishes where to go next. */
class SplashViewModel : ViewModel() {
    val leafletList = MutableLiveData<List<LeafletDTO>>()

    // 0 opens MainActivity.
    val navigationLiveData = MutableLiveData<Int>()

    fun loadData(activity: Activity) {
        leafletList.value = AdStats.leaflets
    }

    fun showView(lottie: LottieAnimationView) {
        lottie.playAnimation()
    }

    // When ready, the app-open ad is shown first; the next screen follows its dismissal.
    fun setSplashState(lottie: LottieAnimationView, ready: Boolean) {
        lottie.cancelAnimation()
        if (ready) {
            AppOpenAdHelper.showAd(lottie.context as AppCompatActivity, AdStats.get("44"), object : AppOpenDismissCallback {
                override fun onDismiss() {
                    navigationLiveData.value = 0
                }
            })
        } else {
            navigationLiveData.value = 0
        }
    }
}
