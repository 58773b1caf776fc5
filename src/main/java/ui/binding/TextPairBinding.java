/*
 * Holds a RelativeLayout root and one text label given by the caller; getRoot returns the root so
 * it can be attached, and the label is set through labelText.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {

    public final RelativeLayout rootLayout;
    public final AppCompatTextView labelText;

    public TextPairBinding(RelativeLayout relativeLayout, AppCompatTextView appCompatTextView) {
        this.rootLayout = relativeLayout;
        this.labelText = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
