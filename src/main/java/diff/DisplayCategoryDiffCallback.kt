package diff

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import theme.BackgroundTheme

/**
 * Diff of categories (and of background themes, by id). A category whose only change is its
 * selection gets the payload true, so just its selection mark is redrawn. [variant] names the list
 * it serves.
 */
class DisplayCategoryDiffCallback<T : Any>(val variant: Int) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = when {
        oldItem is DisplayCategory && newItem is DisplayCategory -> oldItem.isSameDisplayCategory(newItem)
        oldItem is BackgroundTheme && newItem is BackgroundTheme -> oldItem.id == newItem.id
        else -> oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: T, newItem: T): Any? =
        if (oldItem is DisplayCategory && newItem is DisplayCategory &&
            oldItem.isCategorySelected() != newItem.isCategorySelected() &&
            oldItem.copy() == newItem.copy()
        ) true else null
}
