/*
 * Shows a list of PurchaseModel.Promos as discount rows, each with a description and a value
 * prefixed by a minus sign. The caller replaces items and then calls notifyDataSetChanged, as
 * RingkasanAdapter does for each summary row.
 */
package com.fennora.loyaltyapp.ui.ordermodule.ordercart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.CartItem
import com.fennora.loyaltyapp.retrofit.model.order.PurchaseModel
import com.fennora.loyaltyapp.utils.Utils

class DiskonAdapter : RecyclerView.Adapter<DiskonAdapter.ViewHolder>() {

    /**
     * A null entry is allowed and gets view type 1.
     */
    var items = listOf<PurchaseModel.Promos?>()
    var onMinusClick: ((CartItem) -> Unit)? = null
    var onPlusClick: ((CartItem) -> Unit)? = null
    var onDeleteClick: ((CartItem) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when(holder.itemViewType){
            0 -> {
                // Only view type 0 reaches here, so a null check has already happened in
                // getItemViewType.
                val result: PurchaseModel.Promos = items[position]!!

                holder.subtotal?.let {
                    // Utils.getThousandFormat formats the value, and the leading "-" shows it as a
                    // deduction.
                    it.text = "-${Utils.getThousandFormat(result.value)}"
                }

                holder.name?.let {
                    it.text = result.description
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_ringkasan_diskon, parent, false)
        return ViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 is not handled in onBindViewHolder, so a null entry shows the inflated layout
        // unchanged.
        return if(items[position] == null) 1 else 0
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.name)
        val subtotal = view.findViewById<TextView>(R.id.subtotal)

    }
}
