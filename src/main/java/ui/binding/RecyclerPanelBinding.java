/*
 * Same shape as RecyclerBinding: a ConstraintLayout root, an icon image view and a RecyclerView,
 * all passed in by the caller, with getRoot returning the root layout. The two types are not
 * interchangeable, since neither extends the other.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final RecyclerView recyclerView;

    public RecyclerPanelBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.iconView = appCompatImageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
