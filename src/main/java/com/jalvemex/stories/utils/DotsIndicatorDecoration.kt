package com.jalvemex.stories.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Draws one dot per adapter item under a paged list: a ring for each page, a filled dot for the current one. */
class DotsIndicatorDecoration(
    private val radius: Int,
    private val indicatorItemPadding: Int,
    private val indicatorHeight: Int,
    @ColorInt colorInactive: Int,
    @ColorInt colorActive: Int
) : RecyclerView.ItemDecoration() {

    // Sizes are in pixels, as given by the caller.
    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = maxOf(1f, radius / 3f)
        color = colorInactive
    }

    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = colorActive
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val count = parent.adapter?.itemCount ?: 0
        if (count == 0) return

        // The row of dots is centred horizontally; consecutive centres are one diameter plus the
        // padding apart.
        val step = 2f * radius + indicatorItemPadding
        val rowWidth = count * 2f * radius + (count - 1) * indicatorItemPadding
        val startX = (parent.width - rowWidth) / 2f + radius
        // Centred in the bottom strip, but raised when the dot is taller than the strip so that it
        // is never clipped by the list's bottom edge.
        val y = parent.height - maxOf(indicatorHeight / 2f, radius + inactivePaint.strokeWidth)

        // The current page is the first completely or partially visible item.
        val active = (parent.layoutManager as? LinearLayoutManager)
            ?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION

        for (i in 0 until count) {
            val paint = if (i == active) activePaint else inactivePaint
            c.drawCircle(startX + i * step, y, radius.toFloat(), paint)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Leaves room for the dots below every item.
        outRect.bottom = indicatorHeight
    }
}
