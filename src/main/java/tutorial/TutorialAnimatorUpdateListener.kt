package tutorial

import android.animation.ValueAnimator
import android.view.View

/**
 * Fades [view] in as the animation runs: fully transparent at its start, opaque at its end.
 */
class TutorialAnimatorUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.alpha = animation.animatedFraction
    }
}
