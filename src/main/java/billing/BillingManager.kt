/*
 * Runs the Play Billing flow for two subscriptions. Building the object starts the client
 * connection. Once the connection is OK, querySubscriptions asks for both subscriptions' details
 * and upserts each result into the SKU table on the IO scope. purchase or launchPurchase opens the
 * billing flow for a chosen SkuDetails. The outcome comes back through onPurchasesUpdated, which
 * acknowledges each PURCHASED item, and the acknowledge callback stores the purchase and posts the
 * result.
 */
package billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import app.preferences.PreferenceStore
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.kk.grow.affirmation.billing.db.SkuDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import sku.SkuEntity
import util.EventStream

/**
 * Sells the premium subscription through Play Billing. It connects when built, keeps the two
 * subscriptions in the SKU database (served as [skuList]) and reports purchase outcomes on
 * [purchaseEvents]. Premium is set only once a bought subscription is acknowledged.
 */
class BillingManager(
    context: Context,
    private val preferenceStore: PreferenceStore,
    skuDatabase: SkuDatabase,
) : PurchasesUpdatedListener {

    /**
     * The values posted on purchaseEvents. PurchaseFailed carries the billing response code that
     * caused it.
     */
    sealed class PurchaseEvent {
        object PurchaseCompleted : PurchaseEvent()
        object PurchaseCancelled : PurchaseEvent()
        class PurchaseFailed(val responseCode: Int) : PurchaseEvent()
    }

    /**
     * SkuDatabase.skuDao() builds a new SkuDaoImpl on each call, so one DAO is kept here for both
     * skuList and the upserts.
     */
    private val skuDao = skuDatabase.skuDao()
    // Room refuses queries on the main thread, so the SKU writes run here.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * This object is registered as the client's purchases listener, so every purchase result comes
     * back to onPurchasesUpdated.
     */
    private val billingClient = BillingClient.newBuilder(context).setListener(this).build()

    val skuList: LiveData<List<SkuEntity>> = skuDao.all

    val purchaseEvents: EventStream<PurchaseEvent?> = EventStream()

    init {
        // On any response code other than OK nothing is queried, so skuList shows only the rows
        // already stored.
        billingClient.startConnection { billingResult ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                querySubscriptions()
            }
        }
    }

    private fun querySubscriptions() {
        // Both product ids are requested in one query, as subscriptions.
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(SKU_ANNUAL, SKU_MONTH))
            .setType(BillingClient.SkuType.SUBS)
            .build()
        // A response code other than OK, or a null list, leaves the table untouched.
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingResponseCode.OK && skuDetailsList != null) {
                // skuList is the table's own query, so it picks the new rows up by itself.
                scope.launch { skuDetailsList.forEach { skuDao.upsert(it) } }
            }
        }
    }

    /**
     * Only opens the flow. The result is delivered later to onPurchasesUpdated and is not
     * returned.
     */
    fun launchPurchase(skuDetails: SkuDetails, activity: Activity) {
        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        billingClient.launchBillingFlow(activity, params)
    }

    /**
     * A null skuDetails is ignored: no flow opens and no event is posted.
     */
    fun purchase(skuDetails: SkuDetails?, activity: Activity) {
        if (skuDetails != null) {
            launchPurchase(skuDetails, activity)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            // On OK, purchases in any state other than PURCHASED, such as pending, are skipped and
            // post no event. A null list on OK posts nothing either.
            BillingResponseCode.OK -> purchases
                ?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                ?.forEach { acknowledge(it) }
            BillingResponseCode.USER_CANCELED -> purchaseEvents.postValue(PurchaseEvent.PurchaseCancelled)
            else -> purchaseEvents.postValue(PurchaseEvent.PurchaseFailed(billingResult.responseCode))
        }
    }

    /**
     * Called once for each purchased item, so a result with two purchases can post two events.
     */
    private fun acknowledge(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // An acknowledgement with a code other than OK leaves the stored purchase and the premium
        // flag as they were, and posts PurchaseFailed with that acknowledgement's code.
        billingClient.acknowledgePurchase(params) { billingResult ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                // Stores the purchase first, then turns premium on, then posts PurchaseCompleted.
                preferenceStore.setCurrentPurchase(purchase)
                preferenceStore.setPremiumEnabled(true)
                purchaseEvents.postValue(PurchaseEvent.PurchaseCompleted)
            } else {
                purchaseEvents.postValue(PurchaseEvent.PurchaseFailed(billingResult.responseCode))
            }
        }
    }

    /**
     * The two subscription product ids that querySubscriptions asks for.
     */
    private companion object {
        const val SKU_ANNUAL = "affirmation_premium_annual"
        const val SKU_MONTH = "affirmation_premium_month"
    }
}
