/*
 * Drives the splash. loadData posts a signed JSON request, and on an answer or an error it saves
 * the placements to AdStats, then sets leafletList and then readyLiveData. setSplashState stops
 * the animation. If the data is ready, it shows the app-open ad for position 44 and sets
 * navigationLiveData to 0 once that ad is dismissed; otherwise it sets it at once. The screen
 * plays the animation with showView, calls loadData, and hands readiness to setSplashState.
 */
package viewmodel

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads.AppOpenAdHelper
import app.ads.AppOpenDismissCallback
import app.api.ApiException
import app.network.HttpRequest
import app.network.RequestCallback
import com.airbnb.lottie.LottieAnimationView
import com.garrizo.power.splash.buildRequestSign
import com.garrizo.power.splash.getCountryCode
import com.garrizo.power.splash.getDeviceId
import com.garrizo.power.splash.vm.LeafletDTO
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.json.JSONObject
import stats.AdStats

/** Loads the ad placements and, for the splash, plays the animation and publishes where to go next. */
class SplashViewModel : ViewModel() {
    val leafletList = MutableLiveData<List<LeafletDTO>>()

    // True once the ad-config request has answered, with or without placements.
    val readyLiveData = MutableLiveData<Boolean>()

    // 0 opens MainActivity.
    val navigationLiveData = MutableLiveData<Int>()

    /**
     * Asks the ad-config service (its address is the setting "ad.config.url") for the placements,
     * signed as DeviceUtils does. A failed request publishes an empty list.
     */
    fun loadData(activity: Activity) {
        // The same timestamp string feeds both the body field and buildRequestSign, so the two
        // always match.
        val timestamp = System.currentTimeMillis().toString()
        // Tests set this property to point the request at a local server.
        val request = HttpRequest.Builder(System.getProperty("ad.config.url", ""))
        request.addHeader("Content-Type", "application/json")
        request.body = JSONObject()
            .put("packageName", activity.packageName)
            .put("timestamp", timestamp)
            .put("sign", buildRequestSign(activity, timestamp))
            .put("deviceId", getDeviceId(activity))
            .put("country", getCountryCode(activity))
            .toString()
        HttpRequest(request).enqueue(object : RequestCallback {
            override fun onSuccess(response: String) {
                // Only the response's data member is read, as an array of placements.
                val data = JsonParser.parseString(response).asJsonObject.get("data")
                publish(Gson().fromJson(data, Array<LeafletDTO>::class.java).toList())
            }

            override fun onError(exception: ApiException?) {
                publish(emptyList())
            }
        })
    }

    /**
     * The list is saved before anything is published, so an observer of readyLiveData already
     * finds the placements in AdStats.
     */
    private fun publish(leaflets: List<LeafletDTO>) {
        AdStats.save(leaflets)
        leafletList.value = leaflets
        readyLiveData.value = true
    }

    fun showView(lottie: LottieAnimationView) {
        lottie.playAnimation()
    }

    // When ready, the app-open ad is shown first; the next screen follows its dismissal.
    fun setSplashState(lottie: LottieAnimationView, ready: Boolean) {
        lottie.cancelAnimation()
        if (ready) {
            // Navigation depends on onDismiss here, so the helper must call it even when it shows
            // nothing, as the ad tests check.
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
