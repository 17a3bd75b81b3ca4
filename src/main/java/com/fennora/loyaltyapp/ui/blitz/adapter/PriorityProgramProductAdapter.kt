/*
 * Shows a list of priority-program product rows, one per entry. The list is filled or emptied from
 * outside through addAllProductData and clear, and each change redraws every row. Each row shows
 * the volume realized against its target, an achievement percentage with a progress bar, a status
 * badge and a message. The message color and background are chosen by the segment name. Tapping
 * the detail button hands the row's item to the caller's listener.
 */
package com.fennora.loyaltyapp.ui.blitz.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.databinding.ItemPriorityProgramBinding
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProductModel
import com.fennora.loyaltyapp.ui.blitz.utils.orEmpty
import com.fennora.loyaltyapp.utils.Utils

/**
 * When isProductDetail is true, every row hides its detail button, so the listener is never called
 * from this adapter.
 */
class PriorityProgramProductAdapter(
    private val onClickListener: OnProductClickListener,
    private val isProductDetail: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Private, and replaced only through addAllProductData or emptied through clear.
     */
    private val productDataList = mutableListOf<PriorityProductModel.Data>()
    lateinit var context: Context
    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PriorityProductViewHolder.from(parent)
    }

    override
    /**
     * The cast always holds, because onCreateViewHolder builds only PriorityProductViewHolder.
     */
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PriorityProductViewHolder).bind(
            productDataList[position],
            onClickListener,
            isProductDetail
        )
    }

    override
    fun getItemCount(): Int = productDataList.size

    private class PriorityProductViewHolder private constructor(private val binding: ItemPriorityProgramBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            @JvmStatic
            fun from(parent: ViewGroup): PriorityProductViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because the RecyclerView adds the row view itself.
                val binding = ItemPriorityProgramBinding.inflate(layoutInflater, parent, false)
                return PriorityProductViewHolder(binding)
            }
        }

        fun bind(
            item: PriorityProductModel.Data,
            onItemClick: OnProductClickListener,
            isProductDetail: Boolean
        ) {
            // The listener always receives the fixed value 2023 as its year, whatever the item
            // holds.
            binding.btnDetail.setOnClickListener { onItemClick.onProductClick(item, 2023) }
            bindView(item, isProductDetail)
        }

        private fun bindView(item: PriorityProductModel.Data, isProductDetail: Boolean) {
            // A missing volume or rate counts as 0. toInt drops any fraction, so a rate of 99.9 is
            // not completed and its bar shows 99.
            val achievementRate = item.volume?.achievementRate ?: 0
            val isCompleted = achievementRate.toInt() >= 100
            binding.apply {
                btnDetail.visibility = if (isProductDetail) View.GONE else View.VISIBLE
                tvTitle.text = item.segmentName
                ivStar.visibility = if (isCompleted) View.VISIBLE else View.GONE
                tvMonthTitle.text = item.periodString
                tvStatusTitle.apply {
                    // Setting a background can replace the view's padding with the drawable's own
                    // padding. The bottom padding is therefore saved first and reapplied later on
                    // all four sides.
                    val padding = paddingBottom
                    text = item.statusString
                    setTextColor(
                        context.resources.getColor(
                            if (item.status.equals("active", ignoreCase = true)) R.color.blitzColorCompleted else R.color.colorAccent
                        )
                    )
                    background = context.resources.getDrawable(
                        if (item.status.equals(
                                "active",
                                ignoreCase = true
                            )
                        ) R.drawable.bg_text_radius_stroke_meditran else R.drawable.bg_text_radius_stroke_enduro
                    )
                    setPadding(padding, padding, padding, padding)
                }
                // Null realization and target values are passed straight to
                // Utils.getThousandFormat. The text shows the raw rate, which may differ from the
                // bar's truncated value.
                tvPoin.text = "${Utils.getThousandFormat(item.volume?.realization)} Liter"
                tvPointTarget.text = "${Utils.getThousandFormat(item.volume?.target)} Liter"
                tvPoin2.text = "$achievementRate%"
                determinateBar.apply {
                    progress = achievementRate.toInt()
                    setProgressTintList(
                        ColorStateList.valueOf(
                            resources.getColor(
                                if (isCompleted) R.color.blitzColorCompleted else if (achievementRate.toInt() >= 50) R.color.gold else R.color.colorAccent
                            )
                        )
                    )
                }
                // The isCompleted and achievementRate values are passed in but not read by
                // applyTheme. Only the message and the title affect the badge.
                tvStatusQuarterly.applyTheme(
                    message = item.message.orEmpty(),
                    isCompleted = isCompleted,
                    achievementRate = achievementRate.toInt(),
                    title = item.segmentName
                )
            }
        }

        /**
         * Defined inside the holder, so it can only be used on this row's views.
         */
        fun TextView.applyTheme(
            message: String,
            isCompleted: Boolean,
            achievementRate: Int,
            title: String
        ) {
            val padding = paddingBottom
            // FROM_HTML_MODE_COMPACT is available only from API 24. Older devices use the
            // single-argument form.
            text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(message)
            }
            // The title match ignores case, and any unknown segment falls back to colorAccent.
            val colors = context.resources.getColor(
                when {
                    title.equals("FASTRON", ignoreCase = true) -> R.color.gold
                    title.equals("ENDURO", ignoreCase = true) -> R.color.colorAccent
                    title.equals("NHT", ignoreCase = true) -> R.color.blitzColorCompleted
                    title.equals("MEDITRAN", ignoreCase = true) -> R.color.colorPrimary
                    else -> R.color.colorAccent
                }
            )
            setTextColor(colors)
            // Only non-null start, top, end and bottom drawables are tinted. SRC_IN paints their
            // shapes in the text color.
            compoundDrawablesRelative.forEach {
                it?.colorFilter = PorterDuffColorFilter(
                    colors,
                    PorterDuff.Mode.SRC_IN
                )
            }
            // NHT and MEDITRAN use each other's stroke drawables
            background = context.resources.getDrawable(
                when {
                    title.equals("FASTRON", ignoreCase = true) -> R.drawable.bg_text_radius_stroke_fastron
                    title.equals("ENDURO", ignoreCase = true) -> R.drawable.bg_text_radius_stroke_enduro
                    title.equals("NHT", ignoreCase = true) -> R.drawable.bg_text_radius_stroke_meditran
                    title.equals("MEDITRAN", ignoreCase = true) -> R.drawable.bg_text_radius_stroke_nht
                    else -> R.drawable.bg_text_radius_stroke_meditran
                }
            )
            // Restores the padding saved before the background was changed, for the same reason as
            // in the status badge.
            setPadding(padding, padding, padding, padding)
        }
    }

    fun clear(){
        productDataList.clear()
        notifyDataSetChanged()
    }

    fun addAllProductData(data: List<PriorityProductModel.Data>) {
        productDataList.clear()
        // Keeps the incoming order and any duplicates.
        for (entry in data) productDataList.add(entry)
        // Redraws every row, because there is no item-level diff.
        notifyDataSetChanged()
    }

    interface OnProductClickListener {
        /**
         * Called only from the detail button, with the tapped row's item.
         */
        fun onProductClick(data: PriorityProductModel.Data, year: Int)
    }

}
