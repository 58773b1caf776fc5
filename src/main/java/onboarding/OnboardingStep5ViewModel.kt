package onboarding

import base.BaseViewModel
import com.android.billingclient.api.SkuDetails
import logging.log

/**
 * The letter step and its offer of the annual subscription.
 */
class OnboardingStep5ViewModel : BaseViewModel() {

    /** The annual subscription's details, null until the billing manager has listed them. */
    val skuDetails: SkuDetails?
        @JvmName("annualSkuDetails") get() = getSkuDetails()

    fun onAnnualSkuLoaded() {
        log("annual offer shown: ${skuDetails?.price}")
    }
}
