/*
 * Second half of the intro hand-off animation, run as Runnables by the view animators in this
 * package. Task 0 fades the message view in and slides it back to its resting position over 300
 * ms, then chains task 1 as its end action, which shows the action text. Any id other than 0 takes
 * the task 1 path. Each step reads the fragment's current binding and does nothing if the binding
 * or view is gone, which also ends the chain there.
 */
package app.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.AppCompatTextView;

import app.view.ViewHelper;

import base.BaseFragment;

import ui.binding.OnboardingIntroductionBinding;

public final class AnimateInTask implements Runnable {
    /**
     * Selects the branch in run: 0 for the message animation, anything else for showing the action
     * text.
     */
    public final int taskId;
    public final OnBoardingIntroductionFragment owner;

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                OnboardingIntroductionBinding binding = this.owner.binding;
                if (binding != null) {
                    View messageView = binding.messageView;
                    if (messageView != null) {
                        ViewPropertyAnimator animator = messageView.animate();
                        if (animator != null) {
                            animator = animator.alpha(1.0F);
                            if (animator != null) {
                                animator = animator.translationY(0.0F);
                                if (animator != null) {
                                    animator = animator.setStartDelay(0L);
                                    if (animator != null) {
                                        animator = animator.setDuration(300L);
                                        if (animator != null) {
                                            // Task 1 runs only when this animation ends normally,
                                            // so the action text appears after the message has
                                            // finished fading in.
                                            animator = animator.withEndAction(new AnimateInTask(this.owner, 1));
                                            if (animator != null) {
                                                animator.start();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                BaseFragment fragment = this.owner;
                OnboardingIntroductionBinding binding = (OnboardingIntroductionBinding) fragment.binding;
                if (binding != null) {
                    AppCompatTextView actionText = binding.actionText;
                    if (actionText != null) {
                        ViewHelper.show(actionText);
                    }
                }
                return;
            }
        }
    }

    public AnimateInTask(OnBoardingIntroductionFragment owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }
}
