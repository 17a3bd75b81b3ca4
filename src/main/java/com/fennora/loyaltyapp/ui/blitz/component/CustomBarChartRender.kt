/*
 * Replaces the chart library's per-dataset bar drawing with rounded rectangles. setRadius stores
 * the corner radius, and drawDataSet maps each entry to pixels and paints it.
 */
package com.fennora.loyaltyapp.ui.blitz.component

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Bar renderer that draws every bar with rounded corners of the radius set, in pixels.
 */
class CustomBarChartRender(
    chart: BarDataProvider, animator: ChartAnimator, viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {
    /**
     * The radius stays zero until setRadius is called, which gives square corners.
     */
    private var radius = 0f

    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
    }

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        val halfWidth = mChart.barData.barWidth / 2f
        for (i in 0 until dataSet.entryCount) {
            val entry = dataSet.getEntryForIndex(i)
            // The rect spans the bar width around x and runs from the value down to zero, in chart
            // units.
            mBarRect.set(entry.x - halfWidth, entry.y, entry.x + halfWidth, 0f)
            // Converts the rect to pixels, with the animation phase scaling the bar heights.
            trans.rectToPixelPhase(mBarRect, mAnimator.phaseY)
            mRenderPaint.color = dataSet.getColor(i)
            c.drawRoundRect(mBarRect, radius, radius, mRenderPaint)
        }
    }
}
