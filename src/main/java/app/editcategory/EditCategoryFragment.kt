package app.editcategory

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import app.category.ApplyCategoryLambda
import app.category.CloseSheetLambda
import app.category.InsetsPaddingCallback
import app.category.SaveCategoryLambda
import app.view.ViewHelper
import base.BaseFragment
import categories.edit.CategoryAdapter
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import com.kk.grow.affirmation.ui.motivations.MotivationsActivity
import model.CustomCategory
import navigation.WeakNavigationHolder
import state.EditCategoryState
import util.observe
import java.lang.ref.WeakReference

/**
 * Edits an own mix (argument EDIT_CATEGORY_ID): every category with a mark when the mix holds
 * it; a tap selects or deselects it. Save stores the selection, "Save and use" also makes the mix
 * the selected category; both close the screen. The mix is renamed and deleted through its
 * dialogs; once it is deleted the screen closes.
 */
class EditCategoryFragment : BaseFragment<EditCustomCategoryViewModel, FragmentEditCategoryBinding>(
    EditCustomCategoryViewModel::class,
    FragmentEditCategoryBinding::inflate
) {

    @JvmField
    var navigationHolder: WeakNavigationHolder<MotivationsActivity>? = null

    /** The id of the mix, from the EDIT_CATEGORY_ID argument. */
    @JvmField
    var categoryId: Int = 0

    /** The system bars' top inset and the larger of their bottom inset and the keyboard's. */
    @JvmField
    var paddingTop: Int = 0

    @JvmField
    var bottomInset: Int = 0

    private val adapter = CategoryAdapter({ category -> viewModel.toggleCategory(category) }, { })

    override val screenTag: String = "EditCategoryFragment"

    override fun getSavedArgs(): Array<Any> = arrayOf<Any>(requireArguments().getInt(EDIT_CATEGORY_ID))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryId = requireArguments().getInt(EDIT_CATEGORY_ID)
    }

    override fun onViewCreated() {
        (activity as? MotivationsActivity)?.let { navigationHolder = WeakNavigationHolder(WeakReference(it)) }
        val binding = binding ?: return

        binding.rvCategories.adapter = adapter
        ViewHelper.setDebouncedClickListener(binding.btnClose, CloseSheetLambda(this))
        ViewHelper.setDebouncedClickListener(binding.btnSave, SaveCategoryLambda(this, categoryId))
        ViewHelper.setDebouncedClickListener(binding.btnApply, ApplyCategoryLambda(this, categoryId, true))
        val menuHandler = CategoryMenuHandler(this)
        ViewHelper.setDebouncedClickListener(binding.btnEdit) { menuHandler.invoke(it.id) }
        ViewHelper.setDebouncedClickListener(binding.btnDelete) { menuHandler.invoke(it.id) }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setWindowInsetsAnimationCallback(InsetsPaddingCallback(this, binding.root))
        }

        observe(viewModel.uiState, ::onStateChanged)
        observe(viewModel.categoryLiveData, ::onCategoryChanged)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat) {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        paddingTop = bars.top
        bottomInset = maxOf(bars.bottom, insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
        v.setPadding(v.paddingLeft, paddingTop, v.paddingRight, bottomInset)
    }

    /** Mixes hold no mixes: they and their header are left out of the list. */
    private fun onStateChanged(state: EditCategoryState?) {
        if (state == null) return
        adapter.submitList(state.categoryAccess.categories.filter {
            it !is DisplayCategory.CustomDisplayCategory && !(it is DisplayCategory.CategoryHeader && !it.isDefaultCategoriesHeader)
        })
    }

    /** Null once the mix is deleted. */
    private fun onCategoryChanged(category: CustomCategory?) {
        if (category == null) {
            dismissSheet(false, false)
        } else {
            binding?.tvCategoryName?.text = category.name
        }
    }

    /**
     * Closes this screen. Every caller passes false for both flags: the screen closes at once,
     * through the back stack.
     */
    @Suppress("UNUSED_PARAMETER")
    fun dismissSheet(animate: Boolean, allowStateLoss: Boolean) {
        navigationHolder?.closeScreen(this)
    }

    companion object {
        const val EDIT_CATEGORY_ID = "EDIT_CATEGORY_ID"

        /** The view model the click handlers launch their work in. */
        @JvmStatic
        fun getEditState(owner: EditCategoryFragment): EditCustomCategoryViewModel = owner.viewModel
    }
}
