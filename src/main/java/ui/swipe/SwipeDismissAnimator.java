/*
 * Accessibility command that dismisses a view without a drag. When the swipe-dismiss behavior
 * allows it, perform shifts the view by its full width toward one side, makes it fully transparent
 * and returns true. Otherwise it returns false and leaves the view untouched.
 */
package ui.swipe;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.Objects;
import java.util.WeakHashMap;

public final class SwipeDismissAnimator implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;
    // The direction given to the behavior's setSwipeDirection; the behavior has no public getter.
    public final int swipeDirection;

    public SwipeDismissAnimator(SwipeDismissBehavior swipeDismissBehavior, int swipeDirection) {
        this.behavior = swipeDismissBehavior;
        this.swipeDirection = swipeDirection;
    }

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        boolean canDismiss = this.behavior.canSwipeDismissView(view);
        if (canDismiss) {
            // Layout direction 1 is right-to-left.
            boolean isRtl = view.getLayoutDirection() == 1;
            int direction = this.swipeDirection;
            // Move the view off-screen toward the side it is dismissed to
            boolean dismissToLeft = (direction == 0 && isRtl) || (direction == 1 && !isRtl);
            // Example with width 300: direction 1 in a left-to-right layout gives an offset of
            // -300. Direction 0 there, or any other direction value, gives +300.
            int width = view.getWidth();
            if (dismissToLeft) {
                width = -width;
            }
            // The offset moves the view at once, without animation.
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
            Objects.requireNonNull(this.behavior);
            return true;
        }
        return false;
    }
}
