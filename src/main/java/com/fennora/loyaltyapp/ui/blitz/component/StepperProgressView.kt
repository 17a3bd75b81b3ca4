/*
 * Draws a progress bar with four indicator icons and labels, styled by product. Product colors are
 * read from resources when the view is built, and the init block gives the view a fresh
 * GradientDrawable background and inflates the layout into it. Callers use setupProgressBar, which
 * sets the progress value and then picks one of four private styling methods by a case-insensitive
 * product name. Each styling method tints the bar, sets one icon on all four indicators and colors
 * all four labels.
 */
package com.fennora.loyaltyapp.ui.blitz.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.databinding.ViewStepperProgressBinding

class StepperProgressView(ctx: Context, attrs: AttributeSet?) :
    CustomOutlinedViewGroup(ctx, attrs) {
    /**
     * These colors are resolved once at construction, so every setupProgressBar call reuses them
     * instead of rereading resources.
     */
    private val colorFastron = resources.getColor(R.color.gold)
    private val colorEnduro = resources.getColor(R.color.red500)
    private val colorMeditran = resources.getColor(R.color.colorPrimary)
    private val colorNht = resources.getColor(R.color.blitzColorCompleted)
    private lateinit var binding: ViewStepperProgressBinding

    init {
        // mutate() gives this view its own drawable state, so later changes to this background
        // stay out of other views that share the drawable.
        background = GradientDrawable().mutate()
        // Inflating with this view as the parent attaches the layout's views directly under this
        // view group.
        binding = ViewStepperProgressBinding.inflate(LayoutInflater.from(ctx), this)
    }

    constructor(ctx: Context) : this(ctx, null)

    /**
     * progress is applied before the product check, so an unknown product still updates the bar
     * value, but "100+%" is set only for the four known names. For example, 130 with "enduro"
     * tints the bar red500 and relabels tvIndicator4, while 130 with "OTHER" only sets the bar.
     */
    fun setupProgressBar(progress: Int = 0, prodcut: String): Unit? = binding.run {
        pb.progress = progress
        when {
            prodcut.equals("FASTRON", ignoreCase = true) -> setupProgressFastron()
            prodcut.equals("ENDURO", ignoreCase = true) -> setupProgressEnduro()
            prodcut.equals("NHT", ignoreCase = true) -> setupProgressNht()
            prodcut.equals("MEDITRAN", ignoreCase = true) -> setupProgressMeditran()
            // Unknown products keep the default styling and label
            else -> return@run
        }
        // Only the last label changes here; the bar's own value is left as set above.
        if (progress > 100) {
            tvIndicator4.text = "100+%"
        }
    }

    /**
     * The bar and all four labels use colorPrimary, and all four indicators share one icon.
     */
    private fun setupProgressMeditran(): Int {
        val color = colorMeditran
        binding.apply {
            pb.progressTintList = ColorStateList.valueOf(color)
            ivIndicator1.setImageResource(R.drawable.ic_stepper_indicator_nht)
            ivIndicator2.setImageResource(R.drawable.ic_stepper_indicator_nht)
            ivIndicator3.setImageResource(R.drawable.ic_stepper_indicator_nht)
            ivIndicator4.setImageResource(R.drawable.ic_stepper_indicator_nht)
            tvIndicator1.setTextColor(color)
            tvIndicator2.setTextColor(color)
            tvIndicator3.setTextColor(color)
            tvIndicator4.setTextColor(color)
        }
        return color
    }

    /**
     * Every styling method has this same shape, and only the color and the icon differ. Adding a
     * product means adding one such method and a matching branch in setupProgressBar.
     */
    private fun setupProgressNht(): Int {
        val color = colorNht
        binding.apply {
            pb.progressTintList = ColorStateList.valueOf(color)
            ivIndicator1.setImageResource(R.drawable.ic_stepper_indicator_meditran)
            ivIndicator2.setImageResource(R.drawable.ic_stepper_indicator_meditran)
            ivIndicator3.setImageResource(R.drawable.ic_stepper_indicator_meditran)
            ivIndicator4.setImageResource(R.drawable.ic_stepper_indicator_meditran)
            tvIndicator1.setTextColor(color)
            tvIndicator2.setTextColor(color)
            tvIndicator3.setTextColor(color)
            tvIndicator4.setTextColor(color)
        }
        return color
    }

    /**
     * Applies red500 to the bar and labels, with the enduro icon on each indicator.
     */
    private fun setupProgressEnduro(): Int {
        val color = colorEnduro
        binding.apply {
            pb.progressTintList = ColorStateList.valueOf(color)
            ivIndicator1.setImageResource(R.drawable.ic_stepper_indicator_enduro)
            ivIndicator2.setImageResource(R.drawable.ic_stepper_indicator_enduro)
            ivIndicator3.setImageResource(R.drawable.ic_stepper_indicator_enduro)
            ivIndicator4.setImageResource(R.drawable.ic_stepper_indicator_enduro)
            tvIndicator1.setTextColor(color)
            tvIndicator2.setTextColor(color)
            tvIndicator3.setTextColor(color)
            tvIndicator4.setTextColor(color)
        }
        return color
    }

    /**
     * Applies gold to the bar and labels, with the fastron icon on each indicator.
     */
    private fun setupProgressFastron(): Int {
        val color = colorFastron
        binding.apply {
            pb.progressTintList = ColorStateList.valueOf(color)
            ivIndicator1.setImageResource(R.drawable.ic_stepper_indicator_fastron)
            ivIndicator2.setImageResource(R.drawable.ic_stepper_indicator_fastron)
            ivIndicator3.setImageResource(R.drawable.ic_stepper_indicator_fastron)
            ivIndicator4.setImageResource(R.drawable.ic_stepper_indicator_fastron)
            tvIndicator1.setTextColor(color)
            tvIndicator2.setTextColor(color)
            tvIndicator3.setTextColor(color)
            tvIndicator4.setTextColor(color)
        }
        return color
    }
}
