/*
 * Shows the last onboarding step: a letter built from the user's name, gender, next year and the
 * current time, whose parts animate in, with an annual subscription offer beneath it. setupViews
 * wires observers for the product list and purchase events, and sets up both buttons. onResume
 * refreshes the letter text and, while the letter is still hidden, reveals it after a delay. The
 * offer card needs both the annual product loaded and the letter visible, so whichever of those
 * happens second posts showCardView.
 */
package onboarding

import android.os.Build
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import base.BaseFragment
import billing.BillingManager
import com.kk.grow.affirmation.R
import ui.binding.FragmentOnboardingFutureMailBinding
import util.observe
import app.view.ViewHelper
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import navigation.WeakNavigationHolder
import onboarding2.Gender
import org.koin.androidx.viewmodel.ext.android.getViewModel
import sku.SkuEntity
import ui.OnBoardingButtonClicks
import util.TextUtils
import app.onboarding.OnboardingUserViewModel

class OnboardingStep5Fragment : BaseFragment<OnboardingStep5ViewModel, FragmentOnboardingFutureMailBinding>(OnboardingStep5ViewModel::class, FragmentOnboardingFutureMailBinding::inflate) {

    override val screenName: String = "FragmentOnBoardingStep5"

    private val userViewModel: OnboardingUserViewModel by lazy {
        // Scoped to the activity, like the other steps, so data entered on earlier steps is shared here.
        requireActivity().getViewModel()
    }
    private var navigationHolder: WeakNavigationHolder<Fragment>? = null

    override fun setupViews() {
        // Created before the context check, so onPurchaseCompleted still has a holder to open its
        // dialog even if setup returns early.
        navigationHolder = WeakNavigationHolder(WeakReference(this))

        // When detached, setup stops here and no observers or click listeners are wired.
        context ?: return

        binding?.root?.layoutTransition?.setAnimateParentHierarchy(false)

        val currentContext = context
        val is24Hour = currentContext != null && TextUtils.is24HourFormat(currentContext)
        val currentTimeString = TextUtils.formatDate(Date(), is24Hour)

        updateLetterText()

        // Below Android 12 (API S) overscroll is disabled; from S on it is always allowed.
        binding?.scrollView?.overScrollMode = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) View.OVER_SCROLL_NEVER else View.OVER_SCROLL_ALWAYS

        observe(this, viewModel.displayedFavorites, ::onSkuDetailsLoaded)
        observe(this, viewModel.subscriptionEvents, ::onPurchaseCompleted)

        binding?.btnClose?.let { closeButton ->
            ViewHelper.setDebouncedClickListener(closeButton) {
                (parentFragment as? OnBoardingButtonClicks)?.onFinishClicked()
            }
        }

        binding?.btnNextStep?.let { nextStepButton ->
            ViewHelper.setDebouncedClickListener(nextStepButton) {
                // An existing subscriber, or a screen where no products loaded, just finishes
                // onboarding like the close button. Otherwise the purchase is launched with
                // viewModel.skuDetails, and a tap does nothing while that is still null.
                if (viewModel.isSubscribed() || !viewModel.hasFavorites()) {
                    (parentFragment as? OnBoardingButtonClicks)?.onFinishClicked()
                } else if (activity != null) {
                    // The null check comes first because requireActivity would throw once the
                    // fragment is detached.
                    val activity = requireActivity()
                    viewModel.skuDetails?.let {
                        viewModel.subscriptionViewModel.launchPurchase(it, activity)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        updateLetterText()

        binding?.growLetter?.let { growLetter ->
            if (growLetter.visibility != View.VISIBLE) {
                // Posted only while the letter is not yet visible, so the reveal runs on the first
                // resume and later resumes only refresh the text.
                growLetter.postDelayed({
                    animateLetterParts()
                }, 300)
            }
        }
    }

    /**
     * Each visible part moves to translationY 0 and alpha 1 over 500 ms, starting 150 ms after the
     * previous one. With five visible parts, the last starts at 600 ms and ends at 1100 ms. Hidden
     * parts are skipped without leaving a gap in the stagger.
     */
    private fun animateLetterParts() {
        binding?.growLetter?.visibility = View.VISIBLE
        // The annual offer may have loaded before the letter showed: its card comes in now.
        if (viewModel.skuDetails != null) binding?.cardView?.postDelayed({ showCardView() }, 500)

        // Animate each visible part with a staggered delay
        val visibleParts = listOf(
            binding?.tvLetterPart1,
            binding?.tvLetterPart2,
            binding?.tvLetterPart3,
            binding?.tvLetterPart4,
            binding?.tvLetterPart5
        ).filter { it?.visibility == View.VISIBLE }

        // Animate each part with increasing delay
        visibleParts.forEachIndexed { index, textView ->
            textView?.animate()
                ?.translationY(0f)
                ?.alpha(1f)
                ?.setDuration(500)
                ?.setStartDelay((index * 150).toLong())
                ?.setInterpolator(DecelerateInterpolator())
                ?.start()
        }
    }

    private fun updateLetterText() {
        context ?: return

        // Get user data
        val userName = userViewModel.onBoardingData.value?.userName ?: ""
        // A space is prepended only for a non-blank name, so a missing name adds nothing to the
        // greeting.
        val userNameFormatted = if (userName.isNotBlank()) " $userName" else userName

        // Get date information
        val currentDate = Calendar.getInstance()
        // The letter is dated one year ahead: if Calendar.YEAR is N, the text gets N+1.
        val currentYear = (currentDate.get(Calendar.YEAR) + 1).toString()
        val currentContext = context
        val is24Hour = currentContext != null && TextUtils.is24HourFormat(currentContext)
        val dateTimeFormatted = TextUtils.formatDate(Date(), is24Hour)

        // Get gender information
        val isMale = userViewModel.onBoardingData.value?.gender != Gender.Female

        // Update each part of the letter with appropriate text
        binding?.tvLetterPart1?.setText(TextUtils.getGenderedText(requireContext(), R.string.onboarding_5_letter_part_1_male, R.string.onboarding_5_letter_part_1_female, isMale, userNameFormatted, currentYear))
        // isMale is true for any gender other than Female, including when no onboarding data
        // exists, so the male strings are the default. Part 1 takes the name and year, part 2 the
        // formatted current time, and parts 3 to 5 take no arguments.
        binding?.tvLetterPart2?.setText(TextUtils.getGenderedText(requireContext(), R.string.onboarding_5_letter_part_2_male, R.string.onboarding_5_letter_part_2_female, isMale, dateTimeFormatted))
        binding?.tvLetterPart3?.setText(TextUtils.getGenderedText(requireContext(), R.string.onboarding_5_letter_part_3_male, R.string.onboarding_5_letter_part_3_female, isMale))
        binding?.tvLetterPart4?.setText(TextUtils.getGenderedText(requireContext(), R.string.onboarding_5_letter_part_4_male, R.string.onboarding_5_letter_part_4_female, isMale))
        binding?.tvLetterPart5?.setText(TextUtils.getGenderedText(requireContext(), R.string.onboarding_5_letter_part_5_male, R.string.onboarding_5_letter_part_5_female, isMale))
    }

    private fun onSkuDetailsLoaded(favorites: List<SkuEntity>?) {
        // A null list is ignored, and a list without the annual product leaves the screen
        // unchanged.
        if (favorites == null) return

        // For the annual subscription
        val annualSku = favorites.firstOrNull { it.sku == "affirmation_premium_annual" }
        annualSku?.let {
            val annualPrice = TextUtils.formatPrice(it.skuDetails, it.skuDetails.price)
            binding?.tvAverageMonthlyPrice?.setText(getString(R.string.premium_features_5, annualPrice))
            it.skuDetails

            viewModel.onAnnualSkuLoaded()
            ViewHelper.setVisibleOrInvisible(binding?.tbDisclaimer, false, true)
            binding?.layFreeTrial?.let { layout ->
                ViewHelper.setVisibleOrInvisible(layout, false, false)
            }
            // The button and footer switch to the non-trial labels, and the footer shows the raw
            // store price.
            binding?.btnNextStep?.setText(getString(R.string.premium_cardview_button_non_trial_new))
            binding?.tvAnnualPrice?.setText(getString(R.string.premium_button_footer_non_trial, it.skuDetails.price))

            // Show the card only once the letter is on screen
            if (binding?.cardView?.visibility != View.VISIBLE && binding?.growLetter?.visibility == View.VISIBLE) {
                // The card is posted only if it is not shown yet and the letter is already
                // visible. If the letter is still hidden, animateLetterParts shows the card
                // instead.
                binding?.cardView?.postDelayed({
                    showCardView()
                }, 500)
            }
        }
    }

    /**
     * Both the letter reveal and the product load end here; the card is only made visible, never
     * hidden again.
     */
    private fun showCardView() {
        binding?.cardView?.visibility = View.VISIBLE
    }

    private fun onPurchaseCompleted(event: BillingManager.PurchaseEvent) {
        // Only a completed purchase opens the premium dialog; every other billing event is
        // ignored.
        if (event is BillingManager.PurchaseEvent.PurchaseCompleted) {
            navigationHolder?.showDialog("YouArePremiumDialog", null)
        }
    }

    /**
     * This step is shown without the bottom bar.
     */
    override fun hasBottomBar(): Boolean = false

    companion object
}
