/*
 * Hands the generated paywall-options view binding to callers as a plain function value, passing
 * inflater, parent and attach flag through unchanged.
 */
package paywall

import android.view.LayoutInflater
import android.view.ViewGroup

import ui.binding.FragmentPaywallOptionsBinding

object PaywallOptionsBindingInflater :
  (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaywallOptionsBinding {
  override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentPaywallOptionsBinding {
    return FragmentPaywallOptionsBinding.inflate(p1, p2, p3)
  }
}
