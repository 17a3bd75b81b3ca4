/*
 * Draws a ConstraintLayout with a rounded, stroked, colored background and clips the layout and
 * its children to rounded corners. Styling is read from XML attributes once at construction, and
 * the public fields can be changed later. Each measure pass applies them to the background through
 * updateBackground. On each size change a new outline provider with the current size and radius is
 * installed, unless the XML turns it off.
 */
package com.fennora.loyaltyapp.ui.blitz.component

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import com.fennora.loyaltyapp.R

open class CustomOutlinedViewGroup @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr, defStyleRes) {
  var bgDrawable: Drawable? = null
  var bgColor: Int = Color.WHITE
  var viewCornerRadius: Float = resources.getDimension(R.dimen.common_blitz_rounded_corner_radius)
  private var useCustomOutline: Boolean = true
  var strokeWidth: Int = 0
  var strokeColor: Int = 0

  init {
    // extract additional styles from XML file, if there is any
    val array = ctx.obtainStyledAttributes(
      attrs, R.styleable.CustomOutlinedViewGroup, defStyleAttr, defStyleRes
    )
    // Attributes are read by their index in the styleable, and each one falls back to the field's
    // current value when it is absent.
    strokeWidth = array.getDimensionPixelSize(3, strokeWidth)
    strokeColor = array.getColor(2, strokeColor)
    viewCornerRadius = array.getDimension(1, viewCornerRadius)
    bgColor = array.getColor(0, bgColor)
    useCustomOutline =
      array.getBoolean(4, useCustomOutline)
    array.recycle()
  }

  open fun updateBackground() {
    // A set bgDrawable replaces the background unchanged. Otherwise a GradientDrawable background
    // is mutated first, so its shared state stays untouched, and then restyled. Any other
    // background is kept as it is.
    val drawable = bgDrawable ?: ((background as? GradientDrawable)?.mutate() as? GradientDrawable)?.apply {
      cornerRadius = viewCornerRadius
      setStroke(strokeWidth, strokeColor)
      setColor(bgColor)
    } ?: background
    // once done, set it as background
    background = drawable
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Runs before every measure, so changes to the fields take effect on the next layout pass.
    updateBackground()

    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
    super.onSizeChanged(width, height, oldWidth, oldHeight)
    // set outline provider with custom implementation
    if (useCustomOutline) outlineProvider = CustomOutlineProvider(width, height, viewCornerRadius)
  }

  private class CustomOutlineProvider(private val viewWidth: Int, private val viewHeight: Int, private val radius: Float) :
    ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
      // The outline covers the full size captured at the last size change, and clipToOutline clips
      // all drawing, children included, to that rounded rect.
      outline.setRoundRect(0, 0, viewWidth, viewHeight, radius)
      view.clipToOutline = true
    }
  }
}
