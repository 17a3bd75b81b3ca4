/*
 * Binds review entries to rows of a RecyclerView and represents the bottom loading indicator as a
 * null entry in the same items list. The activity appends pages with addData, adds and removes the
 * loading row with addLoadingView and removeLoadingView, and clears items directly when it resets
 * paging. Rows built from the loading layout use the same ViewHolder class, so their view fields
 * can be null.
 */
package com.fennora.loyaltyapp.ui.pos.ratingreview.rrmekanik

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemOutletReviewModel
import com.fennora.loyaltyapp.ui.Constant

class RatingReviewMekanikAdapter :
    RecyclerView.Adapter<RatingReviewMekanikAdapter.ViewHolder>() {
    var onItemClick: ((ItemOutletReviewModel.Data?) -> Unit)? = null
    val items = mutableListOf<ItemOutletReviewModel.Data?>()

    private val options = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .imageScaleType(ImageScaleType.EXACTLY)
        .build();

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            Constant.VIEW_TYPE_ITEM -> {
                val viewHolder = holder
                // Loading rows are null entries and have nothing to bind.
                val model = items[position] ?: return

                // Assumes each purchase has at least one mechanic; indexing an empty list throws.
                viewHolder.nameMechanic?.text =
                    model.purchase.purchaseMechanics[0].mechanic?.name
                viewHolder.name?.text = model.customer.name
                // The !! throws if an entry arrives without a rating.
                viewHolder.rating?.rating = model.rating!!
                viewHolder.review?.text = model.review
                viewHolder.purchaseId?.text = "#" + model.purchase.code
                viewHolder.date?.text = model.formattedCreatedAt
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return if (viewType == Constant.VIEW_TYPE_ITEM) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_pos_rating_mechanic, parent, false)
            ViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.progress_loading, parent, false)
            ViewHolder(view)
        }
    }

    // A null entry stands for the loading row
    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int = items.size

    fun isEmpty(): Boolean {
        // The loading row counts, so a list holding only that row is not empty.
        return items.size == 0
    }

    fun clear() {
        items.clear()
    }

    fun addLoadingView() {
        items.add(null)
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        // Removes the last entry only when it is the null loading row, leaving real entries
        // untouched.
        if (items.size != 0) {
            if (items.last() == null) {
                items.removeAt(items.size - 1)
                // Here size is the old last index: with 11 entries the row at index 10 is removed,
                // size drops to 10, and position 10 is reported.
                notifyItemRemoved(items.size)
            }
        }
    }

    // Adds only entries whose id is not in the list yet
    fun addData(dataViews: List<ItemOutletReviewModel.Data>) {
        // Each incoming entry is checked against the whole list: with ids 1 and 2 present, an
        // incoming 2 and 3 add only 3.
        dataViews.forEach { data ->
            if (items.firstOrNull { data?.id == it?.id } == null) {
                items.add(data)
            }
        }
        // Rebinds every row, not just the new ones.
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.name)
        val nameMechanic = view.findViewById<TextView>(R.id.nameMechanic)
        val rating = view.findViewById<RatingBar>(R.id.rBar)
        val purchaseId = view.findViewById<TextView>(R.id.purchaseId)
        val review = view.findViewById<TextView>(R.id.review)
        val date = view.findViewById<TextView>(R.id.date)

        init {
            itemView.setOnClickListener {
                // getOrNull ignores clicks while the position is unknown (-1), and the null check
                // skips the loading row.
                items.getOrNull(adapterPosition)?.let { it1 -> onItemClick?.invoke(it1) }
            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
