/*
 * Tells DiffUtil which category rows are the same row and whether they changed, and for a changed
 * row names one changed part as a payload. Rows match by isSameDisplayCategory and are unchanged
 * when equal.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import com.kk.grow.affirmation.motivations.categories.DisplayCategory

/**
 * Diff of the category rows, with a payload naming what changed so a row redraws only that part.
 */
class CategoryDiffCallback : DiffUtil.ItemCallback<DisplayCategory>() {

    sealed class Payload {
        class TitleChanged : Payload()
        class ImageChanged : Payload()
        class SelectionChanged : Payload()
        class LockChanged : Payload()
    }

    override fun areItemsTheSame(oldItem: DisplayCategory, newItem: DisplayCategory): Boolean =
        oldItem.isSameDisplayCategory(newItem)

    override fun areContentsTheSame(oldItem: DisplayCategory, newItem: DisplayCategory): Boolean =
        oldItem == newItem

    /**
     * Checks name, then image, then selection, and sends only the first difference: a row whose
     * name and selection both changed gets TitleChanged alone. Null makes the row rebind fully.
     */
    override fun getChangePayload(oldItem: DisplayCategory, newItem: DisplayCategory): Any? = when {
        oldItem.name != newItem.name -> Payload.TitleChanged()
        oldItem.displayImage != newItem.displayImage -> Payload.ImageChanged()
        oldItem.isCategorySelected() != newItem.isCategorySelected() -> Payload.SelectionChanged()
        else -> null
    }
}
