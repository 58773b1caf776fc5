package app.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls a list smoothly to a position.
 */
object RecyclerViewHelper {
    @JvmStatic
    fun scrollTo(recyclerView: RecyclerView, position: Int) {
        recyclerView.smoothScrollToPosition(position)
    }
}
