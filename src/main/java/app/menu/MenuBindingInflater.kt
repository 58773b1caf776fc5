/*
 * Inflates the menu layout into a view binding through the three-argument form passed to
 * BaseFragment.
 */
package app.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.databinding.FragmentMenuBinding

object MenuBindingInflater : Function3<LayoutInflater, ViewGroup, Boolean, FragmentMenuBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup, p3: Boolean): FragmentMenuBinding {
		// Passing the parent with attach false gives the root the parent's layout params, and the
		// third argument decides whether it is added.
		val root = p1.inflate(R.layout.fragment_menu, p2, false)
		if (p3) {
		    p2.addView(root)
		}
		
		// Throws if a required view is missing from the layout
		return FragmentMenuBinding.bind(root)
	}
}
