/*
 * Inflates the fragment_onboarding_select_gender layout and keeps typed references to its
 * LinearLayout root and nine child views. inflate looks the children up by ID in field order. It
 * returns a binding only when all nine are found, and otherwise throws with the resource name of
 * the first one absent. Callers then read the public fields and use getRoot for the root view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.kk.grow.affirmation.R;

import util.ViewBindingUtils;

/**
 * Binding for fragment_onboarding_select_gender: one button per gender, Skip and Next.
 */
public final class FragmentOnboardingSelectGenderBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    /**
     * The three gender choices are FrameLayout containers, whereas Next and Skip are text views;
     * changing any of these widget classes in the layout means changing the field type and the
     * matching cast in inflate.
     */
    public final FrameLayout btnFemale;
    public final FrameLayout btnMale;
    public final AppCompatTextView btnNextStep;
    public final FrameLayout btnOther;
    public final AppCompatTextView btnSkip;
    public final AppCompatTextView tvFemale;
    public final AppCompatTextView tvHeader;
    public final AppCompatTextView tvMale;
    public final AppCompatTextView tvOther;

    /**
     * Assigns without checks; argument order must follow the declared fields, since six of the
     * parameters share the AppCompatTextView type.
     */
    public FragmentOnboardingSelectGenderBinding(LinearLayout rootLayout, FrameLayout btnFemale, FrameLayout btnMale, AppCompatTextView btnNextStep, FrameLayout btnOther, AppCompatTextView btnSkip, AppCompatTextView tvFemale, AppCompatTextView tvHeader, AppCompatTextView tvMale, AppCompatTextView tvOther) {
        this.rootLayout = rootLayout;
        this.btnFemale = btnFemale;
        this.btnMale = btnMale;
        this.btnNextStep = btnNextStep;
        this.btnOther = btnOther;
        this.btnSkip = btnSkip;
        this.tvFemale = tvFemale;
        this.tvHeader = tvHeader;
        this.tvMale = tvMale;
        this.tvOther = tvOther;
    }

    /**
     * Inflates fragment_onboarding_select_gender; the parent only supplies layout params unless attachToParent is
     * true. Throws NullPointerException naming the first required view that is missing.
     */
    public static FragmentOnboardingSelectGenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent may be null; with true, it must be non-null for the
        // addView call.
        View view = inflater.inflate(R.layout.fragment_onboarding_select_gender, parent, false);
        if (attachToParent) {
            // Added before validation, so the parent keeps this view if a required child is
            // missing.
            parent.addView(view);
        }
        // Tracks the ID being looked up; if btnFemale and btnMale are found but btnNextStep is
        // not, the break leaves id at R.id.btnNextStep for the message.
        int id;
        missingId: {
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
            id = R.id.btnNextStep;
            AppCompatTextView btnNextStep = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnNextStep == null) {
                break missingId;
            }
            id = R.id.btnOther;
            FrameLayout btnOther = (FrameLayout) ViewBindingUtils.findChildViewById(view, id);
            if (btnOther == null) {
                break missingId;
            }
            id = R.id.btnSkip;
            AppCompatTextView btnSkip = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnSkip == null) {
                break missingId;
            }
            id = R.id.tvFemale;
            AppCompatTextView tvFemale = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvFemale == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            AppCompatTextView tvHeader = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvHeader == null) {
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
            // All nine lookups passed; casting the inflated view requires a LinearLayout root.
            return new FragmentOnboardingSelectGenderBinding((LinearLayout) view, btnFemale, btnMale, btnNextStep, btnOther, btnSkip, tvFemale, tvHeader, tvMale, tvOther);
        }
        // Only reached through a break, so id is always the ID whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }
}
