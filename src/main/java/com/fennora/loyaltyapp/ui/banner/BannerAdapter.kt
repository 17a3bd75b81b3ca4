/*
 * Feeds the banner list. addData appends pages, addLoadingView and removeLoadingView put a null
 * placeholder at the end while a page loads, and clicks report the tapped banner.
 */
package com.fennora.loyaltyapp.ui.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.BannerModel
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * The paged banner list: one image a banner; a null entry is the loading row at the end.
 */
class BannerAdapter(list: MutableList<BannerModel.Data>) : RecyclerView.Adapter<BannerAdapter.ViewHolder>() {
    /**
     * Copying keeps the caller's list unchanged. The type is nullable because a null entry marks
     * the loading row.
     */
    val items: MutableList<BannerModel.Data?> = list.toMutableList()
    var onItemClick: ((BannerModel.Data) -> Unit)? = null

    /**
     * The view type comes from the entry itself, so a null at any position renders as the loading
     * row.
     */
    override fun getItemViewType(position: Int) = if (items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LayoutInflater.from(parent.context)
        .inflate(if (viewType == Constant.VIEW_TYPE_ITEM) R.layout.item_banner else R.layout.progress_loading, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items[position]?.let { ImageLoader.getInstance().displayImage(it.fileSource, holder.itemView.findViewById<ImageView>(R.id.img)) }
    }

    override fun getItemCount() = items.size

    /**
     * This refreshes the whole list. Call removeLoadingView first, or the null row ends up in the
     * middle and can no longer be removed.
     */
    fun addData(list: List<BannerModel.Data>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addLoadingView() {
        items.add(null)
        notifyItemInserted(items.size - 1)
    }

    /**
     * Only a trailing null is removed. After removeAt, items.size equals the old last index, which
     * is the position notifyItemRemoved needs.
     */
    fun removeLoadingView() {
        if (items.isNotEmpty() && items.last() == null) {
            items.removeAt(items.size - 1)
            notifyItemRemoved(items.size)
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // getOrNull skips a stale or missing position, and the null loading row triggers
            // nothing.
            view.setOnClickListener { items.getOrNull(adapterPosition)?.let { onItemClick?.invoke(it) } }
        }
    }
}
