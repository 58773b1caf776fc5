/*
 * Holds the paywall layout's root ConstraintLayout and eight of its child views as typed fields.
 * The class does no lookups of its own: whoever builds it finds the views and passes them in.
 */
package com.kk.grow.affirmation.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for fragment_premium_paywall, built by paywall.PaywallBindingInflater.
 */
public final class FragmentPremiumPaywallBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final LottieAnimationView animation;
    public final AppCompatImageView btnClose;
    public final AppCompatTextView btnGoPremium;
    public final AppCompatTextView btnOtherOptions;
    public final LinearLayout layFreeTrial;
    public final AppCompatTextView tbDisclaimer;
    public final AppCompatTextView tvAnnualPrice;
    public final AppCompatTextView tvAverageMonthlyPrice;

    /**
     * Stores each argument as given, with no null check, so a view the caller failed to find stays
     * null until its field is used.
     */
    public FragmentPremiumPaywallBinding(ConstraintLayout rootLayout, LottieAnimationView animation, AppCompatImageView btnClose, AppCompatTextView btnGoPremium, AppCompatTextView btnOtherOptions, LinearLayout layFreeTrial, AppCompatTextView tbDisclaimer, AppCompatTextView tvAnnualPrice, AppCompatTextView tvAverageMonthlyPrice) {
        this.rootLayout = rootLayout;
        this.animation = animation;
        this.btnClose = btnClose;
        this.btnGoPremium = btnGoPremium;
        this.btnOtherOptions = btnOtherOptions;
        this.layFreeTrial = layFreeTrial;
        this.tbDisclaimer = tbDisclaimer;
        this.tvAnnualPrice = tvAnnualPrice;
        this.tvAverageMonthlyPrice = tvAverageMonthlyPrice;
    }

    /**
     * The narrowed return type lets callers use the root as a ConstraintLayout without a cast.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
