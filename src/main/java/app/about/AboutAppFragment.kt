/*
 * Builds the about screen: once its view exists, the fragment sets up a debounced close button, a
 * privacy-policy link and a version label. The close button goes through a weakly held
 * MainActivity navigation holder, and the version label is filled from a string resource.
 */
package app.about

import android.content.Intent
import android.net.Uri
import app.about.AboutViewModel as AboutAppViewModel
import app.view.setDebouncedClickListener
import base.BaseFragment
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.databinding.FragmentAboutAppBinding
import java.lang.ref.WeakReference
import main.MainActivity
import navigation.WeakNavigationHolder

class AboutAppFragment : BaseFragment<AboutAppViewModel, FragmentAboutAppBinding>(
    AboutAppViewModel::class,
    FragmentAboutAppBinding::inflate
) {
    private val fragmentTag = "AboutAppFragment"

    //region Companion
    companion object
    //endregion

    private var activityRef: WeakNavigationHolder<MainActivity>? = null

    //region BaseFragment Overrides
    override fun getLayoutMode(): Int = 1
    override fun getFragmentTag(): String = fragmentTag
    override fun shouldShowToolbar(): Boolean = true
    //endregion

    override fun onViewCreated() {
        // Store in weak navigation Holder
        context?.let {
            // The activity is kept only through a WeakReference so this fragment does not keep it
            // alive. When no context is attached, activityRef stays null and close clicks do
            // nothing.
            activityRef = WeakNavigationHolder(WeakReference(requireActivity() as MainActivity))
        }

        // Close
        binding?.btnClose?.setDebouncedClickListener { _ ->
            activityRef?.onClose(this)
        }

        // Privacy policy
        binding?.tvPrivacy?.setDebouncedClickListener {
            // ACTION_VIEW passes the URI to whichever installed app handles it, typically a
            // browser.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://apps.example/privacy-policy.html")))
        }

        // Version
        binding?.tvAppVersion?.text = getString(R.string.app_version, "1.0.2")
    }
}
