/*
 * Fragment for the onboarding step where the user types a name, with Next and Skip buttons that
 * hand the result to a parent fragment implementing OnBoardingButtonClicks. Next is enabled only
 * while the field holds non-blank text. The field is prefilled from the onboarding data held by
 * the activity-scoped view model. The keyboard is shown on resume and hidden on pause. Bottom
 * padding follows the system bar inset and then the keyboard's animated height, kept in
 * bottomInset.
 */
package app.onboarding2

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import app.onboarding.OnboardingUserViewModel
import util.observeFlow
import app.view.hideKeyboard
import app.view.postWithDelay
import app.view.setDebouncedClickListener
import base.BaseFragment
import com.kk.grow.affirmation.databinding.FragmentOnboardingSetUsernameBinding
import ui.OnBoardingButtonClicks
import app.onboarding.data.OnBoardingData
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.onboardingtwo.OnBoardingSetUserNameViewModel

class OnBoardingSetUserNameFragment : BaseFragment<
        OnBoardingSetUserNameViewModel,
        FragmentOnboardingSetUsernameBinding
        >(
    viewModelClass = OnBoardingSetUserNameViewModel::class,
    bindingInflater = FragmentOnboardingSetUsernameBinding::inflate
) {

    companion object {}

    override fun getFragmentTag(): String = "OnBoardingSetUserNameFragment"

    // Shared with the hosting activity
    private val userViewModel : OnboardingUserViewModel by lazy {
        // Resolved lazily on first access, which is the observeFlow call in onViewCreated;
        // requireActivity throws if the fragment is not attached.
        requireActivity().getViewModel()
    }

    override fun shouldShowToolbar() = false

    override fun onResume() {
        super.onResume()

        // Show the keyboard after a short delay while the header is hidden
        binding?.let {
            it.tvHeader.apply {
                if (visibility != View.VISIBLE) {
                    // The 300 ms delay applies only while the header is not VISIBLE.
                    postDelayed({ showKeyboard() }, 300)
                }
            }
        }


        // Show the keyboard when the name field is visible
        if (binding?.etUserName?.isVisible == true) {
            showKeyboard()
        }
    }

    override fun onViewCreated() {
        // Keep layout transitions from animating the parent hierarchy
        binding?.root?.layoutTransition?.setAnimateParentHierarchy(false)

        // Single debounced click for "Next"
        binding?.btnNextStep?.setDebouncedClickListener {
            (parentFragment as? OnBoardingButtonClicks)?.let { parent ->
                parent.onUsernameEntered(binding?.etUserName?.text?.toString() ?: "")
            }
        }

        // Skip reports an empty string through the same callback that Next uses.
        binding?.btnSkip?.setDebouncedClickListener{
            (parentFragment as? OnBoardingButtonClicks)?.let { parent ->
                parent.onUsernameEntered("")
            }
        }

        // Real-time toggling of the next button based on input
        binding?.etUserName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank includes whitespace only, so typing "   " keeps Next disabled.
                binding?.btnNextStep?.isEnabled = !s.isNullOrBlank()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        observeFlow(userViewModel.onBoardingData, ::onInitialDataChanged)
    }

    private fun onInitialDataChanged(data: OnBoardingData?) {
        // Null data or a blank stored name leaves the field untouched, so typed text is not
        // cleared.
        val userName = data?.userName ?: ""
        if (!userName.isBlank()) {
            binding?.etUserName?.setText(userName)
            // Puts the caret after the last character; for "Ana" the selection index is 3.
            binding?.etUserName?.setSelection(userName.length)
        }
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ) {
        // The system bar inset is read only while bottomInset is still 0. Once onProgress has
        // stored a keyboard height, this callback reapplies that stored value.
        if (bottomInset == 0) {
            bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        }
        view?.setPadding(
            view?.paddingLeft ?: 0,
            view?.paddingTop ?: 0,
            view?.paddingRight ?: 0,
            bottomInset
        )
    }

    override fun onProgress(insets: WindowInsetsCompat, runningAnimations: List<WindowInsetsAnimationCompat>) {
        // Returns early unless one of the running animations includes the IME type.
        val imeAnim = runningAnimations.firstOrNull {
            (it.typeMask and WindowInsetsCompat.Type.ime()) != 0
        } ?: return

        // Read on every animation frame, so the padding follows the keyboard height as it slides
        // in or out.
        bottomInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        view?.setPadding(
            view?.paddingLeft ?: 0,
            view?.paddingTop ?: 0,
            view?.paddingRight ?: 0,
            bottomInset,
        )
    }

    // Shared by onApplyWindowInsets and onProgress; 0 means no inset has been recorded yet.
    private var bottomInset = 0
    private fun showKeyboard() {
        // Below API 30 the window pans to keep the focused field visible. On API 30 and above,
        // focus is requested and the IME is shown through the field's WindowInsetsController.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            @Suppress("DEPRECATION")
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding?.etUserName?.requestFocus()
            binding?.etUserName?.windowInsetsController?.show(WindowInsets.Type.ime())
        }
        binding?.etUserName?.postWithDelay()
    }

    override fun onPause() {
        // Resets the soft input mode that showKeyboard sets on older APIs, then hides the keyboard
        // by the API-appropriate route before the base class pauses.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            @Suppress("DEPRECATION")
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding?.etUserName?.windowInsetsController?.hide(WindowInsets.Type.ime())
        } else {
            binding?.etUserName?.hideKeyboard()
        }
        super.onPause()
    }
}
