/*
 * Runs the onboarding screen where the user picks Male, Female or Other, or skips. Button taps
 * write a Gender into this fragment's GenderViewModel, and observing that LiveData restyles the
 * three option labels and enables or disables the next button. The activity-scoped
 * OnboardingUserViewModel supplies initial data that seeds the selection. The final choice goes to
 * the parent fragment through OnBoardingButtonClicks, either from the next button or right away
 * from skip.
 */
package onboarding2

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.di.resolveViewModel
import app.onboarding.OnboardingUserViewModel
import app.onboarding.data.OnBoardingData
import logging.logDebug
import util.observeLiveData
import app.view.setDebouncedClickListener
import base.BaseFragment
import com.kk.grow.affirmation.R
import ui.OnBoardingButtonClicks
import ui.binding.FragmentOnboardingSelectGenderBinding

class OnBoardingSelectGenderFragment :
    BaseFragment<GenderViewModel, FragmentOnboardingSelectGenderBinding>(
        GenderViewModel::class, FragmentOnboardingSelectGenderBinding::inflate
    ) {

    override val screenName: String get() = fragmentTag

    private val fragmentTag = "OnBoardingSelectGenderFragment"

    /**
     * Scoped to the activity, not this fragment, so the same instance can be reached from other
     * onboarding screens in that activity; it is first resolved when onViewCreated registers its
     * observer.
     */
    private val onboardingViewModel: OnboardingUserViewModel by lazy {
        resolveViewModel(requireActivity(), viewModelClass = OnboardingUserViewModel::class)
    }

    companion object

    private fun onGenderSelected(gender: Gender?) {
        // Only Female, Male or Other enables next; a null value or Skipped leaves it disabled.
        binding?.btnNextStep?.isEnabled = gender != null && gender != Gender.Skipped
        // A null gender falls to the empty else branch, so the labels keep whatever styling they
        // already had.
        when (gender) {
            Gender.Female -> {
                setOptionSelected(binding?.tvFemale, true)
                setOptionSelected(binding?.tvMale, false)
                setOptionSelected(binding?.tvOther, false)
            }
            Gender.Male -> {
                setOptionSelected(binding?.tvFemale, false)
                setOptionSelected(binding?.tvMale, true)
                setOptionSelected(binding?.tvOther, false)
            }
            Gender.Other -> {
                setOptionSelected(binding?.tvFemale, false)
                setOptionSelected(binding?.tvMale, false)
                setOptionSelected(binding?.tvOther, true)
            }
            Gender.Skipped -> {
                setOptionSelected(binding?.tvFemale, false)
                setOptionSelected(binding?.tvMale, false)
                setOptionSelected(binding?.tvOther, false)
            }
            else -> {}
        }
    }

    private fun onInitialDataChanged(initialData: OnBoardingData?) {
        // Null initial data is ignored and the current selection stays; a non-null value goes
        // through the gender observer, which restyles the labels.
        if (initialData != null) {
            logDebug("onInitialDataChanged ${initialData.gender}")
            viewModel.gender.value = initialData.gender
        }
    }

    override val hasToolbar: Boolean get() = false

    private fun setOptionSelected(view: AppCompatTextView?, selected: Boolean) {
        // requireContext would throw once the fragment is detached, so styling is skipped then.
        if (context == null) return
        view?.setTextColor(requireContext().getColor(if (selected) R.color.picker_text_color_selected else R.color.picker_text_color_default))
        view?.setBackgroundResource(if (selected) R.drawable.dr_button_bg else android.R.color.transparent)
    }


    override fun onViewCreated() {
        binding?.root?.layoutTransition?.setAnimateParentHierarchy(false)

        btnNextStepListener()
        observeLiveData(viewModel.gender, ::onGenderSelected)
        // Registered after the gender observer, so a seeded gender is already observed and
        // restyles the screen.
        observeLiveData(onboardingViewModel.initialData, ::onInitialDataChanged)

        binding?.btnMale?.setDebouncedClickListener {
            viewModel.gender.value = Gender.Male
        }
        binding?.btnFemale?.setDebouncedClickListener {
            viewModel.gender.value = Gender.Female
        }
        binding?.btnOther?.setDebouncedClickListener {
            viewModel.gender.value = Gender.Other
        }
        // Skip reports to the parent at once, without the next button; if the parent does not
        // implement OnBoardingButtonClicks, the choice is only stored.
        binding?.btnSkip?.setDebouncedClickListener {
            val gender: Gender = Gender.Skipped
            viewModel.gender.value = gender
            val clicks = parentFragment
            if (clicks is OnBoardingButtonClicks) {
                clicks.onGenderChosen(gender)
            }
        }
    }

    private fun btnNextStepListener() {
        binding?.btnNextStep?.setDebouncedClickListener {
            val clicks = parentFragment
            if (clicks is OnBoardingButtonClicks) {
                // Falls back to Skipped when no gender has been set.
                val gender = viewModel.gender.value ?: Gender.Skipped
                clicks.onGenderChosen(gender)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Show the header with a short delay if it is still hidden
        binding?.let { binding ->
            if (binding.tvHeader.visibility != View.VISIBLE) {
                // The runnable reads this.binding again because the view may be destroyed during
                // the 500 ms delay, and then the header is left alone.
                binding.tvHeader.postDelayed({ this.binding?.tvHeader?.visibility = View.VISIBLE }, 500)
            }
        }
    }
}
