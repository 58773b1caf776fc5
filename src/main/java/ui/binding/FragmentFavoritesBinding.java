/*
 * Inflates the favourites layout and keeps typed references to its LinearLayout root and five
 * child views. Only inflate checks those children. It looks each one up by ID in field order, and
 * either passes them all to the constructor or stops at the first one that is absent. getRoot
 * returns the root that inflate cast from the inflated view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kk.grow.affirmation.R;

import util.ViewBindingUtils;

/**
 * Binding for fragment_favorites: the favourite motivations, or a note when there are none.
 */
public final class FragmentFavoritesBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatImageView btnClose;
    public final AppCompatImageView btnShuffle;
    public final AppCompatTextView layNoMotivations;
    public final RecyclerView rvMotivations;
    /**
     * Typed as plain View, so inflate does no cast here and any widget class with this ID is
     * accepted.
     */
    public final View shuffleIndicator;

    /**
     * Stores its arguments unchecked; a binding built by inflate has every field non-null.
     */
    public FragmentFavoritesBinding(LinearLayout rootLayout, AppCompatImageView btnClose, AppCompatImageView btnShuffle, AppCompatTextView layNoMotivations, RecyclerView rvMotivations, View shuffleIndicator) {
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.btnShuffle = btnShuffle;
        this.layNoMotivations = layNoMotivations;
        this.rvMotivations = rvMotivations;
        this.shuffleIndicator = shuffleIndicator;
    }

    /**
     * Inflates fragment_favorites; the parent only supplies layout params unless attachToParent is
     * true. Throws NullPointerException naming the first required view that is missing.
     */
    public static FragmentFavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view by hand lets parent be null when attachToParent
        // is false; when it is true, a null parent makes addView throw NullPointerException.
        View view = inflater.inflate(R.layout.fragment_favorites, parent, false);
        if (attachToParent) {
            // The view is added before the lookups, so it stays in the parent even if a required
            // child turns out to be missing.
            parent.addView(view);
        }
        // Set before each lookup so the throw names the one that failed: with btnClose found and
        // btnShuffle absent, id is R.id.btnShuffle and later views go unchecked.
        int id;
        missingId: {
            id = R.id.btnClose;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnShuffle;
            AppCompatImageView btnShuffle = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (btnShuffle == null) {
                break missingId;
            }
            id = R.id.layNoMotivations;
            AppCompatTextView layNoMotivations = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (layNoMotivations == null) {
                break missingId;
            }
            id = R.id.rvMotivations;
            RecyclerView rvMotivations = (RecyclerView) ViewBindingUtils.findChildViewById(view, id);
            if (rvMotivations == null) {
                break missingId;
            }
            id = R.id.shuffleIndicator;
            View shuffleIndicator = ViewBindingUtils.findChildViewById(view, id);
            if (shuffleIndicator == null) {
                break missingId;
            }
            // The cast needs the layout root to be a LinearLayout, otherwise it throws
            // ClassCastException.
            return new FragmentFavoritesBinding((LinearLayout) view, btnClose, btnShuffle, layNoMotivations, rvMotivations, shuffleIndicator);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }
}
