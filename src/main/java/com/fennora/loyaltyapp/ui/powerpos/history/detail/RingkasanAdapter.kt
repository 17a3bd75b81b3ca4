/*
 * Shows the products of a purchase history detail as rows inflated from item_order_ringkasan. Each
 * row gives a formatted subtotal, the product name and a quantity line. Callers replace items to
 * change what is shown, and both the count and every bind read that list directly.
 */
package com.fennora.loyaltyapp.ui.powerpos.history.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.CartItem
import com.fennora.loyaltyapp.retrofit.model.posfeature.history.HistoryPosDetailModel
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.utils.Utils

class RingkasanAdapter(val context: Context) : RecyclerView.Adapter<RingkasanAdapter.ViewHolder>() {
    /**
     * Assigning a new list does not notify the adapter, so the caller must also call a notify
     * method for the rows to refresh.
     */
    var items = listOf<HistoryPosDetailModel.PurchaseProducts>()
    var onDeleteClick: ((CartItem) -> Unit)? = null
    var onMinusClick: ((CartItem) -> Unit)? = null
    var onPlusClick: ((CartItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_ringkasan, parent, false)
        return ViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry takes the loading type and any other entry takes the item type. Only the
        // item type is filled in onBindViewHolder, so a loading row stays as inflated.
        if(items[position]==null){
            return Constant.VIEW_TYPE_LOADING
        }
        else return Constant.VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when(holder.itemViewType){
            Constant.VIEW_TYPE_ITEM -> {
                // This local holds the single product for this row.
                val product = items[position]
                holder.subtotal?.text = Utils.getThousandFormat(product.subtotal)
                holder.name?.text = product.productName
                // For example, quantity 2 and the name Rice give the text "2x Rice".
                holder.quantity?.text = "${product.quantity}x ${product.productName}"
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name:TextView? = view.findViewById(R.id.name)
        val subtotal:TextView? = view.findViewById(R.id.subtotal)
        val quantity:TextView? = view.findViewById(R.id.quantity)
        val rv:RecyclerView? = view.findViewById(R.id.rv)
    }
}
