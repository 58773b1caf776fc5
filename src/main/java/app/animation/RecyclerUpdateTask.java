/*
 * Runnable with two jobs picked by taskId. Task 0 reattaches the fragment's scroll listener to the
 * recycler view and scrolls it to the fragment's pageIndex. Any other id reports the end of the
 * intro animation to the fragment.
 */
package app.animation;

import androidx.recyclerview.widget.RecyclerView;

import app.view.RecyclerViewHelper;

import ui.binding.OnboardingIntroductionBinding;

public final class RecyclerUpdateTask implements Runnable {
    public final int taskId;
    public final OnBoardingIntroductionFragment owner;

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                OnboardingIntroductionBinding binding = this.owner.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        // Removing before adding keeps the listener registered once even when task
                        // 0 runs repeatedly.
                        recyclerView.removeOnScrollListener(this.owner.scrollListener);
                    }
                }

                binding = this.owner.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.addOnScrollListener(this.owner.scrollListener);
                    }
                }

                binding = this.owner.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        // Runs after the listener is attached, so the listener is registered
                        // before this scroll.
                        RecyclerViewHelper.scrollTo(recyclerView, this.owner.pageIndex);
                    }
                }
                return;
            }
            default:
                // Reached with id 1 from the end action of the header fade-in in AnimateOutTask.
                OnBoardingIntroductionFragment.onIntroAnimationEnd(this.owner);
                return;
        }
    }

    public RecyclerUpdateTask(OnBoardingIntroductionFragment owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }
}
