/*
 * subscribe starts the purchase and then publishes whatever ColorUtils.isPremium reports at that
 * moment, and SubscriptionActivity observes that value.
 */
package com.garrizo.power.subscription

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import billing.BillingClient
import rc.ColorUtils

class SubscriptionViewModel : ViewModel() {

    /** The premium state after the last purchase attempt. */
    val premium = MutableLiveData<Boolean>()

    fun subscribe() {
        BillingClient.launchPurchase("premium")
        premium.value = ColorUtils.isPremium()
    }
}
