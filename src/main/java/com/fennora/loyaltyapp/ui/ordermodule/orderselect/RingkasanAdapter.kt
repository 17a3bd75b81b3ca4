/*
 * Shows a read-only list of purchase result items, one row per entry in items, each with its name,
 * quantity and subtotal. The caller sets items and then notifies the adapter. Every row uses the
 * item_order_ringkasan layout, and only rows whose view type is 0 get their text filled in.
 */
package com.fennora.loyaltyapp.ui.ordermodule.orderselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.CartItem
import com.fennora.loyaltyapp.retrofit.model.order.PurchaseModel
import com.fennora.loyaltyapp.utils.Utils

class RingkasanAdapter : RecyclerView.Adapter<RingkasanAdapter.ViewHolder>() {

    var onPlusClick: ((CartItem?) -> Unit)? = null
    var onMinusClick: ((CartItem?) -> Unit)? = null
    var onDeleteClick: ((CartItem?) -> Unit)? = null
    var items = emptyList<PurchaseModel.ItemsResult>()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.name)
        val subtotal = view.findViewById<TextView>(R.id.subtotal)
        val quantity = view.findViewById<TextView>(R.id.quantity)

    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (holder.itemViewType == 0) {

            val cartItem = items[position]
            // The subtotal goes through Utils' thousand format and is wrapped in an "Rp. " prefix
            // and a ",-" suffix, while the quantity is shown as its plain number.
            holder.subtotal?.text = "Rp. " + Utils.getThousandFormat(cartItem.subtotal) + ",-"
            holder.name?.text = cartItem.name
            holder.quantity?.text = cartItem.quantity.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_order_ringkasan, parent, false)
        )
    }


    override fun getItemViewType(position: Int): Int {
        return if (this.items[position] == null) 1 else 0
    }


    /**
     * The row count follows items directly, so replacing items without a notify call leaves the
     * list showing stale rows.
     */
    override fun getItemCount(): Int = items.size


}
