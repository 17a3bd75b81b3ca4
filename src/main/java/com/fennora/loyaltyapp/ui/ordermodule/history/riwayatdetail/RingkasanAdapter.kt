/*
 * Shows an order summary as one item_order_ringkasan row per HistoryDetailModel entry, with
 * subtotal, name and quantity plus package description. Each row nests a non-scrolling list of
 * that entry's promos, built with a DiskonAdapter, so only the outer list scrolls. Every row uses
 * the same layout, whatever its view type.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.CartItem
import com.fennora.loyaltyapp.retrofit.model.order.HistoryDetailModel
import com.fennora.loyaltyapp.ui.NoScrollLinearManager
import com.fennora.loyaltyapp.utils.Utils

class RingkasanAdapter(
    val context: Context
) : RecyclerView.Adapter<RingkasanAdapter.ViewHolder>() {

    /**
     * A plain property, so assigning a new list does not refresh the view, and the caller must
     * notify the adapter afterwards.
     */
    var items = emptyList<HistoryDetailModel.Items>()
    var onPlusClick: ((CartItem) -> Unit)? = null
    var onMinusClick: ((CartItem) -> Unit)? = null
    var onDeleteClick: ((CartItem) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only view type 0 gets its texts and promo list bound; getItemViewType gives 1 for a null
        // entry, and that row keeps its views as they are.
        if (holder.itemViewType == 0) {
            val item = items[position]
            holder.subtotal?.text = Utils.getThousandFormat(item.subtotal)
            holder.name?.text = item.item.name
            // For example, quantity 3 with packageDescription "Pack" reads "3x Pack".
            holder.quantity?.text = item.quantity.toString() + "x " + item.item.packageDescription

            // promo
            val adapter = DiskonAdapter()
            adapter.items = item.promos
            adapter.notifyDataSetChanged()
            holder.rv.layoutManager = NoScrollLinearManager(context)
            (holder.rv.layoutManager as NoScrollLinearManager).disableScrolling()
            holder.rv.adapter = adapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_ringkasan, parent, false)
        return ViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item == null) 1 else 0
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val subtotal = view.findViewById<TextView>(R.id.subtotal)
        val name = view.findViewById<TextView>(R.id.name)
        val quantity = view.findViewById<TextView>(R.id.quantity)
        val rv = view.findViewById<RecyclerView>(R.id.rv)
    }

}
