/*
 * View binding for the custom category list layout. It holds typed references to the LinearLayout
 * root and four required children: the add button, the close button, the empty-list text and the
 * list. inflate inflates the layout without attaching it, attaches it only when asked, and then
 * looks up each child by id in alphabetical order. It returns the binding only after all four
 * lookups succeed, and otherwise throws from the first one that failed.
 */
package com.kk.grow.affirmation.databinding;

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
 * Binding for fragment_custom_category_list: the user's own mixes, or a note when there are none.
 */
public final class FragmentCustomCategoryListBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatTextView btnAddNewMix;
    public final AppCompatImageView btnClose;
    public final AppCompatTextView layNoMixes;
    public final RecyclerView rvCategories;

    /**
     * Stores the five views as given, with no null checks; inflate does the checking.
     */
    public FragmentCustomCategoryListBinding(LinearLayout rootLayout, AppCompatTextView btnAddNewMix, AppCompatImageView btnClose, AppCompatTextView layNoMixes, RecyclerView rvCategories) {
        this.rootLayout = rootLayout;
        this.btnAddNewMix = btnAddNewMix;
        this.btnClose = btnClose;
        this.layNoMixes = layNoMixes;
        this.rvCategories = rvCategories;
    }

    /**
     * Inflates fragment_custom_category_list; the parent only supplies layout params unless attachToParent is
     * true. Throws NullPointerException naming the first required view that is missing.
     */
    public static FragmentCustomCategoryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout's root, which
        // the constructor call casts to LinearLayout.
        View view = inflater.inflate(R.layout.fragment_custom_category_list, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true makes addView throw
            // NullPointerException.
            parent.addView(view);
        }
        // Holds the id of the lookup in progress, so the throw after a break names the view that
        // was missing.
        int id;
        // A break from any lookup skips the return and goes straight to the throw. If btnAddNewMix
        // is missing, none of the other three is looked up.
        missingId: {
            id = R.id.btnAddNewMix;
            AppCompatTextView btnAddNewMix = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnAddNewMix == null) {
                break missingId;
            }
            id = R.id.btnClose;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.layNoMixes;
            AppCompatTextView layNoMixes = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (layNoMixes == null) {
                break missingId;
            }
            id = R.id.rvCategories;
            RecyclerView rvCategories = (RecyclerView) ViewBindingUtils.findChildViewById(view, id);
            if (rvCategories == null) {
                break missingId;
            }
            // Reached only after all four lookups return a view. The root must be a LinearLayout,
            // or the cast throws ClassCastException.
            return new FragmentCustomCategoryListBinding((LinearLayout) view, btnAddNewMix, btnClose, layNoMixes, rvCategories);
        }
        // The message carries the missing view's resource name, resolved from the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Narrows ViewBinding's getRoot return type to LinearLayout.
     */
    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }
}
