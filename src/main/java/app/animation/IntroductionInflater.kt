/*
 * Inflates the onboarding introduction layout into its binding, matching the three-argument form
 * the fragment base class takes.
 */
package app.animation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.kk.grow.affirmation.R
import ui.binding.OnboardingIntroductionBinding

object IntroductionInflater : (LayoutInflater, ViewGroup?, Boolean) -> OnboardingIntroductionBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): OnboardingIntroductionBinding {
        // The view is inflated unattached so the returned view is the layout root; attaching is
        // done by hand below.
        val view = inflater.inflate(R.layout.fragment_onboarding_introduction, parent, false)
        if (attachToParent) {
            parent?.addView(view)
        }
        return OnboardingIntroductionBinding.bind(view)
    }
}
