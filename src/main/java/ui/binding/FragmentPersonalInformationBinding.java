/*
 * Gives the personal information screen typed, final references to its root, the name field, the
 * three gender buttons with their labels, the close button and Save. inflate builds the layout
 * detached and attaches it only on request. It checks the nine child ids in order and either
 * constructs the binding or throws for the first one absent; getRoot returns the root
 * LinearLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.kk.grow.affirmation.R;

import util.ViewBindingUtils;

/**
 * Binding for fragment_personal_information: the name field, one button per gender and Save.
 */
public final class FragmentPersonalInformationBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatImageView btnClose;
    public final FrameLayout btnFemale;
    public final FrameLayout btnMale;
    public final FrameLayout btnOther;
    public final AppCompatTextView btnSave;
    public final AppCompatEditText etName;
    public final AppCompatTextView tvFemale;
    public final AppCompatTextView tvMale;
    public final AppCompatTextView tvOther;

    /**
     * Stores the views as passed, with no null check; only inflate ensures none is missing.
     */
    public FragmentPersonalInformationBinding(LinearLayout rootLayout, AppCompatImageView btnClose, FrameLayout btnFemale, FrameLayout btnMale, FrameLayout btnOther, AppCompatTextView btnSave, AppCompatEditText etName, AppCompatTextView tvFemale, AppCompatTextView tvMale, AppCompatTextView tvOther) {
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.btnFemale = btnFemale;
        this.btnMale = btnMale;
        this.btnOther = btnOther;
        this.btnSave = btnSave;
        this.etName = etName;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
        this.tvOther = tvOther;
    }

    /**
     * Inflates fragment_personal_information; the parent only supplies layout params unless attachToParent is
     * true. Throws NullPointerException naming the first required view that is missing.
     */
    public static FragmentPersonalInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the return value is the layout's own root, which the constructor
        // call casts to LinearLayout; with attachToParent true, parent has to be non-null.
        View view = inflater.inflate(R.layout.fragment_personal_information, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id tracks the lookup in progress; a null result breaks out of the labelled block,
        // skipping the return, and the throw names that id, so a layout that lacks etName but
        // holds the five views before it fails on the sixth check.
        int id;
        missingId: {
            id = R.id.btnClose;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnFemale;
            FrameLayout btnFemale = (FrameLayout) ViewBindingUtils.findChildViewById(view, id);
            if (btnFemale == null) {
                break missingId;
            }
            id = R.id.btnMale;
            FrameLayout btnMale = (FrameLayout) ViewBindingUtils.findChildViewById(view, id);
            if (btnMale == null) {
                break missingId;
            }
            id = R.id.btnOther;
            FrameLayout btnOther = (FrameLayout) ViewBindingUtils.findChildViewById(view, id);
            if (btnOther == null) {
                break missingId;
            }
            id = R.id.btnSave;
            AppCompatTextView btnSave = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.etName;
            // etName is cast to AppCompatEditText, so the layout must declare that class or a
            // subclass at this id, or the cast throws ClassCastException.
            AppCompatEditText etName = (AppCompatEditText) ViewBindingUtils.findChildViewById(view, id);
            if (etName == null) {
                break missingId;
            }
            id = R.id.tvFemale;
            AppCompatTextView tvFemale = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvFemale == null) {
                break missingId;
            }
            id = R.id.tvMale;
            AppCompatTextView tvMale = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvMale == null) {
                break missingId;
            }
            id = R.id.tvOther;
            AppCompatTextView tvOther = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvOther == null) {
                break missingId;
            }
            // Only reached when all nine lookups found a view; the root cast requires the layout's
            // top element to be a LinearLayout.
            return new FragmentPersonalInformationBinding((LinearLayout) view, btnClose, btnFemale, btnMale, btnOther, btnSave, etName, tvFemale, tvMale, tvOther);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the root passed to the constructor, which is what ViewBinding asks for.
     */
    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }
}
