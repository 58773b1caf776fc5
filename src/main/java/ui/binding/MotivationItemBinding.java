/*
 * Holds final references to a motivation list item's root ConstraintLayout, its favourites and
 * share icons and its text view. It has no inflate or bind of its own, so the views come from
 * whoever calls the constructor.
 */
package ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for list_item_motivation, built by app.motivation.list.MotivationAdapter.
 */
public final class MotivationItemBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView btnFavorites;
    public final AppCompatImageView btnShare;
    public final AppCompatTextView tvMotivationText;

    /**
     * Stores the views with no lookup or null check.
     */
    public MotivationItemBinding(ConstraintLayout rootLayout, AppCompatImageView btnFavorites, AppCompatImageView btnShare, AppCompatTextView tvMotivationText) {
        this.rootLayout = rootLayout;
        this.btnFavorites = btnFavorites;
        this.btnShare = btnShare;
        this.tvMotivationText = tvMotivationText;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
