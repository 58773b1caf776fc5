/*
 * Paints the ruled lines onto the canvas before super.onDraw, so the text is drawn over them; the
 * Paint and Rect are set up once and reused on every draw.
 */
package com.kk.grow.affirmation.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import units.dpToPx

// Text view that draws a ruled line under every line of text
class NotesTextView(context: Context, attrs: AttributeSet?): AppCompatTextView(context, attrs, 0) {

    val linePaint: Paint = Paint()
    var rect: Rect

    init {
        rect = Rect()
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = dpToPx(1).toFloat()
        linePaint.color = Color.parseColor("#FFE082")
    }

    override fun onDraw(canvas: Canvas) {
        val lineCount: Int = this.lineCount
        val r: Rect = rect
        val paint: Paint = linePaint

        for (i in 0 until lineCount) {
            // getLineBounds fills r with the line's edges and returns its baseline; if dpToPx(2)
            // gives 4, a baseline of 40 draws at y 44.
            val baseline = getLineBounds(i, r)

            canvas?.drawLine(r.left.toFloat(), baseline.toFloat() + dpToPx(2), r.right.toFloat(), baseline.toFloat() + dpToPx(2), paint)
        }

        super.onDraw(canvas)
    }
}
