/*
 * Binds an already inflated onboarding introduction layout to typed, final fields. bind looks up
 * seven children in a fixed order and throws for the first one absent. The constructor then stores
 * them and copies four of them into alias fields, so both names point to one view. getRoot returns
 * the root, which bind casts to LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kk.grow.affirmation.R;

import util.ViewBindingUtils;

/**
 * Binding for fragment_onboarding_introduction. The animation steps in app.animation read some
 * views under a second name; those fields hold the same views.
 */
public final class OnboardingIntroductionBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatTextView btnNextStep;
    public final AppCompatTextView headerView;
    public final AppCompatImageView ivBubble1;
    public final AppCompatImageView ivBubble2;
    public final AppCompatTextView messageView;
    public final RecyclerView rvOnboarding;
    public final AppCompatTextView tvMaxPhrase;
    /** The same view as btnNextStep. */
    public final AppCompatTextView actionText;
    /** The same view as ivBubble1. */
    public final View firstView;
    /** The same view as ivBubble2. */
    public final View secondView;
    /** The same view as rvOnboarding. */
    public final RecyclerView recyclerView;

    /**
     * Performs no lookups or null checks; only bind ensures all seven views exist.
     */
    public OnboardingIntroductionBinding(LinearLayout rootLayout, AppCompatTextView btnNextStep, AppCompatTextView headerView, AppCompatImageView ivBubble1, AppCompatImageView ivBubble2, AppCompatTextView messageView, RecyclerView rvOnboarding, AppCompatTextView tvMaxPhrase) {
        this.rootLayout = rootLayout;
        this.btnNextStep = btnNextStep;
        this.headerView = headerView;
        this.ivBubble1 = ivBubble1;
        this.ivBubble2 = ivBubble2;
        this.messageView = messageView;
        this.rvOnboarding = rvOnboarding;
        this.tvMaxPhrase = tvMaxPhrase;
        // The aliases reuse the parameters rather than separate lookups, so each alias and its
        // original field always refer to one view; firstView and secondView are typed View, so
        // callers using them see only the View API.
        this.actionText = btnNextStep;
        this.firstView = ivBubble1;
        this.secondView = ivBubble2;
        this.recyclerView = rvOnboarding;
    }

    /**
     * Binds an inflated fragment_onboarding_introduction.
     * Throws NullPointerException naming the first required view that is missing.
     */
    public static OnboardingIntroductionBinding bind(View view) {
        // Nothing is inflated here: view must already be the inflated root. id tracks the lookup
        // in progress, so the throw names the id that came back null.
        int id;
        missingId: {
            id = R.id.btnNextStep;
            AppCompatTextView btnNextStep = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnNextStep == null) {
                break missingId;
            }
            // The field is headerView but the id looked up is tvHeader, so a failure message names
            // tvHeader; the same holds for messageView and tvMessage.
            id = R.id.tvHeader;
            AppCompatTextView headerView = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            id = R.id.ivBubble1;
            AppCompatImageView ivBubble1 = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (ivBubble1 == null) {
                break missingId;
            }
            id = R.id.ivBubble2;
            AppCompatImageView ivBubble2 = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (ivBubble2 == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            AppCompatTextView messageView = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (messageView == null) {
                break missingId;
            }
            id = R.id.rvOnboarding;
            RecyclerView rvOnboarding = (RecyclerView) ViewBindingUtils.findChildViewById(view, id);
            if (rvOnboarding == null) {
                break missingId;
            }
            id = R.id.tvMaxPhrase;
            AppCompatTextView tvMaxPhrase = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvMaxPhrase == null) {
                break missingId;
            }
            // The root cast means the view passed to bind has to be a LinearLayout, or a
            // ClassCastException follows even when every child was found.
            return new OnboardingIntroductionBinding((LinearLayout) view, btnNextStep, headerView, ivBubble1, ivBubble2, messageView, rvOnboarding, tvMaxPhrase);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }
}
