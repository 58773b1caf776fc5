package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a ConstraintLayout root holding a LinearLayout and an icon; getRoot returns the
 * outer ConstraintLayout.
 */
public final class ConstraintLinearBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    public final AppCompatImageView iconView;

    public ConstraintLinearBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, AppCompatImageView appCompatImageView) {
        this.rootLayout = constraintLayout;
        this.contentLayout = linearLayout;
        this.iconView = appCompatImageView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
