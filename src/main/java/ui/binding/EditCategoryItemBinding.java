/*
 * Holds typed references to the views of one row of the edit-category list. There is no inflate
 * method: the creator finds the views and passes them all to the constructor, and getRoot returns
 * rootLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for list_item_edit_category, built by categories.edit.CategoryAdapter, which passes the
 * root RelativeLayout both as rootLayout and as main.
 */
public final class EditCategoryItemBinding implements ViewBinding {

    public final RelativeLayout rootLayout;
    public final AppCompatImageView btnAddToMix;
    public final AppCompatImageView ivCategoryImage;
    /**
     * Can be the very same object as rootLayout, so a change made through either field reaches one
     * view.
     */
    public final RelativeLayout main;
    public final AppCompatTextView tvCategoryDescription;
    public final AppCompatTextView tvCategoryName;
    public final View vBackground;

    /**
     * Stores the views as given, with no null checks, so a missing view only shows up when its
     * field is used.
     */
    public EditCategoryItemBinding(RelativeLayout rootLayout, AppCompatImageView btnAddToMix, AppCompatImageView ivCategoryImage, RelativeLayout main, AppCompatTextView tvCategoryDescription, AppCompatTextView tvCategoryName, View vBackground) {
        this.rootLayout = rootLayout;
        this.btnAddToMix = btnAddToMix;
        this.ivCategoryImage = ivCategoryImage;
        this.main = main;
        this.tvCategoryDescription = tvCategoryDescription;
        this.tvCategoryName = tvCategoryName;
        this.vBackground = vBackground;
    }

    @Override
    public final RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
