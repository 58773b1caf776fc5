/*
 * Inflates the fragment_onboarding_future_mail layout and keeps typed references to its
 * LinearLayout root and fourteen child views. inflate resolves the children by ID in the order the
 * fields are declared. It builds the binding only when every lookup has returned a view, and
 * otherwise throws naming the first ID that failed. The fields are public and final, so callers
 * read the views directly once inflate returns, and getRoot hands back the same root object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.kk.grow.affirmation.R;

import util.ViewBindingUtils;

/**
 * Binding for fragment_onboarding_future_mail: the letter to the future self and the premium
 * offer card.
 */
public final class FragmentOnboardingFutureMailBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatImageView btnClose;
    /**
     * A text view, not a Button; inflate casts the view found under btnNextStep to
     * AppCompatTextView, so the layout must keep a compatible class.
     */
    public final AppCompatTextView btnNextStep;
    public final MaterialCardView cardView;
    public final LinearLayout growLetter;
    public final LinearLayout layFreeTrial;
    /**
     * Platform ScrollView; a different scroll container under this ID would fail the cast in
     * inflate.
     */
    public final ScrollView scrollView;
    public final AppCompatTextView tbDisclaimer;
    public final AppCompatTextView tvAnnualPrice;
    public final AppCompatTextView tvAverageMonthlyPrice;
    public final AppCompatTextView tvLetterPart1;
    public final AppCompatTextView tvLetterPart2;
    public final AppCompatTextView tvLetterPart3;
    public final AppCompatTextView tvLetterPart4;
    public final AppCompatTextView tvLetterPart5;

    /**
     * Takes the root plus the fourteen children in declaration order and assigns them without
     * checks; the compiler cannot catch swapped arguments among the many AppCompatTextView
     * parameters, so the order must match the field list.
     */
    public FragmentOnboardingFutureMailBinding(LinearLayout rootLayout, AppCompatImageView btnClose, AppCompatTextView btnNextStep, MaterialCardView cardView, LinearLayout growLetter, LinearLayout layFreeTrial, ScrollView scrollView, AppCompatTextView tbDisclaimer, AppCompatTextView tvAnnualPrice, AppCompatTextView tvAverageMonthlyPrice, AppCompatTextView tvLetterPart1, AppCompatTextView tvLetterPart2, AppCompatTextView tvLetterPart3, AppCompatTextView tvLetterPart4, AppCompatTextView tvLetterPart5) {
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.btnNextStep = btnNextStep;
        this.cardView = cardView;
        this.growLetter = growLetter;
        this.layFreeTrial = layFreeTrial;
        this.scrollView = scrollView;
        this.tbDisclaimer = tbDisclaimer;
        this.tvAnnualPrice = tvAnnualPrice;
        this.tvAverageMonthlyPrice = tvAverageMonthlyPrice;
        this.tvLetterPart1 = tvLetterPart1;
        this.tvLetterPart2 = tvLetterPart2;
        this.tvLetterPart3 = tvLetterPart3;
        this.tvLetterPart4 = tvLetterPart4;
        this.tvLetterPart5 = tvLetterPart5;
    }

    /**
     * Inflates fragment_onboarding_future_mail; the parent only supplies layout params unless attachToParent is
     * true. Throws NullPointerException naming the first required view that is missing.
     */
    public static FragmentOnboardingFutureMailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A null parent is acceptable only while attachToParent is false; with true, the addView
        // call below dereferences it.
        View view = inflater.inflate(R.layout.fragment_onboarding_future_mail, parent, false);
        if (attachToParent) {
            // Attachment comes before the checks, so a missing child leaves this view in parent
            // when the exception propagates.
            parent.addView(view);
        }
        // Updated before every lookup so that, after a break, it holds exactly the ID that came
        // back null.
        int id;
        // Any break skips the return at the end of the block and falls through to the throw; the
        // block cannot finish normally because it ends in a return.
        missingId: {
            id = R.id.btnClose;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnNextStep;
            AppCompatTextView btnNextStep = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnNextStep == null) {
                break missingId;
            }
            id = R.id.cardView;
            // MaterialCardView comes from the Material Components library; any other class under
            // cardView makes this cast throw ClassCastException before the null check runs.
            MaterialCardView cardView = (MaterialCardView) ViewBindingUtils.findChildViewById(view, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.growLetter;
            LinearLayout growLetter = (LinearLayout) ViewBindingUtils.findChildViewById(view, id);
            if (growLetter == null) {
                break missingId;
            }
            id = R.id.layFreeTrial;
            LinearLayout layFreeTrial = (LinearLayout) ViewBindingUtils.findChildViewById(view, id);
            if (layFreeTrial == null) {
                break missingId;
            }
            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindingUtils.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tbDisclaimer;
            AppCompatTextView tbDisclaimer = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tbDisclaimer == null) {
                break missingId;
            }
            id = R.id.tvAnnualPrice;
            AppCompatTextView tvAnnualPrice = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvAnnualPrice == null) {
                break missingId;
            }
            id = R.id.tvAverageMonthlyPrice;
            AppCompatTextView tvAverageMonthlyPrice = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvAverageMonthlyPrice == null) {
                break missingId;
            }
            // The five letter parts are checked one by one; if tvLetterPart1 and tvLetterPart4
            // were both absent, only tvLetterPart1 would be reported, because the first break ends
            // the checks.
            id = R.id.tvLetterPart1;
            AppCompatTextView tvLetterPart1 = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvLetterPart1 == null) {
                break missingId;
            }
            id = R.id.tvLetterPart2;
            AppCompatTextView tvLetterPart2 = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvLetterPart2 == null) {
                break missingId;
            }
            id = R.id.tvLetterPart3;
            AppCompatTextView tvLetterPart3 = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvLetterPart3 == null) {
                break missingId;
            }
            id = R.id.tvLetterPart4;
            AppCompatTextView tvLetterPart4 = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvLetterPart4 == null) {
                break missingId;
            }
            id = R.id.tvLetterPart5;
            AppCompatTextView tvLetterPart5 = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvLetterPart5 == null) {
                break missingId;
            }
            // Reached only when all fourteen lookups are non-null; the root cast requires the
            // layout to start with a LinearLayout.
            return new FragmentOnboardingFutureMailBinding((LinearLayout) view, btnClose, btnNextStep, cardView, growLetter, layFreeTrial, scrollView, tbDisclaimer, tvAnnualPrice, tvAverageMonthlyPrice, tvLetterPart1, tvLetterPart2, tvLetterPart3, tvLetterPart4, tvLetterPart5);
        }
        // getResourceName gives the full package:type/entry name, so the message ends with
        // something like id/tvLetterPart3 after the package prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final LinearLayout getRoot() {
        // Same object as the inflated view, narrowed to LinearLayout.
        return this.rootLayout;
    }
}
