/*
 * Shows the premium paywall, filling in annual subscription prices from the view model and wiring
 * the close, other-options and purchase buttons. onViewCreated first captures the host activity as
 * a navigator behind a weak reference. It then registers two observers and three click listeners,
 * all of which route navigation through that holder. A completed purchase event shows a
 * confirmation dialog and closes the screen.
 */
package paywall

import base.BaseFragment
import util.TextUtils
import com.kk.grow.affirmation.R
import billing.BillingManager
import com.kk.grow.affirmation.databinding.FragmentPremiumPaywallBinding
import host.PaywallNavigator
import util.observe
import app.view.setDebouncedClickListener
import app.view.setVisibleOrInvisible
import navigation.WeakNavigationHolder
import java.lang.ref.WeakReference

class PremiumPaywallFragment :
    BaseFragment<PaywallViewModel, FragmentPremiumPaywallBinding>(
        PaywallViewModel::class,
        PaywallBindingInflater
    ) {

    /**
     * Stays null when no activity is attached at setup, in which case every safe call through it
     * does nothing.
     */
    private var navigatorRef: WeakNavigationHolder<PaywallNavigator>? = null

    override fun onViewCreated() {
        // The host activity must implement PaywallNavigator, otherwise the cast throws
        // ClassCastException.
        if (activity != null)
            navigatorRef =
                WeakNavigationHolder(WeakReference(requireActivity() as PaywallNavigator))

        observe(viewModel.displayedFavorites) { favList ->
            if (!favList.isNullOrEmpty()) {
                // Only the entry with this exact SKU updates the screen; if it is absent or the
                // list is null or empty, the texts keep their layout values.
                favList.firstOrNull { it.sku == "affirmation_premium_annual" }
                    ?.let { annual ->
                        binding?.tvAverageMonthlyPrice?.text =
                            getString(
                                R.string.premium_features_5,
                                TextUtils.formatPrice(annual.toSkuDetails(), annual.toSkuDetails().price)
                            )

                        // Results are unused: the screen always shows the non-trial offer.
                        annual.toSkuDetails()
                        viewModel.isFreeTrialEnabled()

                        binding?.tbDisclaimer.setVisibleOrInvisible(false, true)
                        binding?.layFreeTrial.setVisibleOrInvisible(false, true)

                        binding?.btnGoPremium?.text =
                            getString(R.string.premium_cardview_button_non_trial_new)
                        binding?.tvAnnualPrice?.text = getString(
                            R.string.premium_button_footer_non_trial,
                            annual.toSkuDetails().price
                        )
                    }
            }
        }

        observe(viewModel.subscriptionEvents) { event: BillingManager.PurchaseEvent ->
            if (event is BillingManager.PurchaseEvent.PurchaseCompleted) {
                // The dialog is requested before closing, and both are addressed by name through
                // the navigator.
                navigatorRef?.showDialog("YouArePremiumDialog", null)
                navigatorRef?.close(this)
            }
        }

        binding?.btnClose?.setDebouncedClickListener {
            navigatorRef?.close(this)
        }

        binding?.btnOtherOptions?.setDebouncedClickListener {
            navigatorRef?.navigateTo("PaywallOptionsFragment", null)
        }

        binding?.btnGoPremium?.setDebouncedClickListener {
            if (activity != null) {
                // No purchase starts when the view model returns null SKU details or the fragment
                // has no activity.
                viewModel.getSkuDetails()?.let {
                    viewModel.subscriptionViewModel.launchPurchase(it, requireActivity())
                }
            }
        }

    }

    override val isFullscreen: Boolean
        get() = true

    override val styleResId: Int
        get() = 1

    override val screenName: String
        get() = "PremiumPaywallFragment"

    companion object
}
