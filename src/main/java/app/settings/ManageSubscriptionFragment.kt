/*
 * Shows whether PaywallStateViewModel reports an active subscription. A button opens the view
 * model's subscription page through an ACTION_VIEW intent, handled by whichever app takes that
 * link.
 */
package app.settings

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.view.setDebouncedClickListener
import base.BaseFragment
import com.kk.grow.affirmation.R
import java.lang.ref.WeakReference
import navigation.WeakNavigationHolder
import paywall.PaywallStateViewModel

/**
 * The state of the premium subscription and a link to the store's subscription page, where it
 * is managed and cancelled.
 */
class ManageSubscriptionFragment : BaseFragment<PaywallStateViewModel, FragmentManageSubscriptionBinding>(
    PaywallStateViewModel::class,
    FragmentManageSubscriptionBinding::inflate
) {

    private var navigator: WeakNavigationHolder<Fragment>? = null

    override fun getFragmentTag(): String = "ManageSubscriptionFragment"

    override fun setUpViews() {
        navigator = WeakNavigationHolder(WeakReference(this))
        val views = binding ?: return

        views.btnClose.setDebouncedClickListener { navigator?.closeFragment(this) }

        // The state is read once during setup, so it is not refreshed while the screen stays open.
        views.tvSubscriptionState.setText(
            if (viewModel.hasActiveSubscription()) R.string.subscription_active else R.string.subscription_inactive
        )
        views.btnOpenStore.setDebouncedClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.getSubscriptionPage())))
        }
    }
}
