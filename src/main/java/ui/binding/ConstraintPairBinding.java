/*
 * Holds a ConstraintLayout root and an inner ConstraintLayout for content, built from views the
 * caller has already found; getRoot returns the outer layout.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintPairBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;

    public ConstraintPairBinding(ConstraintLayout rootView, ConstraintLayout contentView) {
        this.rootLayout = rootView;
        this.contentLayout = contentView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
