/*
 * Shows products in a list fed by addData, with addLoadingView and removeLoadingView putting a
 * null loading row on and taking it off the end. A tap on a product row hands that row's data to
 * the setOnItemClick listener.
 */
package com.fennora.loyaltyapp.ui.powerpos.main.outlet.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.ItemPosModel
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.utils.Utils

/**
 * Paged product grid of Power POS. A null entry stands for the loading row at the end of the list.
 */
class ItemOutletAdapter : RecyclerView.Adapter<ItemOutletAdapter.ViewHolder>() {
    val items = mutableListOf<ItemPosModel.Data?>()
    private var itemClick: ((ItemPosModel.Data) -> Unit)? = null

    fun setOnItemClick(listener: (ItemPosModel.Data) -> Unit) {
        itemClick = listener
    }

    /**
     * Null entries get the progress_loading layout in onCreateViewHolder, and every other entry
     * gets the product layout.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            if (viewType == Constant.VIEW_TYPE_ITEM) R.layout.item_pos_product_outlet else R.layout.progress_loading, parent, false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The loading row has no data, so binding stops here.
        val item = items[position] ?: return
        holder.itemView.findViewById<TextView>(R.id.itemUnitName).text = item.name
        // Shows afterPrice when it is set and price otherwise, formatted by
        // Utils.getThousandFormat.
        holder.itemView.findViewById<TextView>(R.id.currentPrice).text = "Rp. ${Utils.getThousandFormat(item.afterPrice ?: item.price)},-"
        holder.itemView.setOnClickListener { itemClick?.invoke(item) }
    }

    override fun getItemCount(): Int = items.size

    fun isEmpty(): Boolean = items.isEmpty()

    /**
     * Does not notify the adapter; callers refresh the view themselves.
     */
    fun clear() = items.clear()

    fun addData(data: List<ItemPosModel.Data>) {
        // Appends after any entries already there, so a loading row still in the list stays ahead
        // of the new products.
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun addLoadingView() {
        items.add(null)
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        if (items.isNotEmpty() && items.last() == null) {
            items.removeAt(items.size - 1)
            // After removal, size equals the removed row's index; for example, a null at 4 in 5
            // entries leaves size 4.
            notifyItemRemoved(items.size)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
