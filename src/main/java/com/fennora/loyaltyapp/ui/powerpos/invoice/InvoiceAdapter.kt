/*
 * Lists the purchased products of a POS invoice, one row per product, showing its name, formatted
 * subtotal and a quantity label. The caller replaces the whole list through items, and each bind
 * reads the entry at its position from that list.
 */
package com.fennora.loyaltyapp.ui.powerpos.invoice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.history.HistoryPosInvoiceModel
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.utils.Utils

class InvoiceAdapter(val context: Context): RecyclerView.Adapter<InvoiceAdapter.ViewHolder>() {
    /**
     * Assigning a new list does not notify the adapter, so the caller must refresh it after
     * replacing items.
     */
    var items: List<HistoryPosInvoiceModel.PurchaseProducts> = listOf()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.name)
        val subtotal = view.findViewById<TextView>(R.id.subtotal)
        val quantity = view.findViewById<TextView>(R.id.quantity)
        val rv = view.findViewById<RecyclerView>(R.id.rv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_invoice_purchase, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Text is filled only for rows typed VIEW_TYPE_ITEM, and the safe calls skip any view the
        // row layout lacks.
        if(holder.itemViewType == Constant.VIEW_TYPE_ITEM) {
            val it = items[position]
            holder.subtotal?.text = Utils.getThousandFormat(it.subtotal)
            holder.name?.text = it.productName
            // Quantity and name are joined, so a quantity of 2 of "Tea" shows "2x Tea".
            holder.quantity?.text = it.quantity.toString() + "x " + it.productName
        }
    }


    override fun getItemViewType(position: Int): Int = items[position]?.let { Constant.VIEW_TYPE_ITEM } ?: Constant.VIEW_TYPE_LOADING

    override fun getItemCount() = items.size

}
