/*
 * No-argument Kotlin callback that passes the fragment's first view to postWithDelay with 500 ms.
 * It hands over DelayedFadeStep as the next step, making it the first link of the intro sequence.
 */
package app.animation;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.binding.OnboardingIntroductionBinding;

public final class DelayedAnimateStep extends Lambda implements Function0 {
    public final OnBoardingIntroductionFragment owner;

    @Override
    public final Object invoke() {

        OnBoardingIntroductionFragment fragment = this.owner;
        OnboardingIntroductionBinding binding = fragment.binding;
        // Stays null when the binding is gone; postWithDelay then receives a null view.
        View firstView = null;
        if (binding != null) {
            firstView = binding.firstView;
        }

        // pops in the first view, then continues with the second one
        OnBoardingIntroductionFragment.postWithDelay(fragment, firstView, 500L, new DelayedFadeStep(fragment));
        return Unit.INSTANCE;
    }

    public DelayedAnimateStep(OnBoardingIntroductionFragment owner) {
        super(0);
        this.owner = owner;
    }

}
