/*
 * Gives the paywall options screen typed, final references to its root and ten child views, so the
 * fragment reads views through fields instead of repeated lookups. inflate builds the layout
 * detached and adds it to the parent only on request. It then looks up each child id in a fixed
 * order: the first absent one aborts the build, otherwise all eleven views go to the constructor.
 * getRoot returns the same root that inflate cast to LinearLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.kk.grow.affirmation.R;

import util.ViewBindingUtils;

/**
 * Binding for fragment_paywall_options: the annual and monthly plans and the purchase button.
 */
public final class FragmentPaywallOptionsBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final LinearLayout btnAnnual;
    public final AppCompatImageView btnClose;
    public final AppCompatTextView btnGoPremium;
    public final LinearLayout btnMonthly;
    public final AppCompatTextView tbDisclaimer;
    public final AppCompatTextView tvAnnualButton;
    public final AppCompatTextView tvAnnualPrice;
    public final AppCompatTextView tvMonthlyButton;
    public final AppCompatTextView tvMonthlyPrice;
    public final AppCompatTextView tvPriceGeneral;

    /**
     * Stores the views exactly as passed, with no null check; only inflate makes sure every one
     * was found, so any other caller must supply them all.
     */
    public FragmentPaywallOptionsBinding(LinearLayout rootLayout, LinearLayout btnAnnual, AppCompatImageView btnClose, AppCompatTextView btnGoPremium, LinearLayout btnMonthly, AppCompatTextView tbDisclaimer, AppCompatTextView tvAnnualButton, AppCompatTextView tvAnnualPrice, AppCompatTextView tvMonthlyButton, AppCompatTextView tvMonthlyPrice, AppCompatTextView tvPriceGeneral) {
        this.rootLayout = rootLayout;
        this.btnAnnual = btnAnnual;
        this.btnClose = btnClose;
        this.btnGoPremium = btnGoPremium;
        this.btnMonthly = btnMonthly;
        this.tbDisclaimer = tbDisclaimer;
        this.tvAnnualButton = tvAnnualButton;
        this.tvAnnualPrice = tvAnnualPrice;
        this.tvMonthlyButton = tvMonthlyButton;
        this.tvMonthlyPrice = tvMonthlyPrice;
        this.tvPriceGeneral = tvPriceGeneral;
    }

    /**
     * Inflates fragment_paywall_options; the parent only supplies layout params unless attachToParent is
     * true. Throws NullPointerException naming the first required view that is missing.
     */
    public static FragmentPaywallOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, which the LinearLayout cast at the constructor call relies on; when
        // attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        View view = inflater.inflate(R.layout.fragment_paywall_options, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id always holds the id being looked up, so when a lookup comes back null and breaks out
        // of the block, the throw reports that id; for example, a layout without btnGoPremium
        // fails on the third check with a resource name ending in id/btnGoPremium, even if later
        // views are missing too.
        int id;
        missingId: {
            id = R.id.btnAnnual;
            // Each cast assumes the layout declares the view with that class; a different class at
            // that id throws ClassCastException instead of the missing-view exception.
            LinearLayout btnAnnual = (LinearLayout) ViewBindingUtils.findChildViewById(view, id);
            if (btnAnnual == null) {
                break missingId;
            }
            id = R.id.btnClose;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnGoPremium;
            AppCompatTextView btnGoPremium = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnGoPremium == null) {
                break missingId;
            }
            id = R.id.btnMonthly;
            LinearLayout btnMonthly = (LinearLayout) ViewBindingUtils.findChildViewById(view, id);
            if (btnMonthly == null) {
                break missingId;
            }
            id = R.id.tbDisclaimer;
            AppCompatTextView tbDisclaimer = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tbDisclaimer == null) {
                break missingId;
            }
            id = R.id.tvAnnualButton;
            AppCompatTextView tvAnnualButton = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvAnnualButton == null) {
                break missingId;
            }
            id = R.id.tvAnnualPrice;
            AppCompatTextView tvAnnualPrice = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvAnnualPrice == null) {
                break missingId;
            }
            id = R.id.tvMonthlyButton;
            AppCompatTextView tvMonthlyButton = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvMonthlyButton == null) {
                break missingId;
            }
            id = R.id.tvMonthlyPrice;
            AppCompatTextView tvMonthlyPrice = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvMonthlyPrice == null) {
                break missingId;
            }
            id = R.id.tvPriceGeneral;
            AppCompatTextView tvPriceGeneral = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvPriceGeneral == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeeded; the root itself is cast, so the
            // layout's top element has to be a LinearLayout.
            return new FragmentPaywallOptionsBinding((LinearLayout) view, btnAnnual, btnClose, btnGoPremium, btnMonthly, tbDisclaimer, tvAnnualButton, tvAnnualPrice, tvMonthlyButton, tvMonthlyPrice, tvPriceGeneral);
        }
        // Reachable only through a break, since the block ends in a return; getResourceName turns
        // the numeric id into its readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }
}
