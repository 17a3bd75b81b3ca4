/*
 * Binds reward categories into grid cells and appends two fixed cells after them: power cash at
 * position items.size and an "all" cell at items.size + 1. For example, with 3 categories,
 * positions 0–2 show categories, 3 is power cash and 4 is "all". Binding and click handling use
 * the same position arithmetic, so both must change together if a fixed cell is added or moved.
 * Each click calls one of three nullable callbacks set by the owner, and a callback left null
 * makes that click do nothing.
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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.view.IconicsImageView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.reward.CategoryRewardModel

class CategoryAdapter(val items: List<CategoryRewardModel.Data>, val context: Context) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    /**
     * Receives the tapped category; only called for positions below items.size.
     */
    var onItemClick: ((CategoryRewardModel.Data) -> Unit)? = null
    /**
     * Called for the trailing "all" cell at position items.size + 1.
     */
    var onItemSemuaClick: (() -> Unit)? = null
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
                // The two trailing positions are checked first, because any other position is used
                // directly as an index into items.
                if (adapterPosition == (items.size + 1)) {
                    onItemSemuaClick?.invoke()
                } else if (adapterPosition == items.size) {
                    onPowerCashClick?.invoke()
                } else {
                    onItemClick?.invoke(items[adapterPosition])
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == (items.size + 1)) {
            // The "all" cell gets a grey background and a white font icon; it sets no padding.
            holder.title.text = context.getString(R.string.all)
            holder.bgView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorLightGrey))
            val bitmapDrawableIc: Drawable = IconicsDrawable(context)
                .icon("faw-align-justify")
                .color(IconicsColor.colorInt(Color.WHITE))
            holder.bannerImage.setImageDrawable(bitmapDrawableIc)
        } else if (position == items.size) {
            holder.title.text = context.getString(R.string.power_cash)
            holder.bannerImage.setImageResource(R.drawable.ic_powercash_white)
            // Converts 6 dp to pixels, truncating: at density 2.0 this gives 12 px, and at 1.5 it
            // gives 9 px.
            val padding = (6 * context.resources.displayMetrics.density).toInt()
            holder.bgView.setPadding(padding, padding, padding, padding)
        } else {
            val item = items[position]
            // Splits on single spaces: "Gift Card" gives two parts and becomes "Gift" and "Card"
            // on separate lines, while "Food" or "Top Up Data" stays on one line.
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

            // This one iconClass value gets a bundled drawable with 6 dp padding; every other
            // value is drawn as a white font icon with 12 dp padding.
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
        // The two extra rows are the power cash and "all" cells; with an empty list, only those
        // two are shown.
        return items.size + 2
    }
}
