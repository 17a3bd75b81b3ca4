/*
 * Lists the promos of an order detail, one row per HistoryDetailModel.Promos, showing its
 * description and its value formatted with Utils.getThousandFormat. Callers assign items directly.
 * The property has a plain setter that does not notify the adapter, so the caller has to trigger a
 * refresh itself. Every view type inflates the same row layout.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.CartItem
import com.fennora.loyaltyapp.retrofit.model.order.HistoryDetailModel
import com.fennora.loyaltyapp.utils.Utils

class DiskonAdapter() : RecyclerView.Adapter<DiskonAdapter.ViewHolder>() {
    var items : List<HistoryDetailModel.Promos> = emptyList()
    var onDeleteClick : ((CartItem)->Unit)? = null
    var onPlusClick : ((CartItem)->Unit)? = null
    var onMinusClick : ((CartItem)->Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only type 0 rows get their text set; a type 1 row keeps whatever the layout or a reused
        // holder already shows.
        if(holder.itemViewType==0) {
            val item = items[position]
            holder.subtotal?.text = Utils.getThousandFormat(item.value).toString()
            holder.name?.text = item.description
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_order_ringkasan_diskon
                , parent, false
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        return if(items[position] == null){
            1
        }else{
            0
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Both views are looked up once when a row is inflated. The safe calls in onBindViewHolder
     * skip either view if it is absent.
     */
    inner class ViewHolder(view: View):  RecyclerView.ViewHolder(view){
        val name = view.findViewById<TextView>(R.id.name)
        val subtotal = view.findViewById<TextView>(R.id.subtotal)
    }
}
