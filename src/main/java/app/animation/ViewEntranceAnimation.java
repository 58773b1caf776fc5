/*
 * Runnable that animates one view to full opacity and natural scale after a given delay, then
 * calls a Kotlin callback, so one entrance can start the next.
 */
package app.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;

import kotlin.jvm.functions.Function0;

public final class ViewEntranceAnimation implements Runnable {
    public final long duration;
    public final Function0 endAction;
    public final long startDelay;
    /**
     * May be null; run then does nothing and endAction is never called.
     */
    public final View view;

    public ViewEntranceAnimation(View view, long startDelay, long duration, Function0 endAction) {
        this.view = view;
        this.startDelay = startDelay;
        this.duration = duration;
        this.endAction = endAction;
    }

    @Override
    public final void run() {
        View view = this.view;
        long startDelay = this.startDelay;
        long duration = this.duration;
        Function0 endAction = this.endAction;
        if (view != null) {
            ViewPropertyAnimator animator = view.animate();
            if (animator != null) {
                // Only the targets are set here; the view starts from whatever alpha and scale it
                // already has, so a view already at alpha 1 and scale 1 shows no visible change.
                animator = animator.setStartDelay(startDelay);
                if (animator != null) {
                    animator = animator.alpha(1.0F);
                    if (animator != null) {
                        animator = animator.scaleX(1.0F);
                        if (animator != null) {
                            animator = animator.scaleY(1.0F);
                            if (animator != null) {
                                animator = animator.setDuration(duration);
                                if (animator != null) {
                                    // Overshoot makes the scale pass slightly beyond 1 before
                                    // settling back, giving a pop-in effect.
                                    animator = animator.setInterpolator(new OvershootInterpolator());
                                    if (animator != null) {
                                        // The callback runs only when the animation ends normally;
                                        // a cancelled animation does not invoke it.
                                        animator = animator.withEndAction(() -> endAction.invoke());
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
        }
    }
}
