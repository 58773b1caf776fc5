/*
 * Inflates the category header row and binds its RelativeLayout root and its category name text
 * view. inflate throws a NullPointerException when the name view is absent, so a binding it
 * returns always holds both views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.kk.grow.affirmation.R;

import util.ViewBindingUtils;

public final class CategoryHeaderBinding implements ViewBinding {

    public final RelativeLayout rootLayout;

    public final AppCompatTextView nameText;

    public CategoryHeaderBinding(RelativeLayout relativeLayout, AppCompatTextView appCompatTextView) {
        this.rootLayout = relativeLayout;
        this.nameText = appCompatTextView;
    }

    /**
     * Inflates without attaching, so the parent only supplies layout params and the returned view
     * is the layout root that the RelativeLayout cast expects; the caller attaches it.
     */
    public static CategoryHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.list_item_category_header, viewGroup, false);
        int i = R.id.tvCategoryName;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindingUtils.findChildViewById(inflate, i);
        if (appCompatTextView != null) {
            return new CategoryHeaderBinding((RelativeLayout) inflate, appCompatTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
