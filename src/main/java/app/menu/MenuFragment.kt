/*
 * Shows the app menu screen and sends most button taps to the host activity as named fragment or
 * dialog requests. setUpViews must run after the view exists: it sets a weak navigation holder
 * around the activity, then wires every button through a debounced click listener. Premium status
 * and the SKU list arrive as view model flows collected with the lifecycle, and the premium status
 * is also applied once directly. The review button instead records the click in preferences and
 * starts the store page itself.
 */
package app.menu

import activity.MenuNavigationEventsListener
import android.content.Intent
import android.net.Uri
import android.view.View
import app.view.ViewEvents
import app.view.setDebouncedClickListener
import app.view.startBackgroundAnimation
import base.BaseFragment
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.databinding.FragmentMenuBinding
import util.collectLifecycleFlow
import java.lang.ref.WeakReference
import navigation.WeakNavigationHolder
import sku.SkuEntity

class MenuFragment :
    BaseFragment<MenuViewModel, FragmentMenuBinding>(MenuViewModel::class, MenuBindingInflater) {

    companion object

    /**
     * Stays null when setUpViews runs without an attached activity, so every navigation click then
     * does nothing through the safe calls.
     */
    private var activityRef: WeakNavigationHolder<MenuNavigationEventsListener>? = null

    override fun getFragmentTag(): String = "MenuFragment"

    override fun hasToolbar() = true

    override fun screenMode() = 1

    override fun setUpViews() {
        if (activity != null) {
            // The cast throws ClassCastException if the host activity does not implement
            // MenuNavigationEventsListener.
            activityRef =
                WeakNavigationHolder(WeakReference(requireActivity() as MenuNavigationEventsListener))
        }
        // Screens are requested by string name, always with null as the second argument.
        binding?.btnClose?.setDebouncedClickListener {
            activityRef?.closeFragment(this@MenuFragment)
        }
        binding?.btnOpenFavorites?.setDebouncedClickListener {
            activityRef?.openFragment("FavoritesFragment", null)
        }
        binding?.btnOpenMyMotivations?.setDebouncedClickListener {
            activityRef?.openFragment("MyMotivationsFragment", null)
        }
        binding?.btnChangeAppTheme?.setDebouncedClickListener {
            activityRef?.openFragment("AppThemeFragment", null)
        }
        binding?.btnChangeAppLanguage?.setDebouncedClickListener {
            activityRef?.openFragment("AppLanguageFragment", null)
        }
        binding?.btnChangeNotifications?.setDebouncedClickListener {
            activityRef?.openFragment("NotificationSettingsFragment", null)
        }
        binding?.btnPersonalInformation?.setDebouncedClickListener {
            activityRef?.openFragment("PersonalInformationFragment", null)
        }
        binding?.btnManageSubscription?.setDebouncedClickListener {
            activityRef?.openFragment("ManageSubscriptionFragment", null)
        }
        binding?.btnLeaveReview?.setDebouncedClickListener {
            // The click is recorded before the context check, so it counts even when the fragment
            // is detached and no store page opens.
            viewModel.preferences.markRateAppClicked()
            if (context != null) {
                val uri = Uri.parse("market://details?id=" + requireContext().packageName)
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                // NO_HISTORY drops the store activity once the user leaves it, and NEW_DOCUMENT
                // with MULTIPLE_TASK start it in a task separate from this app.
                goToMarket.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                // The fallback startActivity has no catch, so if nothing handles the http link
                // either, that exception propagates out of the click.
                try {
                    startActivity(goToMarket)
                } catch (e: Exception) {
                    // No market app available, open the store page in a browser instead
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + requireContext().packageName)
                        )
                    )
                }
            }
        }
        binding?.btnAboutApp?.setDebouncedClickListener {
            activityRef?.openFragment("AboutAppFragment", null)
        }
        // Each premiumSignal value updates the premium button, and each displayedFavorites list
        // passes to onSkuDetailsLoaded.
        collectLifecycleFlow(viewModel.premiumSignal, ::onPremiumStatusChanged)
        collectLifecycleFlow(viewModel.displayedFavorites, ::onSkuDetailsLoaded)

        binding?.btnGoPremium?.setDebouncedClickListener {
            // The paywall opens only when the view model reports favorites, otherwise the
            // PremiumOffersNotLoadedDialog is shown.
            if (viewModel.hasFavorites()) {
                activityRef?.openFragment("PremiumPaywallFragment", null)
            } else {
                activityRef?.showDialog("PremiumOffersNotLoadedDialog", null)
            }
        }

        // Applies the current status at once instead of waiting for the next premiumSignal
        // emission.
        onPremiumStatusChanged(viewModel.isSubscribed())
        binding?.btnGoBG?.startBackgroundAnimation()
    }

    /**
     * Examples: null and true set the button to GONE, and false keeps its current visibility, so
     * this never makes a hidden button visible again.
     */
    fun onPremiumStatusChanged(isPremium: Boolean?) {
        binding?.btnGoPremium?.let {
            // Hidden unless the user is known not to be premium; otherwise left as it is
            it.visibility = if (isPremium != false) View.GONE else it.visibility
        }
    }

    private fun onSkuDetailsLoaded(skuDetails: List<SkuEntity>?) {
        // Yields null for a null list, an empty list or no matching id, and the block below is
        // then skipped.
        val featuredSku = skuDetails?.firstOrNull { it.sku == "affirmation_premium_annual" }
        if (featuredSku != null) {
            featuredSku.toSkuDetails()
            viewModel.isPremium()
            ViewEvents.Tracker()
        }

        // Runs whether or not the annual SKU was found, so every emission resets the label to
        // try_premium.
        binding?.tvGoPremium?.setText(R.string.try_premium)
    }
}
