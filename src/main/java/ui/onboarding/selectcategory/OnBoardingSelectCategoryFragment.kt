/*
 * Shows the categories a user can start with and keeps the chosen one in an activity-scoped
 * onboarding view model. Category lists from this fragment's own view model go through
 * onCategoriesLoaded into the adapter. Changes to the shared onboarding data go through
 * onInitialDataChanged, which updates the highlighted item and the Next button. A tap on an item
 * is handed to the shared view model, and Next passes the stored category to the parent fragment.
 */
package ui.onboarding.selectcategory

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.onboarding.OnboardingUserViewModel
import app.onboarding.data.OnBoardingData
import logging.log
import util.observe
import app.view.setDebouncedClickListener
import base.BaseFragment
import onboarding2.Gender
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ui.binding.FragmentOnboardingSelectInitialCategoryBinding
import ui.OnBoardingButtonClicks
import ui.SelectableListAdapter
import ui.adapter.CategoryListCallback
import model.AffirmationCategory as Category
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import com.kk.grow.affirmation.R

class OnBoardingSelectCategoryFragment :
    BaseFragment<OnBoardingSelectCategoryViewModel, FragmentOnboardingSelectInitialCategoryBinding>(
        OnBoardingSelectCategoryViewModel::class,
        FragmentOnboardingSelectInitialCategoryBinding::inflate
    ) {


    override val logTag = "OnBoardingSelectCategoryFragment"

    override val showBottomNav: Boolean
        get() = false

    /**
     * Scoped to the hosting activity, so the selection outlives this fragment and is reachable
     * from other fragments of that activity.
     */
    private val categoryViewModel: OnboardingUserViewModel by activityViewModel()

    private val categoryAdapter = SelectableListAdapter(::onCategoryClick, 1)


    override fun onStart() {
        super.onStart()


        if (binding?.tvHeader?.isVisible == false) {
            binding?.tvHeader?.postDelayed(Runnable {

            }, 300L)
        }
    }

    override fun setupViews() {
        // Keeps layout changes inside the root from also animating the views that contain it.
        binding?.root?.layoutTransition?.setAnimateParentHierarchy(false);
        if (context == null) return
        ContextCompat.getColor(requireContext(), R.color.theme_text_main_color)
        binding?.rvInitialCategories?.adapter = categoryAdapter
        observe(categoryViewModel.onBoardingDataLiveData, ::onInitialDataChanged)
        observe(viewModel.categories, ::onCategoriesLoaded)
        binding?.btnNextStep?.setDebouncedClickListener {
            // If the parent fragment does not implement OnBoardingButtonClicks, the tap has no
            // effect.
            if (parentFragment is OnBoardingButtonClicks) {
                (parentFragment as OnBoardingButtonClicks).onNextClicked(categoryViewModel.onBoardingData.value.category)
            }
        }
    }

    private fun onCategoryClick(category: Category) {
        categoryViewModel.selectCategory(category)
    }

    /**
     * Null data counts as no choice: category None and gender Skipped are shown, and Next stays
     * disabled. Next is enabled only for non-null data whose category is not None.
     */
    private fun onInitialDataChanged(data: OnBoardingData?) {
        val selectCategory = data?.category ?: Category.None
        val gender = data?.gender ?: Gender.Skipped
        categoryAdapter.gender = gender
        categoryAdapter.updateSelection(
            selectCategory,
            gender
        )
        binding?.btnNextStep?.isEnabled =
            data != null && data.category != Category.None
    }

    private fun onCategoriesLoaded(categories: ArrayList<DisplayCategory>?) {
        if (categories != null) {
            log("loaded size ${categories.size}")
            // The current selection is read directly here rather than waited for, so a list that
            // arrives after a choice still passes the right category and gender to the list
            // callback.
            val onBoardingData = categoryViewModel.onBoardingData.value
            val category = onBoardingData.category
            val gender = onBoardingData.gender
            categoryAdapter.gender = gender
            // Save the list's layout state before submitting the new list
            val mListState = categoryAdapter.recyclerView?.layoutManager?.onSaveInstanceState();
            categoryAdapter.submitList(
                categories, CategoryListCallback(
                    categoryAdapter,
                    category,
                    gender,
                    mListState
                )
            )
        }
    }

    companion object
}
