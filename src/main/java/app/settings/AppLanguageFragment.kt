/*
 * Shows the two languages as OptionRows in the shared options layout. A tap marks the tapped row
 * and passes its tag to SettingsViewModel.setAppLanguage. The first mark comes from comparing a
 * string resource with the tags, so no row is marked if that string matches neither tag.
 */
package app.settings

import androidx.fragment.app.Fragment
import app.view.setDebouncedClickListener
import base.BaseFragment
import com.kk.grow.affirmation.R
import java.lang.ref.WeakReference
import navigation.WeakNavigationHolder

/**
 * The app's language: English or Russian. The one marked is the language the app's texts are in
 * (R.string.lang_verifier).
 */
class AppLanguageFragment : BaseFragment<SettingsViewModel, FragmentOptionsBinding>(
    SettingsViewModel::class,
    FragmentOptionsBinding::inflate
) {

    private var navigator: WeakNavigationHolder<Fragment>? = null

    override fun getFragmentTag(): String = "AppLanguageFragment"

    override fun setUpViews() {
        navigator = WeakNavigationHolder(WeakReference(this))
        val views = binding ?: return

        views.btnClose.setDebouncedClickListener { navigator?.closeFragment(this) }
        views.tvOptionsTitle.setText(R.string.menu_app_language)

        // rows is declared lateinit before it is built because the click callback given to the
        // constructor uses rows itself. The callback only runs after a tap, and by then rows is
        // assigned.
        lateinit var rows: OptionRows<String>
        rows = OptionRows(
            layoutInflater,
            views.layOptions,
            listOf("en" to R.string.app_language_english, "ru" to R.string.app_language_russian)
        ) { language ->
            rows.select(language)
            viewModel.setAppLanguage(language)
        }
        rows.select(getString(R.string.lang_verifier))
    }
}
