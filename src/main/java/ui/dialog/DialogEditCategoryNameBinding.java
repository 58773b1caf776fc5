/*
 * Gives the rename dialog typed, final references to its root, close button, save button and name
 * field. inflate builds the layout detached and attaches it on request. It checks the three child
 * ids in order and throws for the first one absent; getRoot returns the root LinearLayout.
 */
package ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.kk.grow.affirmation.R;

import util.ViewBindingUtils;

/**
 * Binding for dialog_edit_category_name: the name field with close and save buttons.
 */
public final class DialogEditCategoryNameBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatImageView btnClose;
    public final AppCompatTextView btnSave;
    public final AppCompatEditText etCategoryName;

    public DialogEditCategoryNameBinding(LinearLayout rootLayout, AppCompatImageView btnClose, AppCompatTextView btnSave, AppCompatEditText etCategoryName) {
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.etCategoryName = etCategoryName;
    }

    /**
     * Inflates dialog_edit_category_name; the parent only supplies layout params unless
     * attachToParent is true. Throws NullPointerException naming the first required view that is
     * missing.
     */
    public static DialogEditCategoryNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached makes inflate return the layout's root itself, which the constructor
        // call casts to LinearLayout; attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.dialog_edit_category_name, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id holds the id being looked up, so the throw after the labelled block names the first
        // absent view; a layout with both buttons but no etCategoryName fails on the third check.
        int id;
        missingId: {
            id = R.id.btnClose;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnSave;
            AppCompatTextView btnSave = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.etCategoryName;
            AppCompatEditText etCategoryName = (AppCompatEditText) ViewBindingUtils.findChildViewById(view, id);
            if (etCategoryName == null) {
                break missingId;
            }
            // Reached only when all three views were found; each cast requires the view's class in
            // the layout to match.
            return new DialogEditCategoryNameBinding((LinearLayout) view, btnClose, btnSave, etCategoryName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }
}
