/*
 * A LinearLayoutManager that scales each laid-out child by the distance of its centre from the
 * middle of the list. Children at the middle keep full size, and the scale drops linearly to 0.85
 * at 90% of half the list's extent and stays there beyond it. The scale is recomputed after every
 * layout pass and after every scroll along the current orientation. Vertical layout uses top,
 * bottom and height; horizontal scrolling uses left, right and width.
 */
package com.kk.grow.affirmation.util

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.min

class CenterZoomLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    private val shrinkAmount = 0.15f      // сколько уменьшать (0.15 = до 85% масштаба)
    private val zoomRadiusFactor = 0.9f   // какая часть высоты считается "активной зоной" вокруг центра

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        val midHeight = height / 2f
        val d0 = 0f
        // Example: with a height of 1000, mid is 500 and d1 is 450. A child centred at 275 is 225
        // away, so its scale is 1 - 0.15 * 225/450 = 0.925. A child centred at 0 is 500 away,
        // which is clamped to 450, giving 0.85.
        val d1 = midHeight * zoomRadiusFactor

        val scale0 = 1f
        val scale1 = 1f - shrinkAmount

        for (i in 0 until childCount) {
            // Indices below childCount always return a child, so !! holds here.
            val child = getChildAt(i)!!
            val childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            val d = abs(midHeight - childMid)

            val clampedD = min(d1, d)
            val scale = scale0 + (scale1 - scale0) * (clampedD - d0) / (d1 - d0)

            child.scaleX = scale
            child.scaleY = scale
        }
    }
override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
    if (orientation == VERTICAL) {
        // The scroll is applied first, so the scales use the children's new positions.
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)

        val midHeight = height / 2f
        val d0 = 0f
        val d1 = midHeight * zoomRadiusFactor

        val scale0 = 1f
        val scale1 = 1f - shrinkAmount

        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            val childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            val d = abs(midHeight - childMid)

            val clampedD = min(d1, d)
            val scale = scale0 + (scale1 - scale0) * (clampedD - d0) / (d1 - d0)

            child.scaleX = scale
            child.scaleY = scale
        }

        return scrolled
    }
    // When the orientation is not vertical, no vertical movement is consumed.
    return 0
}

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)

            val midWidth = width / 2f
            val d0 = 0f
            val d1 = midWidth * zoomRadiusFactor

            val scale0 = 1f
            val scale1 = 1f - shrinkAmount

            for (i in 0 until childCount) {
                val child = getChildAt(i)!!
                // This is the same interpolation as the vertical case, measured horizontally from
                // the middle of the width.
                val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                val d = abs(midWidth - childMid)

                val clampedD = min(d1, d)
                val scale = scale0 + (scale1 - scale0) * (clampedD - d0) / (d1 - d0)

                child.scaleX = scale
                child.scaleY = scale
            }

            return scrolled
        }
        return 0
    }

}
