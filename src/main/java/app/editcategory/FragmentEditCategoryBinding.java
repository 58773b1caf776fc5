/*
 * Binds the views of fragment_edit_category. inflate creates the layout, looks up each required
 * child by id in a fixed order, and builds the binding only when all seven are found. The root is
 * cast to LinearLayout and returned by getRoot. The fields are set once in the constructor and are
 * final. EditCategoryFragment reads them to wire its list, buttons and title.
 */
package app.editcategory;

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
 * Binding for fragment_edit_category: the mix's name with close, rename and delete buttons, the
 * categories list, and the save and use buttons.
 */
public final class FragmentEditCategoryBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatTextView btnApply;
    public final AppCompatImageView btnClose;
    public final AppCompatImageView btnDelete;
    public final AppCompatImageView btnEdit;
    public final AppCompatTextView btnSave;
    public final RecyclerView rvCategories;
    public final AppCompatTextView tvCategoryName;

    public FragmentEditCategoryBinding(LinearLayout rootLayout, AppCompatTextView btnApply, AppCompatImageView btnClose, AppCompatImageView btnDelete, AppCompatImageView btnEdit, AppCompatTextView btnSave, RecyclerView rvCategories, AppCompatTextView tvCategoryName) {
        this.rootLayout = rootLayout;
        this.btnApply = btnApply;
        this.btnClose = btnClose;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.btnSave = btnSave;
        this.rvCategories = rvCategories;
        this.tvCategoryName = tvCategoryName;
    }

    /**
     * Inflates fragment_edit_category; the parent only supplies layout params unless attachToParent
     * is true. Throws NullPointerException naming the first required view that is missing.
     */
    public static FragmentEditCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the new view itself rather than the parent, and it is added
        // by hand afterwards, so the lookups below start at this view.
        View view = inflater.inflate(R.layout.fragment_edit_category, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(view);
        }
        // id keeps the id looked up last, so after a break it names the missing view for the
        // message below.
        int id;
        // Each lookup breaks out at the first missing view, so the return at the end of the block
        // is reached only when all seven views exist.
        missingId: {
            id = R.id.btnApply;
            AppCompatTextView btnApply = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnApply == null) {
                break missingId;
            }
            id = R.id.btnClose;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnDelete;
            AppCompatImageView btnDelete = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.btnEdit;
            AppCompatImageView btnEdit = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (btnEdit == null) {
                break missingId;
            }
            id = R.id.btnSave;
            AppCompatTextView btnSave = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.rvCategories;
            RecyclerView rvCategories = (RecyclerView) ViewBindingUtils.findChildViewById(view, id);
            if (rvCategories == null) {
                break missingId;
            }
            id = R.id.tvCategoryName;
            AppCompatTextView tvCategoryName = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvCategoryName == null) {
                break missingId;
            }
            // The root view itself is cast, not looked up, so a layout whose root is not a
            // LinearLayout fails here with ClassCastException.
            return new FragmentEditCategoryBinding((LinearLayout) view, btnApply, btnClose, btnDelete, btnEdit, btnSave, rvCategories, tvCategoryName);
        }
        // getResourceName turns the id into its full resource name; for example, a missing btnSave
        // gives a message ending in "id/btnSave".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }
}
