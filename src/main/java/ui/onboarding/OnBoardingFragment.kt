package ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.animation.OnBoardingIntroductionFragment
import app.onboarding.OnboardingUserViewModel
import app.onboarding2.OnBoardingSetUserNameFragment
import app.onboarding3.OnBoardingNotificationsFragment
import base.BaseFragment
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.ui.motivations.MotivationsActivity
import kotlinx.coroutines.launch
import model.AffirmationCategory
import notifications.NotificationSettings
import onboarding.OnboardingStep5Fragment
import onboarding2.Gender
import onboarding2.OnBoardingSelectGenderFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ui.OnBoardingButtonClicks
import ui.onboarding.selectcategory.OnBoardingSelectCategoryFragment

/**
 * The onboarding: shows its steps one after the other in its own container (introduction,
 * gender, user name, first category, notifications, the letter). Each step reports its answer
 * here; the answers are kept in the activity's OnboardingUserViewModel, which every step reads. On
 * finish they are stored and the main screen opens.
 */
class OnBoardingFragment :
    BaseFragment<OnboardingUserViewModel, ViewBinding>(OnboardingUserViewModel::class, ::inflateOnBoarding),
    OnBoardingButtonClicks {

    /** The activity's instance, the one the steps share (not the base's own, scoped to this fragment). */
    private val answers: OnboardingUserViewModel by activityViewModel()

    private val steps: List<Class<out Fragment>> = listOf(
        OnBoardingIntroductionFragment::class.java,
        OnBoardingSelectGenderFragment::class.java,
        OnBoardingSetUserNameFragment::class.java,
        OnBoardingSelectCategoryFragment::class.java,
        OnBoardingNotificationsFragment::class.java,
        OnboardingStep5Fragment::class.java,
    )

    override val screenName: String = "OnBoardingFragment"

    override fun setupViews() {
        // A restored onboarding keeps the step it was on.
        if (childFragmentManager.findFragmentById(R.id.stepContainer) == null) {
            showStep(0)
        }
    }

    private fun showStep(index: Int) {
        childFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .replace(R.id.stepContainer, steps[index], null)
            .commit()
    }

    private fun showNextStep() {
        val current = childFragmentManager.findFragmentById(R.id.stepContainer)
        showStep(steps.indexOfFirst { it.isInstance(current) } + 1)
    }

    override fun onNextClicked() = showNextStep()

    override fun onNextClicked(category: AffirmationCategory) {
        answers.selectCategory(category)
        showNextStep()
    }

    override fun onGenderChosen(gender: Gender) {
        answers.setGender(gender)
        showNextStep()
    }

    override fun onUsernameEntered(userName: String) {
        answers.setUserName(userName)
        showNextStep()
    }

    override fun onNotificationsSetupDone(
        intensity: NotificationSettings.Intensity,
        startTime: NotificationSettings.NotificationTime,
        endTime: NotificationSettings.NotificationTime
    ) {
        answers.setNotificationSettings(intensity, startTime, endTime)
        showNextStep()
    }

    override fun onFinishClicked() {
        viewLifecycleOwner.lifecycleScope.launch {
            answers.saveAnswers()
            (activity as MotivationsActivity).showFirstScreen()
        }
    }
}

private fun inflateOnBoarding(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ViewBinding {
    val root = inflater.inflate(R.layout.fragment_onboarding, parent, false)
    if (attachToParent) {
        parent.addView(root)
    }
    return ViewBinding { root }
}
