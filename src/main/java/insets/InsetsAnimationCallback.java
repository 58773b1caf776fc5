package insets;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public final KeyboardDialogHost owner;

    public final View hostView;

    public InsetsAnimationCallback(KeyboardDialogHost varOwner, View view) {
        // DISPATCH_MODE_STOP keeps the animation callbacks from reaching children of the view this
        // callback is set on.
        super(DISPATCH_MODE_STOP);
        this.owner = varOwner;
        this.hostView = view;
    }

    /**
     * {@inheritDoc}
     * This method will be called each time any showing/hiding animation is playing.
     * One or more WindowInsetsAnimation may be running at once, however we are only interested in
     * the IME ({@link WindowInsets.Type#ime()}) animation.
     */
    @Override public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        Intrinsics.checkNotNullParameter(insets, "insets");
        Intrinsics.checkNotNullParameter(runningAnimations, "runningAnimations");
        /* Find the IME animation. */
        Iterator<WindowInsetsAnimation> iterator = runningAnimations.iterator();
        // This stays null when no running animation includes the IME type. The insets are then
        // returned and the padding is left alone.
        Object obj = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object element = iterator.next();
            // This is a bit test, not an equality test, so an animation that moves the IME along
            // with other types still counts.
            if ((((WindowInsetsAnimation) element).getTypeMask() & WindowInsets.Type.ime()) != 0) {
                obj = element;
                break;
            }
        }
        WindowInsetsAnimation imeAnimation = (WindowInsetsAnimation) obj;
        if (imeAnimation == null) {
            return insets;
        }

        /* Get the IME inset. Since we're using stopped dispatch mode, it will animate
         * with the keyboard. */
        Insets imeInset = insets.getInsets(WindowInsets.Type.ime());
        int bottomInset = (int) imeInset.bottom;

        /* Remember the keyboard height as the bottom padding. */
        KeyboardDialogHost varOwner = this.owner;
        // The value is stored on the owner even when hostView is null.
        varOwner.bottomPadding = bottomInset;

        /* Update top padding and bottom to match keyboard */
        if (hostView != null) {
            View view = this.hostView;
            // Left and right padding are kept. Top padding is taken from the owner, so it is set
            // again on every progress call.
            view.setPadding(view.getPaddingLeft(), varOwner.topPadding, view.getPaddingRight(), varOwner.bottomPadding);
        }

        /* Since we're using stopped dispatch mode, we don't care about the returned insets. */
        return insets;
    }
}
