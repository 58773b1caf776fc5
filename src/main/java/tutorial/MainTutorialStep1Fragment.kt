/*
 * First tutorial screen: once its view exists it hides the icon and animates it upward, and a
 * debounced tap on the content layout navigates to the second step. Navigation goes through a
 * holder that keeps only a weak reference to the activity.
 */
package tutorial

import android.view.View
import android.view.animation.LinearInterpolator
import animation.ScrollRestoreRunnable
import base.BaseFragment
import ui.binding.ConstraintLinearBinding
import app.view.setDebouncedClickListener
import java.lang.ref.WeakReference
import units.dpToPx
import navigation.WeakNavigationHolder

class MainTutorialStep1Fragment:
    BaseFragment<TutorialViewModel, ConstraintLinearBinding>(
    TutorialViewModel::class,
    ConstraintLinearBinding::inflate
) {
    /**
     * Built on the first tap, and the result is cached even when it is null, so if the fragment
     * had no activity at that moment, this and every later tap does nothing.
     */
    private val viewModelLazy: Lazy<WeakNavigationHolder<*>?> = lazy {
        activity?.let { WeakNavigationHolder(WeakReference(it)) }
    }
    private val fragmentTag = "MainTutorialStep1Fragment"
    val slideDistance: Float = 24.dpToPx().toFloat()

    override fun onViewCreatedAnimate() {
        animateView(binding?.iconView)
        binding?.contentLayout?.setDebouncedClickListener {
            viewModelLazy.value?.navigate("MainTutorialStep2Fragment", null)
        }
    }

    // Fades the view in while sliding it upwards
    private fun animateView(view: View?, delay: Long = 0L) {
        if (view == null) return
        view.alpha = 0f
        // The icon starts one slide distance below its rest position and ends one above it, so it
        // travels 48dp (2 × 24dp) over 1500 ms at constant speed.
        view.translationY = slideDistance
        view.animate()
            .translationY(-slideDistance)
            .setUpdateListener(TutorialAnimatorUpdateListener(view))
            .withEndAction(ScrollRestoreRunnable(this, view))
            .setInterpolator(LinearInterpolator())
            .setStartDelay(delay).setDuration(1500L).start()
    }

    override fun getAnalyticsSteps(): Array<Int> {
        return BaseFragment.AnalyticsStep.OnBoarding.ids()
    }

    override fun getFragmentTag(): String {
        return  fragmentTag
    }

    override fun shouldShowToolbar(): Boolean {
        return false
    }

    override fun shouldShowBottomBar(): Boolean {
        return false
    }

    override fun getTutorialStepNumber(): Int {
        return 4
    }

    companion object
}
