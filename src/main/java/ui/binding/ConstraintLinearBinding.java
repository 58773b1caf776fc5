/*
 * Binds the first tutorial-step layout: a ConstraintLayout root holding a content LinearLayout and
 * an icon image view. inflate looks the two views up in order and builds the binding only when
 * both are present.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.grow.affirmation.R;

import util.ViewBindingUtils;

public final class ConstraintLinearBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    public final AppCompatImageView iconView;

    public ConstraintLinearBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, AppCompatImageView appCompatImageView) {
        this.rootLayout = constraintLayout;
        this.contentLayout = linearLayout;
        this.iconView = appCompatImageView;
    }

    /**
     * Inflates fragment_main_tutorial_step1; the parent only supplies layout params unless
     * attachToParent is true. Throws NullPointerException naming the first required view that is
     * missing.
     */
    public static ConstraintLinearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then adding by hand keeps view as the layout root. Inflating with
        // attach set would return the parent instead and break the ConstraintLayout cast below.
        // parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_main_tutorial_step1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id always holds the last id looked up, so the throw reports the first missing view. If
        // layContent is found but ivIcon is not, id is ivIcon when the throw runs.
        int id = R.id.layContent;
        LinearLayout linearLayout = (LinearLayout) ViewBindingUtils.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.ivIcon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (appCompatImageView != null) {
                return new ConstraintLinearBinding((ConstraintLayout) view, linearLayout, appCompatImageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
