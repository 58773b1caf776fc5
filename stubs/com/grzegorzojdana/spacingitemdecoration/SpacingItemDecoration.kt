// Stand-in for com.grzegorzojdana:SpacingItemDecoration (SpacingItemDecoration), which no package
// registry reachable here serves. Only what the app uses: the vertical gap between rows.
package com.grzegorzojdana.spacingitemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Puts [Spacing.vertical] pixels between consecutive rows; the first row gets no gap above. */
class SpacingItemDecoration(var spacing: Spacing) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val row = when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager ->
                if (layoutManager.orientation == RecyclerView.VERTICAL)
                    layoutManager.spanSizeLookup.getSpanGroupIndex(position, layoutManager.spanCount)
                else
                    layoutManager.spanSizeLookup.getSpanIndex(position, layoutManager.spanCount)
            is LinearLayoutManager -> if (layoutManager.orientation == RecyclerView.VERTICAL) position else 0
            else -> position
        }
        outRect.set(0, if (row > 0) spacing.vertical else 0, 0, 0)
    }
}
