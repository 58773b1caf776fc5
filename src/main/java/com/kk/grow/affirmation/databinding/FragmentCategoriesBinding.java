/*
 * View binding for the categories layout. It holds typed references to the LinearLayout root and
 * its six required children. inflate inflates the layout without attaching it, adds it to the
 * parent only when asked, and then looks up each child by id through
 * ViewBindingUtils.findChildViewById in alphabetical order. The first lookup that returns null
 * leaves the labelled block with id still set to that view's id, and that id is turned into the
 * exception message. getRoot returns the root the constructor stored.
 */
package com.kk.grow.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kk.grow.affirmation.R;

import util.ViewBindingUtils;

/**
 * Binding for fragment_categories: the header buttons and the list of categories.
 */
public final class FragmentCategoriesBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    /**
     * Declared as a plain View, so its lookup needs no cast.
     */
    public final View bgPremiumButton;
    public final AppCompatImageView btnClose;
    public final FrameLayout btnGoPremium;
    public final FrameLayout btnOwnMix;
    public final RecyclerView rvCategories;
    public final AppCompatTextView tvOwnMix;

    /**
     * Stores all seven views as given without checking them; inflate checks each child for null
     * before calling this.
     */
    public FragmentCategoriesBinding(LinearLayout rootLayout, View bgPremiumButton, AppCompatImageView btnClose, FrameLayout btnGoPremium, FrameLayout btnOwnMix, RecyclerView rvCategories, AppCompatTextView tvOwnMix) {
        this.rootLayout = rootLayout;
        this.bgPremiumButton = bgPremiumButton;
        this.btnClose = btnClose;
        this.btnGoPremium = btnGoPremium;
        this.btnOwnMix = btnOwnMix;
        this.rvCategories = rvCategories;
        this.tvOwnMix = tvOwnMix;
    }

    /**
     * Inflates fragment_categories; the parent only supplies layout params unless attachToParent is
     * true. Throws NullPointerException naming the first required view that is missing.
     */
    public static FragmentCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's root rather than
        // the parent, which the constructor call needs for its LinearLayout cast.
        View view = inflater.inflate(R.layout.fragment_categories, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a null parent makes this throw NullPointerException.
            parent.addView(view);
        }
        // Set just before each lookup, so once a break happens it still names the view that was
        // not found.
        int id;
        // Lookups run in alphabetical order of id. If both btnClose and tvOwnMix were missing, the
        // message would name btnClose, the earlier one.
        missingId: {
            id = R.id.bgPremiumButton;
            // No cast here, unlike the other five lookups, because the field is a plain View.
            View bgPremiumButton = ViewBindingUtils.findChildViewById(view, id);
            if (bgPremiumButton == null) {
                break missingId;
            }
            id = R.id.btnClose;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnGoPremium;
            FrameLayout btnGoPremium = (FrameLayout) ViewBindingUtils.findChildViewById(view, id);
            if (btnGoPremium == null) {
                break missingId;
            }
            id = R.id.btnOwnMix;
            FrameLayout btnOwnMix = (FrameLayout) ViewBindingUtils.findChildViewById(view, id);
            if (btnOwnMix == null) {
                break missingId;
            }
            id = R.id.rvCategories;
            RecyclerView rvCategories = (RecyclerView) ViewBindingUtils.findChildViewById(view, id);
            if (rvCategories == null) {
                break missingId;
            }
            id = R.id.tvOwnMix;
            AppCompatTextView tvOwnMix = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvOwnMix == null) {
                break missingId;
            }
            // Reached only when all six lookups returned a view. The root cast expects a
            // LinearLayout.
            return new FragmentCategoriesBinding((LinearLayout) view, bgPremiumButton, btnClose, btnGoPremium, btnOwnMix, rvCategories, tvOwnMix);
        }
        // The numeric id is resolved to its resource name through the view's resources for the
        // message.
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
