/*
 * Shows the premium paywall with an annual and a monthly choice, filling the price labels and the
 * purchase button from the view model's product list. Three observers react to the product list,
 * to purchase events and to the annual/monthly selection. The selection observer restyles both
 * choice buttons through setOptionSelected, which also rewrites the footer price and button texts.
 * The annual and monthly click handlers only write to the view model's annualSelection, so that
 * observer is the one place that redraws the choices. The go-premium button hands the chosen
 * product to the billing manager, and a completed purchase opens a confirmation screen and closes
 * the paywall.
 */
package paywall

import android.graphics.Color

import androidx.appcompat.widget.AppCompatTextView

import base.BaseFragment

import com.kk.grow.affirmation.R

import ui.BaseActivity

import app.view.OptionType
import app.view.ViewHelper

import util.TextUtils

import logging.log
import util.observe

import java.lang.ref.WeakReference

import sku.SkuEntity

import navigation.WeakNavigationHolder

import billing.BillingManager

import ui.binding.FragmentPaywallOptionsBinding

class PaywallOptionsFragment : BaseFragment<PaywallViewModel, FragmentPaywallOptionsBinding>(
    PaywallViewModel::class,
    PaywallOptionsBindingInflater
) {

    companion object

    /**
     * Holds the host activity only through a weak reference; it stays null if the fragment had no
     * activity when its view was created, and then every navigator call below does nothing.
     */
    var navigator: WeakNavigationHolder<BaseActivity>? = null
    override val screenName = "PaywallOptionsFragment"

    /**
     * Every view access here goes through binding?., so an update that arrives after the binding
     * is gone changes nothing instead of throwing.
     */
    override fun onViewCreated() {
        if (activity != null) {
            val host = requireActivity() as BaseActivity
            navigator = WeakNavigationHolder(WeakReference(host))
        }
        val viewModel = requireViewModel()
        // Runs on each emission of the product list; a null list is ignored, and if either the
        // annual or the monthly product id is absent the whole update returns before any view is
        // touched.
        observe(viewModel.skus) { skus ->
            if (skus != null) {
                val skuDetailsAnnual: SkuEntity = skus.firstOrNull {
                    it.sku == "affirmation_premium_annual"
                } ?: return@observe
                val skuDetailsMonthly: SkuEntity = skus.firstOrNull {
                    it.sku == "affirmation_premium_month"
                } ?: return@observe
                val annualDetails = skuDetailsAnnual.toSkuDetails()
                val priceMonthly = skuDetailsMonthly.toSkuDetails().price
                // The annual label is built from the full annual details plus the monthly price
                // string, so the formatter can present the annual offer next to the monthly cost.
                val s = TextUtils.formatAnnualPrice(annualDetails, priceMonthly)
                binding?.tvAnnualPrice?.text = s
                binding?.tvMonthlyPrice?.text = skuDetailsMonthly.toSkuDetails().price
                skuDetailsAnnual.toSkuDetails()
                requireViewModel().getPaywallOption()
                // With option built as Base, the when below takes its else branch: the footer
                // shows the annual or monthly price according to the current selection, and the
                // button gets the non-trial label.
                val option: OptionType? =
                    OptionType.Base()
                binding?.apply {
                    // The disclaimer is hidden through ViewHelper each time prices are refreshed.
                    tbDisclaimer?.let { ViewHelper.setVisibleOrInvisible(it, false, true) }
                }
                when (option) {
                    is OptionType.Trial -> {
                        // In the Trial case both the footer and the button text follow the current
                        // annual selection, and the duration argument passed into the strings is
                        // the literal 0.
                        if (requireViewModel().isAnnualSelected()) {
                            binding?.tvPriceGeneral?.let {
                                it.text = getString(
                                    R.string.premium_button_footer_custom_duration,
                                    0.toString(),
                                    skuDetailsAnnual.toSkuDetails().price
                                )
                            }
                        } else {
                            binding?.tvPriceGeneral?.text =
                                getString(
                                    R.string.premium_button_footer_non_trial_month,
                                    skuDetailsMonthly.toSkuDetails().price
                                )
                        }
                        if (requireViewModel().isAnnualSelected()) {
                            binding?.btnGoPremium?.let {
                                it.text = getString(
                                    R.string.premium_cardview_button_custom_duration,
                                    0.toString()
                                )
                            }
                        } else {
                            binding?.btnGoPremium?.let {
                                it.text = getString(R.string.premium_cardview_button_non_trial)
                            }
                        }
                    }
                    else -> {
                        if (requireViewModel().isAnnualSelected()) {
                            binding?.tvPriceGeneral?.text = getString(
                                R.string.premium_button_footer_non_trial,
                                skuDetailsAnnual.toSkuDetails().price
                            )
                        } else {
                            binding?.tvPriceGeneral?.text = getString(
                                R.string.premium_button_footer_non_trial_month,
                                skuDetailsMonthly.toSkuDetails().price
                            )
                        }
                        binding?.btnGoPremium?.let {
                            it.text = getString(R.string.premium_cardview_button_non_trial)
                        }
                    }
                }
            }
        }
        // Only PurchaseCompleted is handled: it shows the confirmation dialog, closes the premium
        // paywall screen by name and then closes this fragment; every other event is ignored.
        observe(viewModel.purchaseEvent) {
            when (it) {
                is BillingManager.PurchaseEvent.PurchaseCompleted -> {
                    navigator?.showScreen("YouArePremiumDialog", null)
                    navigator?.closeScreen("PremiumPaywallFragment")
                    navigator?.closeFragment(this)
                }
                else -> {
                }
            }
        }
        // Fires on every change of annualSelection, including those made by the click handlers
        // below; both buttons are restyled as a pair, so true styles the annual button as selected
        // and the monthly one as plain, and false does the reverse.
        observe(viewModel.annualSelection) { isAnnual: Boolean? ->
            if (isAnnual != null) {
                log("annualSelected $isAnnual")
                setOptionSelected(binding?.tvAnnualButton, isAnnual)
                setOptionSelected(binding?.tvMonthlyButton, !isAnnual)
                // Requires both product ids in the view model's list; if either is missing the
                // observer returns after the restyling above, leaving the disclaimer untouched.
                viewModel.getSkuList()?.let {
                    val skuDetailsAnnual: SkuEntity =
                        it.firstOrNull { s -> s.sku == "affirmation_premium_annual" } ?: return@observe
                    val skuDetailsMonthly: SkuEntity =
                        viewModel.getSkuList()
                            ?.firstOrNull { s -> s.sku == "affirmation_premium_month" } ?: return@observe
                    skuDetailsAnnual.toSkuDetails()
                    requireViewModel().getPaywallOption()
                    binding?.apply {
                        tbDisclaimer?.let { ViewHelper.setVisibleOrInvisible(it, false, true) }
                    }
                }
            }
        }
        // Debounced listeners absorb rapid repeat taps; closing goes through navigator, so a tap
        // does nothing while navigator is null.
        binding?.btnClose?.let { ViewHelper.setDebouncedClickListener(it) { navigator?.closeFragment(this) } }
        binding?.btnGoPremium?.let { it1 ->
            ViewHelper.setDebouncedClickListener(it1) {
                // The check is needed because requireActivity below would throw once the fragment
                // is detached.
                if (activity != null) {
                    requireViewModel().getBillingManager()
                        .purchase(
                            if (requireViewModel().isAnnualSelected()) {
                                requireViewModel().getAnnualSkuDetails()
                            } else {
                                viewModel.skus.value
                                    ?.firstOrNull { p: SkuEntity -> p.sku == "affirmation_premium_month" }
                                    ?.toSkuDetails()
                            },
                            requireActivity()
                        )
                }
            }
        }
        // These buttons only set annualSelection; the annualSelection observer then redraws both
        // choices and the price texts.
        binding?.btnAnnual?.let { ViewHelper.setDebouncedClickListener(it) { requireViewModel().annualSelection.value = true } }
        binding?.btnMonthly?.let { ViewHelper.setDebouncedClickListener(it) { requireViewModel().annualSelection.value = false } }
    }

    /**
     * Styles one choice button as selected or plain, then rewrites the footer and go-premium
     * texts; it returns at once when there is no context, because requireContext below would
     * throw.
     */
    fun setOptionSelected(textView: AppCompatTextView?, selected: Boolean) {
        if (context == null) {
            return
        }
        // A selected button gets the premium gradient drawable and white text, and an unselected
        // one gets a transparent background and the theme's main text color.
        textView?.setBackgroundResource(
            if (selected) R.drawable.gr_premium_button else android.R.color.transparent
        )
        textView?.setTextColor(
            if (selected) Color.WHITE else requireContext().getColor(R.color.theme_text_main_color)
        )
        // Text updates need both product ids in the list; if the list is null or either id is
        // absent, only the styling above is applied.
        val skusDetails = requireViewModel().getSkuList()
        if (skusDetails != null) {
            val skuDetailsAnnual: SkuEntity = skusDetails.firstOrNull {
                it.sku == "affirmation_premium_annual"
            } ?: return
            val skuDetailsMonthly: SkuEntity = requireViewModel().getSkuList()?.firstOrNull {
                it.sku == "affirmation_premium_month"
            } ?: return
            skuDetailsAnnual.toSkuDetails()
            requireViewModel().getPaywallOption()
            val option: OptionType? = OptionType.Base().also { log("option $it") }
            log("selected $selected")
            // The texts follow isAnnualSelected rather than the selected argument, so the two
            // calls made per selection change write the same texts twice.
            when (option) {
                is OptionType.Trial -> {
                    if (requireViewModel().isAnnualSelected()) {
                        binding?.btnGoPremium?.text = getString(R.string.premium_cardview_button_trial_new)
                        binding?.tvPriceGeneral?.text = getString(
                            R.string.premium_button_footer_custom_duration,
                            0.toString(),
                            skuDetailsAnnual.toSkuDetails().price
                        )
                    } else {
                        binding?.tvPriceGeneral?.text = getString(
                            R.string.premium_button_footer_non_trial_month,
                            skuDetailsMonthly.toSkuDetails().price
                        )
                        binding?.btnGoPremium?.text = getString(R.string.premium_cardview_button_non_trial_new)
                    }
                }
                else -> {
                    // Outside the Trial case the button always shows the new non-trial label, and
                    // only the footer price switches between the annual and the monthly product.
                    binding?.btnGoPremium?.text = getString(R.string.premium_cardview_button_non_trial_new)
                    if (requireViewModel().isAnnualSelected()) {
                        binding?.tvPriceGeneral?.text = getString(
                            R.string.premium_button_footer_non_trial,
                            skuDetailsAnnual.toSkuDetails().price
                        )
                    } else {
                        binding?.tvPriceGeneral?.text = getString(
                            R.string.premium_button_footer_non_trial_month,
                            skuDetailsMonthly.toSkuDetails().price
                        )
                    }
                }
            }
        }
    }

    override fun getFragmentTag(): String = screenName

    override val isFullscreen = true

    override fun getTheme() = 1
}
