/*
 * Inflates the real edit-theme layout under the app theme and checks that OffsetRecyclerView takes
 * its item size from the layout, turns clipToPadding off and, when measured, pads each side by
 * half its width less half an item so that an item can sit in the centre.
 */
package com.kk.grow.affirmation.lib

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View.MeasureSpec
import com.kk.grow.affirmation.AppTest
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.ui.views.OffsetRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** OffsetRecyclerView reads its item size from the layout (a bad read is swallowed) and pads to centre items. */
class OffsetRecyclerViewTest : AppTest() {

    @Test
    fun itemSizeFromTheLayoutPadsBothSides() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val list = LayoutInflater.from(context).inflate(R.layout.fragment_edit_theme, null)
            .findViewById<OffsetRecyclerView>(R.id.rvFontFamily)!!
        // 120dp in pixels, rounded: at density 1.0 this is 120 and at 2.0 it is 240.
        val item = (120 * context.resources.displayMetrics.density + 0.5f).toInt()
        assertEquals(item, list.childItemSize)
        assertFalse(list.clipToPadding)
        // An unspecified width of zero gives no padding.
        list.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertEquals(0, list.paddingLeft)
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
        // At 1080px wide each side gets 540 minus half an item, for example 540 - 60 = 480 at
        // density 1.0.
        assertEquals(listOf(540 - item / 2, 540 - item / 2), listOf(list.paddingLeft, list.paddingRight))
    }
}
