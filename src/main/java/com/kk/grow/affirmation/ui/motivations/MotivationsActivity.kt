package com.kk.grow.affirmation.ui.motivations

import activity.HostActivity
import activity.MenuNavigationEventsListener
import activity.NavigationActivity
import app.about.AboutAppFragment
import app.categories.CustomCategoryFragment
import app.favorites.FavoritesFragment
import app.menu.MenuFragment
import app.motivation.themes.MotivationThemesFragment
import app.preferences.PreferenceStore
import app.share.ShareDialogFragment
import apptheme.AppThemes
import base.BaseActivity
import categories.CategoriesFragment
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.kk.grow.affirmation.R
import host.NavigationHost
import host.PaywallNavigator
import main.MainActivity
import navigation.Navigator
import org.koin.android.ext.android.inject
import paywall.PaywallOptionsFragment
import paywall.PremiumPaywallFragment
import storage.PermissionHelper
import theme.BackgroundTheme
import theme.FontTheme
import tutorial.MainTutorialStep1Fragment
import ui.dialog.addcategory.AddNewCategoryDialog
import ui.dialog.AllowExactAlarmDialog
import ui.dialog.DeleteCategoryDialog
import ui.dialog.EditCategoryNameDialog
import ui.dialog.PremiumOffersNotLoadedDialog
import ui.dialog.YouArePremiumDialog
import ui.onboarding.OnBoardingFragment
import app.editcategory.EditCategoryFragment
import app.mymotivations.MyMotivationsFragment
import app.settings.AppLanguageFragment
import app.settings.AppThemeFragment
import app.settings.ManageSubscriptionFragment
import app.settings.NotificationSettingsFragment
import tutorial.MainTutorialStep2Fragment
import ui.personalinfo.PersonalInformationFragment

/**
 * The app's one activity. It hosts every screen in one container and opens screens and dialogs by
 * tag: the onboarding until it is completed, the motivations screen after.
 */
class MotivationsActivity : BaseActivity(), MainActivity, HostActivity, NavigationActivity,
    MenuNavigationEventsListener, Navigator, PaywallNavigator, NavigationHost, ui.BaseActivity {

    private val preferences: PreferenceStore by inject()

    val permissionHelper = PermissionHelper()

    /** Each tag the code opens, with the screen or dialog it stands for. */
    private val screens: Map<String, () -> Fragment> = mapOf(
        "AboutAppFragment" to ::AboutAppFragment,
        "MenuFragment" to ::MenuFragment,
        "FavoritesFragment" to ::FavoritesFragment,
        "CategoriesFragment" to ::CategoriesFragment,
        "CustomCategoryFragment" to ::CustomCategoryFragment,
        "MotivationThemesFragment" to ::MotivationThemesFragment,
        "PersonalInformationFragment" to ::PersonalInformationFragment,
        "PremiumPaywallFragment" to ::PremiumPaywallFragment,
        "PaywallOptionsFragment" to ::PaywallOptionsFragment,
        "MainTutorialStep1Fragment" to ::MainTutorialStep1Fragment,
        "AddNewCategoryDialog" to ::AddNewCategoryDialog,
        "ShareDialogFragment" to ::ShareDialogFragment,
        "MainTutorialStep2Fragment" to ::MainTutorialStep2Fragment,
        "EditCategoryFragment" to ::EditCategoryFragment,
        "MyMotivationsFragment" to ::MyMotivationsFragment,
        "AppThemeFragment" to ::AppThemeFragment,
        "AppLanguageFragment" to ::AppLanguageFragment,
        "NotificationSettingsFragment" to ::NotificationSettingsFragment,
        "ManageSubscriptionFragment" to ::ManageSubscriptionFragment,
        "DeleteCategoryDialog" to ::DeleteCategoryDialog,
        "EditCategoryNameDialog" to ::EditCategoryNameDialog,
        "PremiumOffersNotLoadedDialog" to ::PremiumOffersNotLoadedDialog,
        "YouArePremiumDialog" to ::YouArePremiumDialog,
        "AllowExactAlarmDialog" to ::AllowExactAlarmDialog,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        AppThemes.apply(preferences.getAppTheme())
        super.onCreate(savedInstanceState)
        permissionHelper.launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), permissionHelper::onResult)
        setContentView(R.layout.activity_motivations)
        if (savedInstanceState == null) {
            showFirstScreen()
        }
    }

    /**
     * The onboarding until it is completed, then the motivations screen, which scrolls to the
     * MOTIVATION_LIST_INDEX a notification click sends.
     */
    fun showFirstScreen() {
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val first = if (preferences.isOnBoardingCompleted()) MotivationsFragment() else OnBoardingFragment()
        first.arguments = intent.extras
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, first).commit()
    }

    /** Opens the screen or dialog of a tag with the given arguments. */
    fun openScreen(tag: String, arguments: Bundle?) {
        val fragment = screens[tag]?.invoke() ?: return
        fragment.arguments = arguments
        if (fragment is DialogFragment) {
            fragment.show(supportFragmentManager, tag)
        } else if (tag.startsWith("MainTutorial")) {
            // The tutorial's steps lie over the main screen, which stays as it is; a step hides
            // the step before it.
            val transaction = supportFragmentManager.beginTransaction()
            supportFragmentManager.findFragmentByTag("MainTutorialStep1Fragment")?.let { transaction.hide(it) }
            transaction.add(R.id.fragmentContainer, fragment, tag).addToBackStack(tag).commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, fragment, tag)
                .addToBackStack(tag)
                .commit()
        }
    }

    fun closeScreen(fragment: Fragment) {
        if (fragment is DialogFragment) fragment.dismiss() else fragment.tag?.let { closeScreen(it) }
    }

    /** Closes the screen of a tag and every screen opened above it. */
    fun closeScreen(tag: String) {
        supportFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /** What a saved motivation image is drawn with: the current background, font and text colour. */
    fun imageStyle() = ImageStyle(preferences.getMotivationBackgroundTheme(), preferences.getFontTheme())

    inner class ImageStyle(private val background: BackgroundTheme, private val font: FontTheme) {
        fun background() = background
        fun font() = font

        /** The font's own colour, or the background's text colour where the font follows it. */
        fun textColor(): Int = when {
            font.colorMode != 1 -> font.color
            background.type == 3 -> getColor(R.color.theme_text_main_color)
            else -> background.textColor
        }
    }
}
