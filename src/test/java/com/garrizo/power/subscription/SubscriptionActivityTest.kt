/*
 * Robolectric tests of the subscribe button. Without a paid purchase every premium check stays
 * false and the screen stays open; once BillingClient.setPaid(true) is set, the same click must
 * unlock premium and finish the screen.
 */
package com.garrizo.power.subscription

import billing.BillingClient
import com.garrizo.power.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rc.ColorUtils
import rc.j_2

@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {

    /**
     * The paid flag is static and outlives the activity, so it is cleared after every test to keep
     * one test's purchase from unlocking the next.
     */
    @After
    fun tearDown() = BillingClient.setPaid(false)

    @Test
    fun subscribingLeavesPremiumLocked() {
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.tvSubscribe)!!.performClick()
        // Premium is checked three ways, through ColorUtils, j_2 and the screen's own view model,
        // so that none of them turns on from the click alone.
        assertFalse(ColorUtils.isPremium())
        assertFalse(j_2.E())
        assertFalse(activity.viewModel.value.premium.value!!)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun paidPurchaseUnlocksAndCloses() {
        BillingClient.setPaid(true)
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.tvSubscribe)!!.performClick()
        assertTrue(j_2.E())
        assertTrue(activity.isFinishing)
    }
}
