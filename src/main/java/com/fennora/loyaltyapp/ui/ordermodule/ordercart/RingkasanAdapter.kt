/*
 * Shows the items of a purchase result as summary rows with name, subtotal and quantity. Each row
 * also holds a nested list of its promos, drawn by DiskonAdapter. The nested list is built again
 * on every bind, with a fresh adapter and a layout manager that has scrolling turned off. Null
 * entries, like in DiskonAdapter, get view type 1 and are not bound.
 */
package com.fennora.loyaltyapp.ui.ordermodule.ordercart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.CartItem
import com.fennora.loyaltyapp.retrofit.model.order.PurchaseModel
import com.fennora.loyaltyapp.ui.NoScrollLinearManager
import com.fennora.loyaltyapp.utils.Utils

class RingkasanAdapter(val context: Context) : RecyclerView.Adapter<RingkasanAdapter.ViewHolder>() {

    /**
     * Replaced by assignment, and the caller is expected to call notifyDataSetChanged afterwards.
     */
    var items = listOf<PurchaseModel.ItemsResult?>()

    var onMinusClick: ((CartItem) -> Unit)? = null
    var onPlusClick: ((CartItem) -> Unit)? = null
    var onDeleteClick: ((CartItem) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when(holder.itemViewType){
            0 -> {
                // Safe to unwrap because view type 0 is only given to non-null entries.
                val result: PurchaseModel.ItemsResult = items[position]!!

                holder.subtotal?.let {
                    it.text = "${Utils.getThousandFormat(result.subtotal)}"
                }

                holder.name?.let {
                    it.text = result.name
                }

                holder.quantity?.let {
                    // For example, quantity 2 with packageDescription "Box" shows "2x Box".
                    it.text = "${result.quantity}x ${result.packageDescription}"
                }
                // A new adapter is made for each bind, so a recycled holder never shows promos
                // from the item it held before.
                val adapter = DiskonAdapter()
                adapter.items = result.promos
                adapter.notifyDataSetChanged()

                // disableScrolling stops the nested list from scrolling inside the outer list.
                holder.rv.layoutManager = NoScrollLinearManager(context)
                (holder.rv.layoutManager as NoScrollLinearManager).disableScrolling()
                holder.rv.adapter = adapter
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_ringkasan, parent, false)
        return ViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return if(items[position] == null) 1 else 0
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.name)
        val subtotal = view.findViewById<TextView>(R.id.subtotal)
        val quantity = view.findViewById<TextView>(R.id.quantity)
        /**
         * These lookups give null if the layout lacks the id, which is why the text views above
         * are set through ?.let.
         */
        val rv = view.findViewById<RecyclerView>(R.id.rv)

    }
}
