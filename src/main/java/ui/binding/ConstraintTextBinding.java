/*
 * Pairs a ConstraintLayout root with a single text view. There is no inflate step here, so the
 * caller supplies both views, and getRoot hands back the root for attaching.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView labelText;

    public ConstraintTextBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        this.rootLayout = constraintLayout;
        this.labelText = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
