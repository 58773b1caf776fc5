/*
 * Shows the user's favorite motivations in a list, lets them toggle a stored shuffle preference,
 * and sends close and delete actions through a weak navigation holder that wraps the host
 * activity. onViewCreated attaches the adapter, spacing and click handlers, then starts collecting
 * the view model's motivations. onMotivationsLoaded chooses between the empty-state layout and the
 * list. updateColors reads the shuffle flag from preferences and tints the button and indicator;
 * it runs on resume, after setup and after each toggle.
 */
package app.favorites

import activity.NavigationActivity
import android.os.Bundle
import androidx.core.content.ContextCompat
import base.BaseFragment
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.kk.grow.affirmation.R
import ui.binding.FragmentFavoritesBinding
import app.favorites.FavoritesListViewModel as FavoritesViewModel
import units.dpToPx
import motivation.display.DisplayMotivation
import app.view.hide
import app.view.setDebouncedClickListener
import app.view.setVisibleOrInvisible
import util.collectWithLifecycle
import motivationlist.MotivationsAdapter
import navigation.WeakNavigationHolder
import java.lang.ref.WeakReference

class FavoritesFragment :
    BaseFragment<FavoritesViewModel, FragmentFavoritesBinding>(
        FavoritesViewModel::class,
        FragmentFavoritesBinding::inflate
    ) {
    private val tag = "FavoritesFragment"

    /**
     * Stays null when no activity is attached at setup, in which case close and delete clicks do
     * nothing.
     */
    var listener: WeakNavigationHolder<NavigationActivity>? = null

    private val adapter = MotivationsAdapter(::onMotivationDeleteClick)

    override fun onResume() {
        super.onResume()
        updateColors()
    }

    override fun onViewCreated() {
        if (activity != null) {
            // The host activity must be a NavigationActivity, or this cast throws
            // ClassCastException.
            listener = WeakNavigationHolder(WeakReference(requireActivity() as NavigationActivity))
        }

        binding?.rvMotivations?.adapter = adapter

        val spacingDecoration = SpacingItemDecoration(Spacing(vertical = dpToPx(2)))
        binding?.rvMotivations?.addItemDecoration(spacingDecoration)

        binding?.btnClose?.setDebouncedClickListener {
            listener?.closeFragment(this)
        }

        binding?.btnShuffle?.setDebouncedClickListener {
            // Writes the inverted flag; updateColors then reads preferences again to redraw the
            // toggle.
            viewModel.setFavoritesShuffled(!viewModel.preferences.isFavoritesShuffled)
            updateColors()
        }

        collectWithLifecycle(viewModel.motivations, ::onMotivationsLoaded)

        // Both views start hidden until onMotivationsLoaded decides which one to show.
        binding?.layNoMotivations.hide()
        binding?.rvMotivations.hide()

        updateColors()
    }

    private fun onMotivationDeleteClick(motivation: DisplayMotivation) {
        if (context != null) {
            // These bundle keys mark the id as a favorite motivation, not a category, for the
            // shared delete dialog.
            listener?.showDialog(
                "DeleteCategoryDialog",
                Bundle().apply {
                    putInt("CategoryId", motivation.id)
                    putBoolean("IsMotivation", true)
                    putBoolean("IsFavoriteMotivation", true)
                    putBoolean("IsCustomFavorite", motivation.isCustom)
                }
            )
        }
    }

    private fun onMotivationsLoaded(list: List<DisplayMotivation>?) {
        // Null and empty are treated alike: either shows the empty-state layout, and the adapter
        // gets an empty list in place of null.
        binding?.layNoMotivations.setVisibleOrInvisible(list.isNullOrEmpty(), false)
        binding?.rvMotivations.setVisibleOrInvisible(list.isNullOrEmpty().not(), false)
        adapter.update(list ?: arrayListOf())
    }

    fun updateColors() {
        // Returns early when detached, since requireContext below would throw.
        context ?: return

        val shouldShuffle = viewModel.preferences.isFavoritesShuffled

        binding?.btnShuffle?.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                if (shouldShuffle) R.color.main_accent_color else R.color.theme_text_main_color
            )
        )

        binding?.shuffleIndicator?.setVisibleOrInvisible(shouldShuffle, false)
    }

    override fun getTagName() = tag
    override fun getLayoutResId() = 1

    override fun shouldShowBackButton() = true
}
