/*
 * Holds a RelativeLayout root with a text label and a divider view, all supplied by the caller.
 * getRoot returns the root, and the label and divider are reached through their fields.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextDividerBinding implements ViewBinding {

    public final RelativeLayout rootLayout;
    public final AppCompatTextView labelText;
    public final View dividerView;

    public TextDividerBinding(RelativeLayout relativeLayout, AppCompatTextView appCompatTextView, View view) {
        this.rootLayout = relativeLayout;
        this.labelText = appCompatTextView;
        this.dividerView = view;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
