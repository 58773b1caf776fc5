/*
 * Holds a ConstraintLayout root with an icon image view and a RecyclerView, all from views the
 * caller supplies. getRoot returns the root for attaching, while the list and the icon are reached
 * through their fields.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final RecyclerView recyclerView;

    public RecyclerBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.iconView = appCompatImageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
