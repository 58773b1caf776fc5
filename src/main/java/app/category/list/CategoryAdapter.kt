/*
 * Binds DisplayCategory items to two row kinds and keeps the state they depend on in three fields:
 * the selected category, the gender and the premium flag. The selected category and the gender are
 * set before each submitList. setSelectedCategory redraws only the rows that gain or lose the
 * mark. The payload overload of onBindViewHolder then redraws just the selection icon or just the
 * lock and settings button, and any other update falls back to a full bind. The premium flag is
 * read once from PreferenceStore at construction and changes only through updatePremiumStatus.
 */
package app.category.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.preferences.PreferenceStore
import app.view.setVisibleOrInvisible
import categories.CategoryViewHolder
import categories.edit.CategoryHeaderViewHolder
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import common.ItemPayload
import diff.CategoryDiffCallback
import onboarding2.Gender
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.binding.CategoryHeaderBinding
import ui.binding.ListItemCategoryBinding

/**
 * The categories screen's list: section headers and category rows. A row shows whether it is the
 * selected category, a lock while it is locked (see DisplayCategory.isCategoryUnlocked) and the
 * settings button while it is open and editable.
 */
class CategoryAdapter(
    private val onCategoryClick: (DisplayCategory) -> Unit,
    private val onEditCategoryClick: (DisplayCategory) -> Unit
) : ListAdapter<DisplayCategory, RecyclerView.ViewHolder>(CategoryDiffCallback()), KoinComponent {

    /**
     * Koin injects this lazily, but the isPremium initializer reads it during construction, so
     * Koin must be started before an adapter is created.
     */
    val preferences: PreferenceStore by inject()

    /**
     * Stays null until submitCategories or setSelectedCategory is called; while it is null,
     * isSelected returns false and no row shows the mark.
     */
    private var selectedCategory: DisplayCategory? = null
    /**
     * Only the Female check matters, because descriptions receive gender != Female; Male and every
     * other value get the same text.
     */
    private var gender: Gender = Gender.Male
    /**
     * Captured once here; later changes reach the rows only through updatePremiumStatus followed
     * by a redraw.
     */
    private var isPremium: Boolean = preferences.isPremiumEnabled()

    /**
     * Both fields are set before submitList, so every row bound from the new list reads the new
     * selection and gender.
     */
    fun submitCategories(categories: List<DisplayCategory>, currentCategory: DisplayCategory?, gender: Gender) {
        selectedCategory = currentCategory
        this.gender = gender
        submitList(categories)
    }

    /** A new gender redraws the rows, whose descriptions depend on it. */
    fun updateGender(gender: Gender) {
        if (this.gender == gender) return
        this.gender = gender
        // This notifies without a payload, so every row takes the full onBindViewHolder path; with
        // an empty list the range is empty and nothing is redrawn.
        notifyItemRangeChanged(0, itemCount)
    }

    /** Moves the selection mark from the previous selected category to [category]. */
    fun setSelectedCategory(category: DisplayCategory, gender: Gender) {
        this.gender = gender
        // The old value is kept so that its row can be unmarked. For example, if A sits at
        // position 2 and B at 5, moving from A to B notifies only 2 and 5 with SELECTION_CHANGED.
        // If both conditions hold for a row, it is still notified once.
        val previous = selectedCategory
        selectedCategory = category
        currentList.forEachIndexed { position, item ->
            if (isSelected(item, previous) || isSelected(item, category)) {
                notifyItemChanged(position, SELECTION_CHANGED)
            }
        }
    }

    /** Stores the premium status; the screen then redraws the locks. */
    fun updatePremiumStatus(isPremium: Boolean) {
        // Only the field changes; a row shows the new value at its next bindLock, either from a
        // PremiumStatus payload or from a full bind.
        this.isPremium = isPremium
    }

    /**
     * Every item that is not a CategoryHeader uses the category row layout, custom mixes included.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is DisplayCategory.CategoryHeader) TYPE_HEADER else TYPE_CATEGORY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            CategoryHeaderViewHolder(CategoryHeaderBinding.inflate(inflater, parent))
        } else {
            CategoryViewHolder(ListItemCategoryBinding.inflate(inflater, parent), onCategoryClick, onEditCategoryClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is CategoryHeaderViewHolder && item is DisplayCategory.CategoryHeader) {
            holder.binding.nameText.setText(
                if (item.isDefaultCategoriesHeader) R.string.category_other else R.string.category_only_yours
            )
        } else if (holder is CategoryViewHolder) {
            val context = holder.itemView.context
            val binding = holder.binding
            // The row's item is stored on the holder because bindSelection and bindLock read it
            // from there, not from the position.
            holder.category = item
            binding.nameText.text = item.getCategoryDisplayName(context)
            // The second argument is true for every gender except Female.
            binding.descriptionText.text = item.getCategoryDescription(context, gender != Gender.Female)
            item.setBackgroundForView(binding.backgroundView)
            // A custom category shows its id in place of an image.
            val isCustom = item is DisplayCategory.CustomDisplayCategory
            binding.categoryImage.setVisibleOrInvisible(!isCustom, false)
            binding.idText.setVisibleOrInvisible(isCustom, false)
            if (isCustom) binding.idText.text = item.id.toString()
            val image = item.categoryListImage
            // A row without an image clears the view, so a recycled holder does not keep the image
            // of the row it showed before.
            if (image != null) binding.categoryImage.setImageResource(image) else binding.categoryImage.setImageDrawable(null)
            bindSelection(holder)
            bindLock(holder)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Header holders and updates without payloads skip to the full bind at the end.
        if (holder is CategoryViewHolder && payloads.isNotEmpty()) {
            // Only the last payload is read. If RecyclerView merges [PremiumStatus,
            // SELECTION_CHANGED] into one list, only the selection is redrawn.
            when (payloads.last()) {
                SELECTION_CHANGED, is CategoryDiffCallback.Payload.SelectionChanged -> {
                    // The item is fetched again because the row at this position may now hold a
                    // different item from the one last bound.
                    holder.category = getItem(position)
                    return bindSelection(holder)
                }
                is ItemPayload.Update.PremiumStatus -> {
                    holder.category = getItem(position)
                    return bindLock(holder)
                }
            }
        }
        // Any payload not matched above also ends here and redraws the whole row.
        onBindViewHolder(holder, position)
    }

    private fun bindSelection(holder: CategoryViewHolder) {
        holder.binding.selectedIcon.setImageResource(
            if (isSelected(holder.category, selectedCategory)) R.drawable.dr_category_selected else R.drawable.dr_category_not_selected
        )
    }

    // The lock and the settings button never show together.
    private fun bindLock(holder: CategoryViewHolder) {
        val category = holder.category
        // The free category id is read from preferences on every bind, while the premium flag
        // comes from the cached field.
        holder.isUnlocked = category.isCategoryUnlocked(preferences.getFreeCategoryId(), isPremium)
        holder.binding.lockIcon.setVisibleOrInvisible(!holder.isUnlocked, false)
        holder.binding.settingsButton.setVisibleOrInvisible(holder.isUnlocked && category.isEditableCategory, false)
    }

    /**
     * The match is decided by the selected category's isCategorySelected, not by equality; a null
     * selection matches nothing.
     */
    private fun isSelected(item: DisplayCategory, selected: DisplayCategory?): Boolean =
        selected?.isCategorySelected(item) == true

    private companion object {
        /**
         * The two view type ids returned by getItemViewType and checked in onCreateViewHolder.
         */
        const val TYPE_CATEGORY = 0
        const val TYPE_HEADER = 1

        /** The payload of a row whose selection mark changed. */
        const val SELECTION_CHANGED = "SelectionChanged"
    }
}
