package paywall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.view.OptionType
import base.BaseViewModel
import billing.BillingManager
import com.android.billingclient.api.SkuDetails
import sku.SkuEntity

/**
 * The paywall screens' view model: the subscriptions on offer as the billing manager keeps them,
 * the plan chosen on the options screen and the outcomes of purchases.
 */
class PaywallViewModel : BaseViewModel() {

    val skus: LiveData<List<SkuEntity>> = displayedFavorites

    /** True while the annual plan is chosen (the default), false for the monthly one. */
    val annualSelection: MutableLiveData<Boolean> = MutableLiveData(true)

    /** The outcomes of purchases (an EventStream: only those after the screen began observing). */
    val purchaseEvent: LiveData<BillingManager.PurchaseEvent?> = subscriptionEvents

    fun isAnnualSelected(): Boolean = annualSelection.value ?: true

    fun getSkuList(): List<SkuEntity>? = skus.value

    fun getAnnualSkuDetails(): SkuDetails? = getSkuDetails()

    fun getBillingManager(): BillingManager = subscriptionViewModel

    fun isFreeTrialEnabled(): Boolean = preferences.canUseFreeTrial()

    /** The offer to show: with a free trial while the user may still use one. */
    fun getPaywallOption(): OptionType = if (isFreeTrialEnabled()) OptionType.Trial() else OptionType.Base()
}
