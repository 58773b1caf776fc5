/*
 * Drives the menu screen as a user does. Each entry button is checked to open its screen by exact
 * class, with the menu reopened for every entry. The review entry must start a view intent for the
 * store and record the click. Without offers, the premium button shows the not-loaded dialog and
 * keeps the menu. When no activity handles the market link, the review opens a web page instead.
 */
package com.kk.grow.affirmation.categories

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.about.AboutAppFragment
import app.favorites.FavoritesFragment
import app.menu.MenuFragment
import app.mymotivations.MyMotivationsFragment
import app.settings.AppLanguageFragment
import app.settings.AppThemeFragment
import app.settings.ManageSubscriptionFragment
import app.settings.NotificationSettingsFragment
import com.kk.grow.affirmation.AppTest
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.ui.motivations.MotivationsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import paywall.PremiumPaywallFragment
import ui.dialog.PremiumOffersNotLoadedDialog
import ui.personalinfo.PersonalInformationFragment

class MenuTest : AppTest() {

    private fun openMenu(activity: MotivationsActivity) = open(activity, "MenuFragment") as MenuFragment

    @Test
    fun eachEntryOpensItsScreen() {
        // Set before start so the app sees exact alarms allowed from its first check.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = startMain()
        val entries = listOf(
            R.id.btnOpenFavorites to FavoritesFragment::class,
            R.id.btnOpenMyMotivations to MyMotivationsFragment::class,
            R.id.btnChangeAppTheme to AppThemeFragment::class,
            R.id.btnChangeAppLanguage to AppLanguageFragment::class,
            R.id.btnChangeNotifications to NotificationSettingsFragment::class,
            R.id.btnPersonalInformation to PersonalInformationFragment::class,
            R.id.btnManageSubscription to ManageSubscriptionFragment::class,
            R.id.btnAboutApp to AboutAppFragment::class,
            R.id.btnGoPremium to PremiumPaywallFragment::class,
        )
        for ((button, screen) in entries) {
            // Each click replaces the menu, so it is opened again for every entry.
            val menu = openMenu(activity)
            // Offers are awaited so the premium button opens the paywall, not the not-loaded
            // dialog.
            waitUntil("offers") { menu.viewModel.hasFavorites() }
            click(menu, button)
            assertEquals(screen.java, activity.screen()!!.javaClass)
        }

        click(openMenu(activity), R.id.btnLeaveReview)
        val review = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, review.action)
        assertEquals("market://details?id=com.kk.grow.affirmation", review.dataString)
        // The click is also stored in preferences.
        assertTrue(preferences.isRateAppClicked())
    }

    @Test
    fun goPremiumWithoutOffersShowsTheNotLoadedDialog() {
        val activity = startMain()
        val menu = openMenu(activity)
        dropOffers(menu.viewModel)
        click(menu, R.id.btnGoPremium)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("PremiumOffersNotLoadedDialog") is PremiumOffersNotLoadedDialog)
        assertTrue(activity.screen() === menu)
    }

    /** With no store app, the review opens the store page in a browser. */
    @Test
    fun leaveReviewFallsBackToTheBrowser() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric now throws ActivityNotFoundException for any intent that no activity
        // resolves, such as the market link here.
        shadowOf(app).checkActivities(true)
        val browser = ComponentName("org.browser", "org.browser.Main")
        // Registers one activity for viewing http links, the only handler for the fallback.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
        })
        val activity = startMain()
        click(openMenu(activity), R.id.btnLeaveReview)
        assertEquals("http://play.google.com/store/apps/details?id=com.kk.grow.affirmation", shadowOf(activity).nextStartedActivity.dataString)
    }
}
