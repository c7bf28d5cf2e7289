/*
 * Keeps one instance per process, holding the application context so no activity is kept alive.
 * gatherConsent chains the two UMP steps. A successful info update leads to loading the form and
 * showing it if needed, and a failed update goes straight to the listener.
 */
package consent

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/** Gathers the user's ad consent through UMP: update the consent info, then show the form if required. */
class ConsentManager private constructor(context: Context) {
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    fun interface OnConsentGatheringCompleteListener {
        // error is null when gathering ended without a form error, including when no form was
        // needed.
        fun consentGatheringComplete(error: FormError?)
    }

    fun gatherConsent(activity: Activity, listener: OnConsentGatheringCompleteListener) {
        consentInformation.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
            // A live activity is required to host the form. Each path reports to the same
            // listener.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { listener.consentGatheringComplete(it) }
        }, { listener.consentGatheringComplete(it) })
    }

    companion object {
        private var instance: ConsentManager? = null

        /**
         * Later calls return the first instance and ignore their context.
         */
        fun getInstance(context: Context) =
            instance ?: ConsentManager(context.applicationContext).also { instance = it }
    }
}
