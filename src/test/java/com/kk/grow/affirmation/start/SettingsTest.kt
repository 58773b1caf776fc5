/*
 * Drives three settings screens of MotivationsActivity under Robolectric and checks both the
 * stored preferences and the app-wide AppCompatDelegate state they change. Each test marks
 * onboarding and the tutorial done, opens a screen by its tag and clicks views through the
 * fragment's binding. Each click is followed by idle() before anything is asserted. Theme and
 * language choices set process-wide night mode and application locales, so resetAppCompat puts
 * both back after every test.
 */
package com.kk.grow.affirmation.start

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.settings.AppLanguageFragment
import app.settings.AppThemeFragment
import apptheme.AppThemes
import com.kk.grow.affirmation.AppTest
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.ui.motivations.MotivationsActivity
import onboarding2.Gender
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ui.personalinfo.PersonalInformationFragment

/** Jobs 13 and 15: app theme and language, personal information. */
class SettingsTest : AppTest() {

    /**
     * Night mode and application locales are static in AppCompatDelegate, so a value set by one
     * test would leak into the next without this reset.
     */
    @After
    fun resetAppCompat() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    /**
     * Both flags are set before launch() because with neither set the first screen is
     * OnBoardingFragment, as StartTest shows.
     */
    private fun open(tag: String): ActivityController<MotivationsActivity> {
        preferences.markOnBoardingCompleted()
        preferences.markTutorialCompleted()
        return launch().also { it.get().openScreen(tag, null); idle() }
    }

    /** The option row of a settings list showing the label. */
    private fun ViewGroup.row(label: Int): View =
        (0 until childCount).map { getChildAt(it) }.first { it.texts().contains(context.getString(label)) }

    @Test
    fun appThemeIsStoredAndApplied() {
        val activity = open("AppThemeFragment").get()
        (activity.screen() as AppThemeFragment).binding!!.layOptions.row(R.string.app_theme_dark).performClick()
        idle()
        // The choice is checked twice: once as the stored theme and once as AppCompat's default
        // night mode.
        assertEquals(AppThemes.Mode.Dark, preferences.getAppTheme())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Resetting the mode and launching again shows that starting the activity reapplies the
        // stored theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        launch()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun appLanguageIsApplied() {
        val activity = open("AppLanguageFragment")
        (activity.get().screen() as AppLanguageFragment).binding!!.layOptions.row(R.string.app_language_russian).performClick()
        idle()
        // A one-locale list gives just its tag, so selecting Russian must leave exactly "ru".
        assertEquals("ru", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // The system applies the app's locale to its configuration and recreates the screen.
        RuntimeEnvironment.setQualifiers("+ru")
        activity.recreate(); idle()
        // After recreation with the ru qualifier, lang_verifier resolves from the Russian
        // resources, showing the configuration took effect.
        assertEquals("ru", activity.get().getString(R.string.lang_verifier))
        val russian = (activity.get().screen() as AppLanguageFragment).binding!!.layOptions.row(R.string.app_language_russian)
        // The Russian row shows the dr_category_selected drawable on btnAddToMix, so the screen
        // still marks it as current after recreation.
        assertEquals(R.drawable.dr_category_selected, shadowOf(russian.findViewById<ImageView>(R.id.btnAddToMix)!!.drawable).createdFromResId)
        activity.get().openScreen("MenuFragment", null); idle()
        // The menu's texts contain the Russian word for language, so screens opened later follow
        // the locale too.
        assertTrue(activity.get().screen()!!.requireView().texts().contains("Язык"))
    }

    @Test
    fun personalInformationIsSaved() {
        val activity = open("PersonalInformationFragment").get()
        (activity.screen() as PersonalInformationFragment).binding!!.run {
            etName.setText("Bob")
            btnMale.performClick()
            btnSave.performClick()
        }
        idle()
        // Saving closes the screen, so it is no longer the current one.
        assertFalse(activity.screen() is PersonalInformationFragment)
        assertEquals("Bob", preferences.getUserName())
        assertEquals(Gender.Male, preferences.getUserGender())

        activity.openScreen("PersonalInformationFragment", null); idle()
        (activity.screen() as PersonalInformationFragment).binding!!.run {
            assertEquals("Bob", etName.text.toString())
            // The empty name is stored as given, and since no gender button is clicked the earlier
            // Male remains.
            etName.setText("")
            btnSave.performClick()
        }
        idle()
        assertEquals("", preferences.getUserName())
        assertEquals(Gender.Male, preferences.getUserGender())
    }
}
