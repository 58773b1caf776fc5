/*
 * Shows the custom categories in a list with close and add buttons, and navigates to an edit
 * screen for one of them. On view creation it wraps the host activity in a weak navigation holder,
 * then wires the adapter and buttons. It then observes two view-model streams. The category list
 * decides whether the list or the empty layout is shown and is submitted to the adapter. The id of
 * a newly added category opens the edit screen for it. The adapter's click handler and the
 * added-id observer both navigate to the same destination, with the id stored under
 * EDIT_CATEGORY_ID.
 */
package app.categories

import activity.HostActivity
import category.custom.CustomCategoryAdapter
import android.os.Bundle
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseFragment
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.kk.grow.affirmation.databinding.FragmentCustomCategoryListBinding
import java.lang.ref.WeakReference
import liststate.ListStateRestorer
import model.CustomCategory
import navigation.WeakNavigationHolder
import util.observe
import units.dpToPx
import app.view.ViewHelper

class CustomCategoryFragment : BaseFragment<CustomCategoryViewModel, FragmentCustomCategoryListBinding>(
    CustomCategoryViewModel::class,
    FragmentCustomCategoryListBinding::inflate
) {

    override val isTrackingEnabled: Boolean get() = true
    override val fragmentLayoutType: Int get() = 1

    /**
     * Null until onViewCreated runs with a context; every navigation call goes through ?., so
     * events before then do nothing.
     */
    private var categoryCallback: WeakNavigationHolder<HostActivity>? = null

    /**
     * The adapter is built with the fragment, before the holder exists, but it reads
     * categoryCallback at click time, so it sees the holder set later.
     */
    private val categoryAdapter: CustomCategoryAdapter = CustomCategoryAdapter { category ->
        // Open the edit page for the clicked category
        categoryCallback?.let {
            val bundle = Bundle().apply {
                putInt("EDIT_CATEGORY_ID", category.id)
            }
            it.navigate("EditCategoryFragment", bundle)
        }
    }

    override fun onViewCreated() {
        if (context != null) {
            // The activity is held through a WeakReference so this holder does not keep it alive;
            // the cast throws if the host is not a HostActivity.
            categoryCallback = WeakNavigationHolder(WeakReference(requireActivity() as HostActivity))
        }

        binding?.rvCategories?.adapter = categoryAdapter
        val spacingDecoration = SpacingItemDecoration(Spacing(vertical = 2.dpToPx()))
        binding?.rvCategories?.addItemDecoration(spacingDecoration)
        (binding?.rvCategories?.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false

        binding?.btnClose?.let {
            ViewHelper.setDebouncedClickListener(it) {
                // Passes this fragment so the holder knows which screen to close.
                categoryCallback?.close(this)
            }
        }
        binding?.btnAddNewMix?.let {
            ViewHelper.setDebouncedClickListener(it) {
                categoryCallback?.showDialog("AddNewCategoryDialog", null)
            }
        }
        val viewModel: CustomCategoryViewModel = viewModel()
        // A null or empty list shows the empty layout and hides the list, and a non-empty list
        // does the opposite; hidden views become GONE because isInvisible is false.
        observe(this, viewModel.categories) { categoryList ->
            binding?.rvCategories?.let { ViewHelper.setVisibleOrInvisible(it, !categoryList.isNullOrEmpty(), false) }
            binding?.layNoMixes?.let { ViewHelper.setVisibleOrInvisible(it, categoryList.isNullOrEmpty(), false) }
            // A null list is submitted as an empty one; the layout manager's saved state is
            // captured before submission and handed to ListStateRestorer along with the adapter.
            categoryAdapter.submitList(
                categoryList ?: ArrayList<CustomCategory>(),
                ListStateRestorer(categoryAdapter, categoryAdapter.recyclerView?.layoutManager?.onSaveInstanceState(), 2)
            )
        }

        // A null id is ignored; a non-null id opens the edit screen for the category just added,
        // the same as tapping it in the list.
        observe(this, viewModel.addedCategoryId) { categoryId ->
            categoryId?.let {
                categoryCallback?.let {
                    val bundle = Bundle().apply {
                        putInt("EDIT_CATEGORY_ID", categoryId)
                    }
                    it.navigate("EditCategoryFragment", bundle)
                }
            }
        }

        // initially hide views
        binding?.rvCategories?.let { ViewHelper.hide(it) }
        binding?.layNoMixes?.let { ViewHelper.hide(it) }
    }

    companion object Inflater

    override val screenTag: String = "CustomCategoryFragment"
}
