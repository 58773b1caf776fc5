/*
 * Shows the three light/dark modes as OptionRows in the shared options layout. A tap goes straight
 * to ThemeSettingsViewModel.setAppTheme, which stores and applies the mode and updates appTheme.
 * The mark follows appTheme, so it shows the stored mode when the screen opens and again after
 * each tap.
 */
package app.settings

import androidx.fragment.app.Fragment
import app.themesettings.ThemeSettingsViewModel
import app.view.setDebouncedClickListener
import apptheme.AppThemes
import base.BaseFragment
import com.kk.grow.affirmation.R
import java.lang.ref.WeakReference
import navigation.WeakNavigationHolder
import util.observe

/**
 * The app's light/dark mode: System, Light or Dark, stored and applied at once.
 */
class AppThemeFragment : BaseFragment<ThemeSettingsViewModel, FragmentOptionsBinding>(
    ThemeSettingsViewModel::class,
    FragmentOptionsBinding::inflate
) {

    private var navigator: WeakNavigationHolder<Fragment>? = null

    override fun getFragmentTag(): String = "AppThemeFragment"

    override fun setUpViews() {
        navigator = WeakNavigationHolder(WeakReference(this))
        val views = binding ?: return

        views.btnClose.setDebouncedClickListener { navigator?.closeFragment(this) }
        views.tvOptionsTitle.setText(R.string.menu_app_theme)

        val rows = OptionRows(
            layoutInflater,
            views.layOptions,
            listOf(
                AppThemes.Mode.System to R.string.app_theme_system,
                AppThemes.Mode.Light to R.string.app_theme_light,
                AppThemes.Mode.Dark to R.string.app_theme_dark
            ),
            viewModel::setAppTheme
        )
        // Only the LiveData moves the mark here; unlike the language screen, the row click never
        // calls select.
        observe(viewModel.appTheme, rows::select)
    }
}
