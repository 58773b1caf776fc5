/*
 * Checks three secondary screens, each opened by tag in MotivationsActivity, and the two-step
 * tutorial. Most tests start through startMainScreen. The tutorial test leaves the tutorial
 * unfinished, so launch() shows its first step. manageSubscription reopens that screen on each
 * call, so its text reflects the state at that moment.
 */
package com.kk.grow.affirmation.reminders

import android.content.Intent
import app.about.AboutAppFragment
import app.settings.ManageSubscriptionFragment
import billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.kk.grow.affirmation.AppTest
import com.kk.grow.affirmation.ui.motivations.MotivationsActivity
import com.kk.grow.affirmation.ui.motivations.MotivationsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import tutorial.MainTutorialStep1Fragment
import tutorial.MainTutorialStep2Fragment

/** Job 17: manage subscription, About, and the tutorial's two steps. */
class SettingsScreensTest : AppTest() {

    @Test
    fun manageSubscriptionShowsTheStateBeforeAndAfterAPurchase() {
        val activity = startMainScreen()
        val before = manageSubscription(activity)
        assertEquals("You have no active subscription.", before.tvSubscriptionState.text.toString())
        // The store button starts an ACTION_VIEW intent for the Play Store subscriptions page.
        before.btnOpenStore.performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/account/subscriptions", store.dataString)

        BillingClient.approveNextPurchase()
        // The purchase goes straight through BillingManager with an annual subscription SKU,
        // bypassing the paywall. Approval is set up first so that it goes through.
        koin<BillingManager>().launchPurchase(SkuDetails("""{"productId":"affirmation_premium_annual","type":"subs"}"""), activity)
        waitUntil("premium") { preferences.isPremiumEnabled() }
        assertEquals("Premium is active.", manageSubscription(activity).tvSubscriptionState.text.toString())
    }

    @Test
    fun aboutShowsTheVersionAndOpensThePrivacyPolicy() {
        val activity = startMainScreen()
        activity.openScreen("AboutAppFragment", null)
        idle()
        val views = (activity.screen() as AboutAppFragment).binding!!
        assertEquals("Version 1.0.2", views.tvAppVersion.text.toString())
        views.tvPrivacy.performClick()
        val privacy = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        // Only the scheme and a "privacy" substring are checked, not the full address.
        assertTrue(privacy.data!!.scheme!!.startsWith("http") && "privacy" in privacy.dataString!!)
        views.btnClose.performClick()
        idle()
        assertTrue(activity.screen() is MotivationsFragment)
    }

    @Test
    fun tutorialStepOneLeadsToStepTwoWhichCompletesIt() {
        preferences.markOnBoardingCompleted()
        waitForData()
        // Step 1 lies over the main screen; back returns to it as it was, which does not open the step again.
        launch().get().run {
            // The main fragment's view is kept to prove that back shows this same view rather than
            // a rebuilt screen.
            val main = supportFragmentManager.fragments.single { it is MotivationsFragment }.requireView()
            assertTrue(screen() is MainTutorialStep1Fragment)
            onBackPressedDispatcher.onBackPressed(); idle()
            assertTrue(screen()!!.view === main)
        }
        // Backing out did not complete the tutorial, so a new launch starts on step 1 again.
        val activity = launch().get()
        (activity.screen() as MainTutorialStep1Fragment).binding!!.contentLayout.performClick()
        idle()
        val step2 = activity.screen() as MainTutorialStep2Fragment
        // Step 1 alone does not mark the tutorial done. Only the tap on step 2 does, and after it
        // the main screen returns.
        assertFalse(preferences.isTutorialCompleted())
        step2.binding!!.contentLayout.performClick()
        idle()
        assertTrue(preferences.isTutorialCompleted())
        assertTrue(activity.screen() is MotivationsFragment)
    }

    private fun manageSubscription(activity: MotivationsActivity) = activity.run {
        openScreen("ManageSubscriptionFragment", null)
        idle()
        (screen() as ManageSubscriptionFragment).binding!!
    }
}
