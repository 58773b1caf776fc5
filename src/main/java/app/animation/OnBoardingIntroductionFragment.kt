/*
 * Plays the onboarding introduction: two bubble views get entrance animations in turn, then a
 * phrase list advances step by step until the next-step button's exit task runs. Steps go through
 * a main-looper handler. A scroll listener bumps pageIndex whenever scrolling settles and calls
 * advancePage, which picks the next delay or the exit. Pending handler work is cleared before each
 * new step and when the view is destroyed.
 */
package app.animation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import onboarding.autoscroll.AutoScrollAdapter
import base.BaseFragment
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.util.SpeedyLinearLayoutManager
import ui.binding.OnboardingIntroductionBinding
import decoration.ItemOffsetDecoration
import ui.OnBoardingButtonClicks
import views.ItemSpacingDecoration
import app.view.setDebouncedClickListener

class OnBoardingIntroductionFragment :
    BaseFragment<OnBoardingIntroductionViewModel, OnboardingIntroductionBinding>(
        OnBoardingIntroductionViewModel::class, IntroductionInflater
    ) {
    companion object {
        private fun View.postWithDelay(delay: Long, action: () -> Unit) =
            post(ViewEntranceAnimation(this, 0, delay, action))

        private fun OnBoardingIntroductionFragment.advancePage() {
            // The last two items count as the end. With an item count of 6, pageIndex 4 or more
            // schedules the button exit 1100 ms later instead of another list step.
            if (pageIndex >= adapter.itemCount - 2) {
                binding?.btnNextStep?.postDelayed(AnimateOutTask(this, 0), 1100)
            } else {
                // This drops every queued callback on this handler, so only one list step is
                // pending at a time.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(
                    RecyclerUpdateTask(this, 0),
                    when (pageIndex) {
                        0 -> 0
                        1 -> 400
                        else -> 1100
                    }
                )
            }
        }

        /** Pops [view] in over [delay] ms, then runs [action]; a null view is skipped. */
        @JvmStatic
        fun postWithDelay(fragment: OnBoardingIntroductionFragment, view: View?, delay: Long, action: () -> Unit) {
            // A null view skips the call, so the action never runs.
            view?.postWithDelay(delay, action)
        }

        /** Once the bubbles and the header are in, the phrases start scrolling. */
        @JvmStatic
        fun onIntroAnimationEnd(fragment: OnBoardingIntroductionFragment) {
            fragment.handler.post(RecyclerUpdateTask(fragment, 0))
        }
    }

    override val screenName: String = "OnBoardingIntroductionFragment"

    /**
     * The handler is bound to the main looper so queued steps run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val adapter = AutoScrollAdapter()

    @JvmField var pageIndex = 1 // starts on the second page

    /**
     * The listener removes itself at idle, so one settled scroll advances exactly one page.
     */
    @JvmField var scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.removeOnScrollListener(this)
                pageIndex++
                advancePage()
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A restored view restarts the sequence from page 1 with the list back at its first item.
        pageIndex = 1
        binding?.rvOnboarding?.scrollToPosition(0)
    }

    override fun onViewCreated() {
        // Layout-change animations stay within the root and don't animate its ancestors.
        binding?.root?.layoutTransition?.setAnimateParentHierarchy(false)

        val phrases = arrayListOf(
            "",
            getString(R.string.onboarding_1_phrase_1).replace("I", ""),
            getString(R.string.onboarding_1_phrase_2).replace("I", ""),
            getString(R.string.onboarding_1_phrase_3).replace("I", ""),
            "",
            "",
        )

        phrases.maxByOrNull { it.length }
        phrases.maxByOrNull { it.length }?.let { binding?.tvMaxPhrase?.text = it }
        binding?.rvOnboarding?.run {
            isClickable = false
            isFocusable = false
            addItemDecoration(ItemOffsetDecoration())
            layoutManager = SpeedyLinearLayoutManager(requireContext())
        }
        // The data is set before the adapter is attached to the list.
        adapter.phrases = phrases
        adapter.notifyDataSetChanged()
        binding?.rvOnboarding?.adapter = adapter
        binding?.rvOnboarding?.addItemDecoration(ItemSpacingDecoration())

        binding.run {
            // Clicks only reach a parent fragment that implements OnBoardingButtonClicks;
            // otherwise they do nothing.
            this?.btnNextStep?.setDebouncedClickListener {
                (parentFragment as? OnBoardingButtonClicks)?.onNextClicked()
            }
        }

        // Show the first bubble, then the second one once it has appeared
        val ivBubble1 = binding?.ivBubble1
        val showNextBubble: () -> Unit = {
            binding?.ivBubble2?.postWithDelay(500) { DelayedAnimateStep(this).invoke() }
        }
        // The second bubble's step is passed as the first bubble's completion action, so the
        // bubbles appear in order.
        ivBubble1?.post(ViewEntranceAnimation(ivBubble1, 500, 500, showNextBubble))
    }

    override fun onDestroyView() {
        // Queued steps are discarded so none run after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun canGoBack(): Boolean = false
}
