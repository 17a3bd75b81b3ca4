/*
 * Shows priority program entries as cards with a period title, a status badge, earned and target
 * points, an optional flag image and a progress bar colored by achievement rate. The adapter keeps
 * its own list: addAllProductData replaces all of its contents and clear empties it, and both
 * redraw the whole list. Each card is built by the holder's from factory and filled in by bind,
 * which derives completion and colors from achievementRate, with a null rate treated as 0.
 */
package com.fennora.loyaltyapp.ui.blitz.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.databinding.ItemPriorityProgramDetailBinding
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProgramDetailModel

/**
 * Uses one card type, so every holder it creates is a PriorityProductViewHolder, which
 * onBindViewHolder relies on when it casts.
 */
class PriorityProgramAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    private val programDataList = mutableListOf<PriorityProgramDetailModel.Data>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PriorityProductViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PriorityProductViewHolder).bind(programDataList[position])
    }

    override fun getItemCount(): Int = programDataList.size

    fun clear() {
        programDataList.clear()
        notifyDataSetChanged()
    }

    /**
     * Clears the list first, so this replaces earlier data rather than appending to it.
     */
    fun addAllProductData(data: List<PriorityProgramDetailModel.Data>) {
        programDataList.clear()
        data.forEach {
            programDataList.add(it)
        }
        notifyDataSetChanged()
    }

    private class PriorityProductViewHolder private constructor(private val binding: ItemPriorityProgramDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PriorityProgramDetailModel.Data) {
            binding.apply {
                bindView(item)
            }
        }

        /**
         * Reads achievementRate as a percentage: at 100 or more the card counts as completed,
         * shows the star and uses the completed color.
         */
        private fun bindView(item: PriorityProgramDetailModel.Data): ProgressBar {
            //star
            val isCompleted: Boolean = (item.point.achievementRate ?: 0.0) >= 100.0
            binding.ivStar.visibility = if (isCompleted) View.VISIBLE else View.GONE
            //month year title
            binding.tvMonthTitle.text = item.periodString

            //text status title
            binding.tvStatusTitle.apply {
                // The bottom padding is saved before the background is replaced, because setting a
                // drawable background can replace the view's padding with the drawable's own.
                val defaultPadding = this.paddingBottom
                text = item.statusString
                // A status equal to "active", in any letter case, gets the completed color and the
                // meditran stroke background; any other status gets the accent color and the
                // enduro background.
                setTextColor(
                    context.resources.getColor(
                        if (item.status.equals(
                                "active",
                                ignoreCase = true
                            )
                        ) R.color.blitzColorCompleted else R.color.colorAccent
                    )
                )
                background =
                    context.resources.getDrawable(
                        if (item.status.equals(
                                "active",
                                ignoreCase = true
                            )
                        ) R.drawable.bg_text_radius_stroke_meditran else R.drawable.bg_text_radius_stroke_enduro
                    )
                // Applies the saved bottom padding to all four sides, so the badge keeps even
                // spacing whatever padding the drawable brings.
                setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
            }

            binding.tvPoin.text = "${item.point.realizationFormatted} POIN"
            binding.tvPointTarget.text = "${item.point.targetFormatted} Poin"
            // Shows the raw rate with its decimals, e.g. 72.5 reads "72.5%", while the progress
            // bar below uses the truncated whole number.
            binding.tvPoin2.text = "${item.point.achievementRate ?: 0.0}%"

            //image view
            binding.ivFlag.visibility = View.GONE
            // The flag is hidden first, so a recycled card cannot keep the previous item's image
            // when destinationBackground is null; an empty string also keeps it hidden.
            item.reward.destinationBackground?.let {
                binding.ivFlag.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                binding.ivFlag.load(it)
            }

            //progress bar
            binding.determinateBar.apply {
                // Progress truncates the rate, e.g. 72.9 becomes 72, and a null rate becomes 0.
                progress = item.point.achievementRate?.toInt() ?: 0
                progressTintList = ColorStateList.valueOf(
                    resources.getColor(
                        if (isCompleted) R.color.blitzColorCompleted
                        else {
                            // Rates from 50 up to below 100 show gold and lower rates show the
                            // accent color, e.g. 72.9 is gold and 30 is the accent color.
                            if ((item.point.achievementRate ?: 0.0) >= 50.0) R.color.gold else R.color.colorAccent
                        }
                    )
                )
            }
            return binding.determinateBar
        }


        companion object {
            @JvmStatic
            fun from(parent: ViewGroup): PriorityProductViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemPriorityProgramDetailBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return PriorityProductViewHolder(binding)
            }
        }
    }
}
