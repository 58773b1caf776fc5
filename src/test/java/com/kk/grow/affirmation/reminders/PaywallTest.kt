/*
 * Checks the premium paywall and its options screen against the test billing setup. openPaywall
 * opens the paywall by tag and waits until its prices have loaded. assertPremium waits for the
 * premium flag, then checks the stored purchase, the YouArePremiumDialog and the return to the
 * main screen. Tests that want a purchase to go through call BillingClient.approveNextPurchase
 * before the tap; without it, premium stays off.
 */
package com.kk.grow.affirmation.reminders

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.kk.grow.affirmation.AppTest
import com.kk.grow.affirmation.ui.motivations.MotivationsActivity
import com.kk.grow.affirmation.ui.motivations.MotivationsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import paywall.PaywallOptionsFragment
import paywall.PremiumPaywallFragment
import java.time.Duration

/** Job 16: the paywall shows the billing prices; only a purchase that goes through sets premium. */
class PaywallTest : AppTest() {

    @Test
    fun paywallShowsPricesAndAnUnpaidPurchaseChangesNothing() {
        val activity = startMainScreen()
        val paywall = openPaywall(activity)
        assertEquals("Only $2.50 a month", paywall.binding!!.tvAverageMonthlyPrice.text.toString())
        // No approval was set up, so the tap must leave premium off, store no purchase and keep
        // this same paywall instance on screen.
        paywall.binding!!.btnGoPremium.performClick()
        idle()
        assertFalse(preferences.isPremiumEnabled())
        assertNull(preferences.getCurrentPurchase())
        assertSame(paywall, activity.screen())
        assertNull(activity.supportFragmentManager.findFragmentByTag("YouArePremiumDialog"))
    }

    @Test
    fun approvedPurchaseSetsPremiumAndShowsYouArePremium() {
        val activity = startMainScreen()
        BillingClient.approveNextPurchase()
        openPaywall(activity).binding!!.btnGoPremium.performClick()
        assertPremium(activity)
    }

    @Test
    fun optionsShowBothPlansAndBuyTheChosenOne() {
        val activity = startMainScreen()
        openPaywall(activity).binding!!.btnOtherOptions.performClick()
        idle()
        val views = (activity.screen() as PaywallOptionsFragment).binding!!
        // The prices fill in after the screen opens, so the monthly one is polled. The annual line
        // then sets $29.99 against the $4.99 monthly price, and the general line follows the
        // selected plan.
        waitUntil("option prices") { views.tvMonthlyPrice.text.toString() == "$4.99" }
        assertEquals("$29.99 ($2.50 / month instead of $4.99)", views.tvAnnualPrice.text.toString())
        assertEquals("$29.99 a year", views.tvPriceGeneral.text.toString())
        views.btnMonthly.performClick()
        idle()
        assertEquals("$4.99 a month", views.tvPriceGeneral.text.toString())
        // The first tap, without approval, must not set premium. The second, after the debounce
        // and an approval, must.
        views.btnGoPremium.performClick()
        idle()
        assertFalse(preferences.isPremiumEnabled())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tap debounce
        BillingClient.approveNextPurchase()
        views.btnGoPremium.performClick()
        assertPremium(activity)
    }

    private fun openPaywall(activity: MotivationsActivity): PremiumPaywallFragment {
        activity.openScreen("PremiumPaywallFragment", null)
        idle()
        val paywall = activity.screen() as PremiumPaywallFragment
        // The annual price text shows that billing prices have arrived, so callers can read every
        // price straight after.
        waitUntil("prices") { paywall.binding!!.tvAnnualPrice.text.toString() == "$29.99 a year" }
        return paywall
    }

    private fun assertPremium(activity: MotivationsActivity) {
        waitUntil("premium") { preferences.isPremiumEnabled() }
        assertNotNull(preferences.getCurrentPurchase())
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("YouArePremiumDialog"))
        assertTrue(activity.screen() is MotivationsFragment)
    }
}
