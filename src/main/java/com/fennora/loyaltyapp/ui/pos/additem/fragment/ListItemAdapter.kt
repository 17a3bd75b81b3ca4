/*
 * Supplies rows for the item list from one mutable list, where a null entry stands for the loading
 * footer and decides the view type. addData appends only items whose id is not already present,
 * then redraws everything. clear empties the list without notifying, so the caller must follow it
 * with a notify or with addData. A row click checks stock before passing the item to onItemClick.
 */
package com.fennora.loyaltyapp.ui.pos.additem.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.utils.Utils

class ListItemAdapter(val context: Context, val category: String) : RecyclerView.Adapter<ListItemAdapter.ViewHolder>() {
    /**
     * Positions index this list directly; a null entry is a loading row.
     */
    val items = mutableListOf<ItemModelNew.Data?>()
    var onItemClick: ((ItemModelNew.Data) -> Unit)? = null


    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Loading rows have nothing to bind. For category "pertamina" the stock text is hidden
         * instead of filled.
         */
        if (holder.itemViewType == Constant.VIEW_TYPE_ITEM) {
            items[position]?.let {
                holder.textName?.text = it.name
                holder.textPrice?.text = "Rp ${Utils.getThousandFormat(it.price)},-"
                if(category == "pertamina"){
                    holder.textStock?.visibility = View.GONE
                }else {
                    holder.textStock?.text = it.currentStock.toString()
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v : View
        if (viewType == Constant.VIEW_TYPE_ITEM) {
            v = LayoutInflater.from(parent.context).inflate(R.layout.item_pos_crm_item, parent, false)
            return ViewHolder(v)
        } else {
            v = LayoutInflater.from(parent.context).inflate(R.layout.progress_loading, parent, false)
            return ViewHolder(v)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun isEmpty(): Boolean{
        return items.size == 0
    }

    fun clear() {
        // No notify here; callers call notifyDataSetChanged themselves or rely on the one in
        // addData.
        items.clear()
    }

    fun addLoadingView() {
        // Appended as null at the end, so getItemViewType reports that position as loading.
        items.add(null)
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        //Remove loading item
        if (items.size != 0) {
            // Removes only a trailing null. After removeAt, items.size equals the old last index:
            // with a footer at 4, size becomes 4 and position 4 is notified.
            if (items[items.size - 1] == null) {
                items.removeAt(items.size - 1)
                notifyItemRemoved(items.size)
            }
        }
    }

    fun addData(dataViews: List<ItemModelNew.Data>) {
        for (v in dataViews) {
            var duplicate: ItemModelNew.Data? = null
            // Compares against everything already in items, including entries added earlier in
            // this same call. With ids 1 and 2 present and 2, 3 incoming, only 3 is added.
            duplicate = items.lastOrNull { v?.id == it?.id }

            if (duplicate == null)
                items.add(v)
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textName: TextView? = view.findViewById(R.id.textName)
        val textPrice: TextView? = view.findViewById(R.id.textPrice)
        val textStock: TextView? = view.findViewById(R.id.textStock)

        init {
            itemView.setOnClickListener {
                // A position with no item counts as stock 0. Stock of 0 or less blocks the click
                // unless category is "pertamina".
                val stock = items.getOrNull(adapterPosition)?.currentStock ?: 0
                if(stock <= 0 && category != "pertamina"){
                    Toast.makeText(context,context.getString(R.string.stock_empty), Toast.LENGTH_SHORT).show()
                }else {
                    items.getOrNull(adapterPosition)?.let {
                        onItemClick?.invoke(it)
                    }
                }
            }
        }
    }
}
