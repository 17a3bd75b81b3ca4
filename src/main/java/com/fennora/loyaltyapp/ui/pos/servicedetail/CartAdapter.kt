/*
 * Lists ItemModel.Data lines from item_crm_detail_cart, each with its name, quantity times
 * discounted unit price, and line total. It has no click handling. setItems replaces the list, and
 * the caller notifies.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModel
import com.fennora.loyaltyapp.utils.Utils

/**
 * Read-only item lines of an old-model booking.
 */
class CartAdapter : RecyclerView.Adapter<CartAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setItems runs and the caller notifies.
     */
    private var items: List<ItemModel.Data> = listOf()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Nullable, so a layout missing one of these ids just leaves that field blank.
        val textName: TextView? = view.findViewById(R.id.textName)
        val textQty: TextView? = view.findViewById(R.id.textQty)
        val totalAfterDisc: TextView? = view.findViewById(R.id.totalAfterDisc)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_crm_detail_cart, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.textName?.text = data.name
        // For quantity 2 and priceAfterDiscount 15000, this reads "2 x Rp " followed by 15000
        // formatted, and the total below formats 30000.
        holder.textQty?.text = "${data.quantity} x Rp ${Utils.getThousandFormat(data.priceAfterDiscount)}"
        holder.totalAfterDisc?.text = "Rp ${Utils.getThousandFormat(data.priceAfterDiscount * data.quantity)},-"
    }

    override fun getItemCount(): Int = items.size

    fun setItems(list: List<ItemModel.Data>) {
        items = list
    }
}
