/*
 * Gives typed access to the add-category dialog's views. inflate inflates the layout, attaches it
 * if asked, then looks up the three required children in turn and either builds the binding or
 * throws. The constructor only stores what it gets, and getRoot returns the LinearLayout root.
 */
package ui.binding;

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
 * Binding for dialog_add_new_category: the name field with close and create buttons.
 */
public final class DialogAddNewCategoryBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatImageView btnClose;
    public final AppCompatTextView btnCreate;
    public final AppCompatEditText etCategoryName;

    public DialogAddNewCategoryBinding(LinearLayout rootLayout, AppCompatImageView btnClose, AppCompatTextView btnCreate, AppCompatEditText etCategoryName) {
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.btnCreate = btnCreate;
        this.etCategoryName = etCategoryName;
    }

    /**
     * Inflates dialog_add_new_category; the parent only supplies layout params unless attachToParent is
     * true. Throws NullPointerException naming the first required view that is missing.
     */
    public static DialogAddNewCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the call return the layout's own root rather than the
        // parent. The root is added below only when asked, so parent may be null only when
        // attachToParent is false.
        View view = inflater.inflate(R.layout.dialog_add_new_category, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id always holds the id being looked up, so after a break it is the one that was missing.
        // The labelled block lets each failed lookup jump straight to the throw.
        int id;
        missingId: {
            id = R.id.btnClose;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnCreate;
            AppCompatTextView btnCreate = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnCreate == null) {
                break missingId;
            }
            id = R.id.etCategoryName;
            AppCompatEditText etCategoryName = (AppCompatEditText) ViewBindingUtils.findChildViewById(view, id);
            if (etCategoryName == null) {
                break missingId;
            }
            // Reached only when all three views were found; the cast requires the layout's root to
            // be a LinearLayout.
            return new DialogAddNewCategoryBinding((LinearLayout) view, btnClose, btnCreate, etCategoryName);
        }
        // getResourceName gives the full package:type/name form, so with btnCreate missing the
        // message ends in id/btnCreate.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }
}
