/*
 * Builds the view binding for the premium paywall screen by inflating its layout and resolving
 * each required child view by ID. The single invoke method inflates without attaching, optionally
 * adds the root to the parent, then looks up thirteen views in turn. It fails fast on the first
 * missing one with a NullPointerException naming the resource. Because the object is itself a
 * three-argument function, it can be handed wherever an inflate function producing this binding is
 * expected, as the paywall fragment does through its base class.
 */
package paywall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.databinding.FragmentPremiumPaywallBinding

/**
 * Implementing the function type lets the singleton be passed by reference as an inflater
 * callback; it holds no state, so one instance serves every call.
 */
object PaywallBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentPremiumPaywallBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentPremiumPaywallBinding {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, which the ID lookups and the ConstraintLayout cast below depend on; the
        // parent is still used to build the root's layout parameters.
        val view = inflater.inflate(R.layout.fragment_premium_paywall, parent, false)
        // Attaching is done by hand after inflation; with attachToParent true and a null parent,
        // the !! throws a NullPointerException.
        if (attachToParent) parent!!.addView(view)
        // Every lookup follows one pattern: a missing view aborts inflation with a message built
        // from getResourceName, so a layout lacking any of these IDs fails here rather than later
        // at first use.
        val animation = view.findViewById<LottieAnimationView>(R.id.animation)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.animation)
                )
            )
        // This view and the others not passed to the binding below are still required: their
        // absence throws just as it does for the bound ones.
        val bottomLay = view.findViewById<LinearLayout>(R.id.bottomLay)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.bottomLay)
                )
            )
        val btnClose = view.findViewById<AppCompatImageView>(R.id.btnClose)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.btnClose)
                )
            )
        val btnGoPremium = view.findViewById<AppCompatTextView>(R.id.btnGoPremium)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.btnGoPremium)
                )
            )
        val btnOtherOptions = view.findViewById<AppCompatTextView>(R.id.btnOtherOptions)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.btnOtherOptions)
                )
            )
        val insetView = view.findViewById<View>(R.id.insetView)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.insetView)
                )
            )
        val layFreeTrial = view.findViewById<LinearLayout>(R.id.layFreeTrial)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.layFreeTrial)
                )
            )
        val layPremiumFeatures = view.findViewById<LinearLayout>(R.id.layPremiumFeatures)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.layPremiumFeatures)
                )
            )
        val layRequiredInfo = view.findViewById<LinearLayout>(R.id.layRequiredInfo)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.layRequiredInfo)
                )
            )
        val tbDisclaimer = view.findViewById<AppCompatTextView>(R.id.tbDisclaimer)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.tbDisclaimer)
                )
            )
        val tvAnnualPrice = view.findViewById<AppCompatTextView>(R.id.tvAnnualPrice)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.tvAnnualPrice)
                )
            )
        val tvAverageMonthlyPrice = view.findViewById<AppCompatTextView>(R.id.tvAverageMonthlyPrice)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.tvAverageMonthlyPrice)
                )
            )
        val tvHeader = view.findViewById<AppCompatTextView>(R.id.tvHeader)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.tvHeader)
                )
            )
        // The root must be a ConstraintLayout or the cast throws ClassCastException; the arguments
        // are positional, so their order must match the binding's constructor.
        return FragmentPremiumPaywallBinding(
            view as ConstraintLayout, animation, btnClose, btnGoPremium, btnOtherOptions,
            layFreeTrial, tbDisclaimer, tvAnnualPrice, tvAverageMonthlyPrice
        )
    }
}
