package paywall

import base.BaseViewModel

/**
 * The state of the premium subscription, for the screen that manages it.
 */
class PaywallStateViewModel : BaseViewModel() {

    /** Premium is on, and the purchase that turned it on is stored, only after a completed purchase. */
    fun hasActiveSubscription(): Boolean = isSubscribed() && preferences.getCurrentPurchase() != null

    /** The store's page of the user's subscriptions. */
    fun getSubscriptionPage(): String = "https://play.google.com/store/account/subscriptions"
}
