/*
 * Inflates the fragment_onboarding_select_initial_category layout and keeps typed references to
 * its LinearLayout root and three child views. inflate resolves the three by ID in field order and
 * either builds the binding or throws at the first missing one; getRoot returns the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kk.grow.affirmation.R;

import util.ViewBindingUtils;

/**
 * Binding for fragment_onboarding_select_initial_category: the header, the categories and Next.
 */
public final class FragmentOnboardingSelectInitialCategoryBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatTextView btnNextStep;
    /**
     * The binding only holds this RecyclerView; it sets no adapter or layout manager.
     */
    public final RecyclerView rvInitialCategories;
    public final AppCompatTextView tvHeader;

    public FragmentOnboardingSelectInitialCategoryBinding(LinearLayout rootLayout, AppCompatTextView btnNextStep, RecyclerView rvInitialCategories, AppCompatTextView tvHeader) {
        this.rootLayout = rootLayout;
        this.btnNextStep = btnNextStep;
        this.rvInitialCategories = rvInitialCategories;
        this.tvHeader = tvHeader;
    }

    /**
     * Inflates fragment_onboarding_select_initial_category; the parent only supplies layout params unless attachToParent is
     * true. Throws NullPointerException naming the first required view that is missing.
     */
    public static FragmentOnboardingSelectInitialCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, because the true branch calls
        // addView on it.
        View view = inflater.inflate(R.layout.fragment_onboarding_select_initial_category, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // If btnNextStep is found but rvInitialCategories is not, id still holds
        // R.id.rvInitialCategories at the break and tvHeader is never looked up.
        int id;
        missingId: {
            id = R.id.btnNextStep;
            AppCompatTextView btnNextStep = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnNextStep == null) {
                break missingId;
            }
            id = R.id.rvInitialCategories;
            RecyclerView rvInitialCategories = (RecyclerView) ViewBindingUtils.findChildViewById(view, id);
            if (rvInitialCategories == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            AppCompatTextView tvHeader = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvHeader == null) {
                break missingId;
            }
            // The root cast assumes the layout's top element is a LinearLayout.
            return new FragmentOnboardingSelectInitialCategoryBinding((LinearLayout) view, btnNextStep, rvInitialCategories, tvHeader);
        }
        // The message uses the full resource name of the failing ID, not its integer value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }
}
