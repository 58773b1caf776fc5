/*
 * Drives the header and list transitions of the onboarding intro. Task 0 fades the recycler view
 * and header out while lifting both 20 dp, in parallel over 300 ms, and the recycler view's end
 * action starts AnimateInTask 0 to bring the message in. Any other id fades the header back in
 * after a 300 ms delay; when that ends, it runs RecyclerUpdateTask 1 to finish the intro. Every
 * step rereads the fragment's binding, so a missing binding or view stops the chain.
 */
package app.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

import ui.binding.OnboardingIntroductionBinding;

import units.UnitsKt;

public final class AnimateOutTask implements Runnable {
    /**
     * 0 picks the fade-out of list and header; any other value picks the header fade-in.
     */
    public final int taskId;
    public final OnBoardingIntroductionFragment owner;

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                // Converted once so both views move by the same pixel distance; on a screen where
                // 1 dp is 2.5 px, the views rise by 50 px.
                float offset = UnitsKt.dpToPx(20);
                OnboardingIntroductionBinding binding = this.owner.binding;
                if (binding != null) {
                    View recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        ViewPropertyAnimator animator = recyclerView.animate();
                        if (animator != null) {
                            animator = animator.alpha(0.0F);
                            if (animator != null) {
                                animator = animator.translationY(-offset);
                                if (animator != null) {
                                    animator = animator.setDuration(300L);
                                    if (animator != null) {
                                        animator = animator.setStartDelay(0L);
                                        if (animator != null) {
                                            // Only the recycler view carries the hand-off to
                                            // AnimateInTask; the header animation below has no end
                                            // action, so the message animation is timed from the
                                            // list alone.
                                            animator = animator.withEndAction(new AnimateInTask(this.owner, 0));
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

                binding = this.owner.binding;
                if (binding != null) {
                    View headerView = binding.headerView;
                    if (headerView != null) {
                        ViewPropertyAnimator animator = headerView.animate();
                        if (animator != null) {
                            animator = animator.alpha(0.0F);
                            if (animator != null) {
                                // Same offset and duration as the list, so both views leave
                                // together.
                                animator = animator.translationY(-offset);
                                if (animator != null) {
                                    animator = animator.setDuration(300L);
                                    if (animator != null) {
                                        animator = animator.setStartDelay(0L);
                                        if (animator != null) {
                                            animator.start();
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
                OnboardingIntroductionBinding binding = this.owner.binding;
                if (binding != null) {
                    View headerView = binding.headerView;
                    if (headerView != null) {
                        ViewPropertyAnimator animator = headerView.animate();
                        if (animator != null) {
                            // Only alpha is animated here; a translationY left by task 0 on this
                            // view is not changed by this branch.
                            animator = animator.alpha(1.0F);
                            if (animator != null) {
                                // The 300 ms delay plus 300 ms duration means the header is fully
                                // visible 600 ms after this task runs, and only then does the
                                // intro end.
                                animator = animator.setStartDelay(300L);
                                if (animator != null) {
                                    animator = animator.setDuration(300L);
                                    if (animator != null) {
                                        animator = animator.withEndAction(new RecyclerUpdateTask(this.owner, 1));
                                        if (animator != null) {
                                            animator.start();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    public AnimateOutTask(OnBoardingIntroductionFragment owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }
}
