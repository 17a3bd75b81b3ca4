/*
 * Backs a paged chat list in a RecyclerView, where real entries are ChatPosModel.Data and a null
 * entry marks a loading row at the end. Callers add pages with addData, which skips ids already
 * present, and wrap each fetch in addLoadingView and removeLoadingView. getItemViewType picks the
 * row type from whether the entry is null, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder fills name and date only for real entries, and taps go out through onItemClick.
 */
package com.fennora.loyaltyapp.ui.pos.chat

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ChatPosModel
import com.fennora.loyaltyapp.ui.Constant

class ChatAdapter : RecyclerView.Adapter<ChatAdapter.ViewHolder>() {

    // A null entry stands for the loading row
    val items = mutableListOf<ChatPosModel.Data?>()
    /**
     * Receives the tapped entry; while it is null, taps do nothing.
     */
    var onItemClick: ((ChatPosModel.Data) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView? = view.findViewById(R.id.name)
        val date: TextView? = view.findViewById(R.id.date)

        init {
            itemView.setOnClickListener {
                // getOrNull returns null for NO_POSITION (-1) and for the loading row's null
                // entry, so those taps never reach onItemClick.
                items.getOrNull(adapterPosition)?.let { it1 -> onItemClick?.invoke(it1) }
            }
        }
    }

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private val options: DisplayImageOptions = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .imageScaleType(ImageScaleType.EXACTLY)
        .build()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // Loading rows do not match this branch and keep their inflated layout as it is.
            Constant.VIEW_TYPE_ITEM -> {
                items[position]?.let { it ->
                    holder.name?.text = it.customer.name
                    holder.date?.text = it.formattedCreatedAt

                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val root: View
        return when (viewType) {
            Constant.VIEW_TYPE_ITEM -> {
                root = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat, parent, false)
                ViewHolder(root)
            }
            else -> {
                root = LayoutInflater.from(parent.context)
                    .inflate(R.layout.progress_loading, parent, false)
                ViewHolder(root)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            null -> Constant.VIEW_TYPE_LOADING
            else -> Constant.VIEW_TYPE_ITEM
        }
    }

    override fun getItemCount(): Int = items.size

    fun isEmpty(): Boolean {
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
        if (items.size != 0 && items.last() == null) {
            items.removeAt(items.size - 1)
            // After removeAt, the size equals the removed index: with five entries the loader is
            // at 4, the size drops to 4, and position 4 is reported as removed.
            notifyItemRemoved(items.size)
        }
    }

    fun addData(dataViews: MutableList<ChatPosModel.Data>) {
        dataViews.forEach { i ->
            val find = items.find {
                it?.id == i?.id
            }
            if (find == null) items.add(i)
        }
        notifyDataSetChanged()
    }

}
