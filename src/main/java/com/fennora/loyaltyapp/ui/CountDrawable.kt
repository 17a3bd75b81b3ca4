/*
 * Draws a count badge over an icon. setCount stores the text and decides visibility, then draw
 * paints a red circle in the top-right corner with the count centred in it.
 */
package com.fennora.loyaltyapp.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * Badge drawn in the top right corner of the cart icon: a red circle with the count, hidden at
 * "0".
 */
class CountDrawable(context: Context?) : Drawable() {
    private val badge = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        // The size is 11 scaled pixels, so it follows the user's font scale. With no context it
        // falls back to 11 raw pixels.
        textSize = 11 * (context?.resources?.displayMetrics?.scaledDensity ?: 1f)
    }
    private val bounds = Rect()
    private var count = ""
    private var willDraw = false

    fun setCount(count: String?) {
        this.count = count ?: ""
        // Both an empty string and "0" hide the badge, while any other text, even "00", shows it.
        willDraw = this.count.isNotEmpty() && this.count != "0"
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        if (!willDraw) return
        val b = getBounds()
        // The radius is a quarter of the larger side. For example, 48 by 48 bounds give a radius
        // of 12, placing the centre 12 in from the right and top edges.
        val radius = Math.max(b.width(), b.height()) / 4f
        val x = b.right - radius
        val y = b.top + radius
        canvas.drawCircle(x, y, radius, badge)
        text.getTextBounds(count, 0, count.length, bounds)
        // Adding half the text height to y puts the digits roughly centred vertically on the
        // circle.
        canvas.drawText(count, x, y + bounds.height() / 2f, text)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.UNKNOWN
}
