/*
 * Binds reward categories into grid cells for the bottom sheet, with one fixed power cash cell
 * appended at position items.size. For example, with 4 categories, positions 0–3 show categories
 * and position 4 is power cash. getItemCount, onBindViewHolder and the click listener all rely on
 * this single trailing position. Taps call onItemClick with the category or onPowerCashClick, and
 * a callback left null makes that tap do nothing.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.reward

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.view.IconicsImageView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.reward.CategoryRewardModel

class CategoryAdapterAll(val items: List<CategoryRewardModel.Data>, val context: Context) : RecyclerView.Adapter<CategoryAdapterAll.ViewHolder>() {
    var onItemClick: ((CategoryRewardModel.Data) -> Unit)? = null
    var onPowerCashClick: (() -> Unit)? = null
    /**
     * Universal Image Loader options with memory and disk caching, RGB_565 bitmaps, corners
     * rounded by 20 and exact scaling.
     */
    private val options = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .displayer(RoundedBitmapDisplayer(20))
        .imageScaleType(ImageScaleType.EXACTLY)
        .build()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bannerImage: IconicsImageView = view.findViewById(R.id.imageCategory)
        val title: TextView = view.findViewById(R.id.textViewTitle)
        val bgView: LinearLayout = view.findViewById(R.id.bgView)

        init {
            itemView.setOnClickListener {
                // Only the last position is special; every earlier position indexes items
                // directly.
                if (adapterPosition == (items.size)) {
                    onPowerCashClick?.invoke()
                } else {
                    onItemClick?.invoke(items[adapterPosition])
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The power cash cell here uses the white "faw_adjust" font icon and leaves bgView's
        // padding unchanged.
        if (position == (items.size)) {
            holder.title.text = context.getString(R.string.power_cash)
            val bitmapDrawableIc: Drawable = IconicsDrawable(context)
                .icon("faw_adjust")
                .color(IconicsColor.colorInt(Color.WHITE))
            holder.bannerImage.setImageDrawable(bitmapDrawableIc)
        } else {
            val item = items[position]
            // Splits on single spaces: "Gift Card" becomes two lines, while "Food" or "Top Up
            // Data" keeps its original single line.
            val splitStr = item.name.split(" ")
            // Two-word names are shown on two lines
            if (splitStr.size == 2) {
                holder.title.text = splitStr.joinToString(
                    separator = System.lineSeparator(),
                    prefix = "",
                    limit = 2,
                    truncated = ""
                )
            } else {
                holder.title.text = item.name
            }
            // This one iconClass value gets a bundled drawable with 6 dp padding, about 12 px at
            // density 2.0; other values get a white font icon with 12 dp padding.
            if (item.iconClass == "faw_staylinked") {
                holder.bannerImage.setImageResource(R.drawable.ic_linkaja)
                val padding = (6 * context.resources.displayMetrics.density).toInt()
                holder.bgView.setPadding(padding, padding, padding, padding)
            } else {
                val bitmapDrawableIc: Drawable = IconicsDrawable(context)
                    .icon(item.iconClass)
                    .color(IconicsColor.colorInt(Color.WHITE))
                holder.bannerImage.setImageDrawable(bitmapDrawableIc)
                val padding = (12 * context.resources.displayMetrics.density).toInt()
                holder.bgView.setPadding(padding, padding, padding, padding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category_reward, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The one extra row is the power cash cell, so an empty list still shows that cell.
        return items.size + 1
    }
}
