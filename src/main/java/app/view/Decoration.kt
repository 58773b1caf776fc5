package app.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import units.dpToPx

/**
 * Spaces the cards of a vertical carousel: the same gap above and below each card.
 */
class Decoration : RecyclerView.ItemDecoration() {

    private val gap = dpToPx(8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, gap, 0, gap)
    }
}
