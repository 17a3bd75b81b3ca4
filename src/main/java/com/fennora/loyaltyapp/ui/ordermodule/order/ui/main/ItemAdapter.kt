/*
 * Real items and null placeholders share one list, and getItemViewType turns each null into the
 * loading layout. Paging works in three steps. addLoadingView appends a null, removeLoadingView
 * drops it when it is last, and addData then appends the next page and redraws everything.
 * setItems and clear only change the list, so the caller must notify afterwards.
 */
package com.fennora.loyaltyapp.ui.ordermodule.order.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.ImageLoader
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.order.ItemModel
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.utils.Utils

/**
 * Grid of order items. A null entry stands for the loading row at the end of a page.
 */
class ItemAdapter : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

    private var onItemClick: ((ItemModel.Data) -> Unit)? = null
    /**
     * Each null element stands for a loading row.
     */
    private val items: MutableList<ItemModel.Data?> = mutableListOf()

    fun setOnItemClick(listener: (ItemModel.Data) -> Unit) {
        onItemClick = listener
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These are nullable because the loading layout shares this holder class and may not
         * contain these ids. Binding skips null entries anyway.
         */
        val img: ImageView? = view.findViewById(R.id.img)
        val name: TextView? = view.findViewById(R.id.itemUnitName)
        val currentPrice: TextView? = view.findViewById(R.id.currentPrice)

        init {
            itemView.setOnClickListener {
                // Returns early for the loading row and for a holder with no position (-1), so the
                // listener only ever gets real items.
                val data = items.getOrNull(adapterPosition) ?: return@setOnClickListener
                onItemClick?.invoke(data)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items[position]?.let { data ->
            holder.name?.text = data.name
            // Shows the unit price. For example, 25000 becomes "Rp. ", then its thousand-formatted
            // form, then ",-".
            holder.currentPrice?.text = "Rp. ${Utils.getThousandFormat(data.currentPrice)},-"
            ImageLoader.getInstance().displayImage(data.image, holder.img, Utils.optionImageNetwork())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = if (viewType == Constant.VIEW_TYPE_ITEM) R.layout.item_order else R.layout.progress_loading
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun getItemViewType(position: Int): Int = if (items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM

    override fun getItemCount() = items.size

    fun isEmpty() = items.size == 0

    fun clear() {
        items.clear()
    }

    fun addLoadingView() {
        items.add(null)
        // With 10 items, the placeholder lands at index 10, and that is the index
        // notifyItemInserted reports.
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        if (items.size != 0 && items.last() == null) {
            items.removeAt(items.size - 1)
            // After removing index 10 the size is 10 again, so items.size is the removed position.
            notifyItemRemoved(items.size)
        }
    }

    fun setItems(data: List<ItemModel.Data>) {
        items.clear()
        items.addAll(data)
    }

    fun addData(data: List<ItemModel.Data>) {
        items.addAll(data)
        // Unlike setItems, this redraws the whole list.
        notifyDataSetChanged()
    }
}
