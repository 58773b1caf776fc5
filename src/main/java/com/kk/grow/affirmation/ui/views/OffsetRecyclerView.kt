package com.kk.grow.affirmation.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.kk.grow.affirmation.R

class OffsetRecyclerView(context: Context, attrs: AttributeSet?): RecyclerView(context, attrs, 0){

    var childItemSize = 0

    init {
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.OffsetRecyclerView, 0, 0)
        try {
            // index 0 is the item size attribute of the OffsetRecyclerView styleable
            childItemSize = array.getDimensionPixelSize(0,0)
            array.recycle()
        } catch (e: Exception) {
        }

        // Without this, items would be clipped at the padding instead of scrolling through it.
        clipToPadding = false
    }

    // Pads both sides so that an item can sit in the horizontal centre
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        val width = View.MeasureSpec.getSize(widthSpec)
        // A zero width leaves the padding unchanged.
        if (width > 0) {
            // E.g. width 1080 px and item 200 px give 440 px on each side, so the first and last
            // items can be centred.
            val paddingValue = (width / 2 - childItemSize / 2)
            setPadding(paddingValue, 0, paddingValue, 0)
        }
    }

}
