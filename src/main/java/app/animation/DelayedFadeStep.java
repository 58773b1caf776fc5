/*
 * Second link of the intro sequence: passes the fragment's second view, or null when the binding
 * is gone, to postWithDelay with 700 ms. MainThreadPoster is the follow-up, so the header fade-in
 * is queued after this step.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.binding.OnboardingIntroductionBinding;

public final class DelayedFadeStep extends Lambda implements Function0 {
    public final OnBoardingIntroductionFragment owner;

    @Override
    public final Object invoke() {

        OnBoardingIntroductionFragment fragment = this.owner;
        OnboardingIntroductionBinding binding = fragment.binding;
        OnBoardingIntroductionFragment.postWithDelay(fragment, binding != null ? binding.secondView : null, 700L, new MainThreadPoster(fragment));
        return Unit.INSTANCE;
    }

    public DelayedFadeStep(OnBoardingIntroductionFragment owner) {
        super(0);
        this.owner = owner;
    }

}
