/*
 * Insets animation callback that acts while the keyboard animates. It writes the keyboard's bottom
 * inset into the fragment's bottomInset and pads the view's bottom by that amount, taking the top
 * padding from the fragment's paddingTop.
 */
package app.category;

import app.editcategory.EditCategoryFragment;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import androidx.annotation.NonNull;

import java.util.List;

public final class InsetsPaddingCallback extends WindowInsetsAnimation.Callback {
    public final View view;
    public final EditCategoryFragment state;

    public InsetsPaddingCallback(EditCategoryFragment state, View view) {
        // DISPATCH_MODE_STOP keeps these animation callbacks from being dispatched on to the
        // view's children.
        super(WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP);
        this.state = state;
        this.view = view;
    }

    @NonNull
    @Override
    public WindowInsets onProgress(@NonNull WindowInsets insets, @NonNull List<WindowInsetsAnimation> runningAnimations) {
        // Only react while the keyboard is animating
        if (runningAnimations.stream().noneMatch(animation -> (animation.getTypeMask() & WindowInsets.Type.ime()) != 0))
            return insets;

        Insets imeInsets = insets.getInsets(WindowInsets.Type.ime());
        state.bottomInset = imeInsets.bottom;
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), state.paddingTop, view.getPaddingRight(), state.bottomInset);
        }
        // Insets are returned unchanged on both paths, so nothing is consumed here.
        return insets;
    }
}
