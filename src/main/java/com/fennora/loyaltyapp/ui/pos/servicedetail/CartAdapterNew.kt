/*
 * Binds each line of a service order to an item_crm_detail_cart row. It shows the name, the
 * quantity times the unit price, the scanned codes over the quantity and the line total. The
 * adapter never changes the list it is given; each bind reads the entry at that position.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.utils.Utils

/**
 * Read-only product lines of a service order, with the scanned codes counted against the quantity.
 */
class CartAdapterNew(val context: Context) : RecyclerView.Adapter<CartAdapterNew.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setItems is called.
     */
    private var items: List<ItemModelNew.Data> = listOf()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // These views are nullable, so a layout without one of these ids leaves that text unset
        // instead of failing.
        val textName: TextView? = view.findViewById(R.id.textName)
        val textQty: TextView? = view.findViewById(R.id.textQty)
        val textScanned: TextView? = view.findViewById(R.id.textScanned)
        val totalAfterDisc: TextView? = view.findViewById(R.id.totalAfterDisc)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_crm_detail_cart, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.textName?.text = data.name
        holder.textQty?.text = "${data.quantity} x Rp ${Utils.getThousandFormat(data.price)}"
        // A null codes list counts as 0. For example, quantity 3 with two codes reads as the scan
        // string followed by 2/3.
        holder.textScanned?.text = "${context.getString(R.string.scan)} ${data.codes?.size ?: 0}/${data.quantity}"
        holder.totalAfterDisc?.text = "Rp ${Utils.getThousandFormat(data.total)},-"
    }

    override fun getItemCount(): Int = items.size

    /**
     * Only swaps the reference. Rows are redrawn only when the caller notifies the adapter or
     * attaches it to the RecyclerView.
     */
    fun setItems(list: List<ItemModelNew.Data>) {
        items = list
    }
}
