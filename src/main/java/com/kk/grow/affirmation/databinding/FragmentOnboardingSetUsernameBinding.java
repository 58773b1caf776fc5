/*
 * Turns the inflated fragment_onboarding_set_username layout into one object whose fields hold its
 * root and four child views. inflate looks the children up in a fixed order and passes the views
 * it finds to the constructor. getRoot returns the root that inflate cast to LinearLayout, so the
 * layout's root must be a LinearLayout or that cast throws.
 */
package com.kk.grow.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.kk.grow.affirmation.R;

import util.ViewBindingUtils;

/**
 * Binding for fragment_onboarding_set_username: the header, the name field, Next and Skip.
 */
public final class FragmentOnboardingSetUsernameBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatTextView btnNextStep;
    public final AppCompatTextView btnSkip;
    public final AppCompatEditText etUserName;
    public final AppCompatTextView tvHeader;

    public FragmentOnboardingSetUsernameBinding(LinearLayout rootLayout, AppCompatTextView btnNextStep, AppCompatTextView btnSkip, AppCompatEditText etUserName, AppCompatTextView tvHeader) {
        this.rootLayout = rootLayout;
        this.btnNextStep = btnNextStep;
        this.btnSkip = btnSkip;
        this.etUserName = etUserName;
        this.tvHeader = tvHeader;
    }

    /**
     * Inflates fragment_onboarding_set_username; the parent only supplies layout params unless attachToParent is
     * true. Throws NullPointerException naming the first required view that is missing.
     */
    public static FragmentOnboardingSetUsernameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, which the cast below
        // needs; with true it would return the parent instead, so the view is added by hand. A
        // true attachToParent therefore needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_onboarding_set_username, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Declared outside the block so the throw after it can still read the id of the lookup
        // that failed.
        int id;
        // A failed lookup breaks out of this block and falls through to the throw; success returns
        // from inside, so the throw is reached only on a missing view.
        missingId: {
            id = R.id.btnNextStep;
            AppCompatTextView btnNextStep = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnNextStep == null) {
                break missingId;
            }
            id = R.id.btnSkip;
            AppCompatTextView btnSkip = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnSkip == null) {
                break missingId;
            }
            id = R.id.etUserName;
            AppCompatEditText etUserName = (AppCompatEditText) ViewBindingUtils.findChildViewById(view, id);
            if (etUserName == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            AppCompatTextView tvHeader = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvHeader == null) {
                break missingId;
            }
            return new FragmentOnboardingSetUsernameBinding((LinearLayout) view, btnNextStep, btnSkip, etUserName, tvHeader);
        }
        // For example, if btnNextStep and btnSkip are found but etUserName is not, id still holds
        // R.id.etUserName here, and that is the name reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }
}
