package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import units.dpToPx

/**
 * Sets each item of a list off from the list's sides by the same small inset.
 */
class ItemOffsetDecoration : RecyclerView.ItemDecoration() {

    private val offset = dpToPx(4)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(offset, 0, offset, 0)
    }
}
