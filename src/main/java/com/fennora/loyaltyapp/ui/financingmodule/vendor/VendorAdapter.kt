/*
 * The list and the loading flag decide every position. Indices below items.size are products, and
 * index items.size is the loading row while the flag is set. Only the edit view reacts to taps,
 * and the callback is read at tap time, so it can be set after binding; addData grows the
 * constructor's list itself.
 */
package com.fennora.loyaltyapp.ui.financingmodule.vendor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.finance.VendorFinanceModel
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.utils.Utils

/**
 * A provider's loan products: type, rate, tenor and amount range; a tap picks one. A loading row
 * follows while the next page loads.
 */
class VendorAdapter(val context: Context, val items: MutableList<VendorFinanceModel.Data>) :
    RecyclerView.Adapter<VendorAdapter.ViewHolder>() {
    private var loading = false
    private var onItemClick: ((VendorFinanceModel.Data) -> Unit)? = null

    fun setOnItemClick(listener: (VendorFinanceModel.Data) -> Unit) {
        onItemClick = listener
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Nullable since the same holder also wraps the loading layout, where these views may be
         * absent.
         */
        val type: TextView? = view.findViewById(R.id.textCurrentPoint)
        val rate: TextView? = view.findViewById(R.id.textId2)
        val tenor: TextView? = view.findViewById(R.id.textId3)
        val amount: TextView? = view.findViewById(R.id.textPhone)

        init {
            // getOrNull skips taps whose holder no longer maps to an item, e.g. position -1 after
            // a removal.
            view.findViewById<View>(R.id.edit)?.setOnClickListener { items.getOrNull(adapterPosition)?.let { onItemClick?.invoke(it) } }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = if (viewType == Constant.VIEW_TYPE_ITEM) R.layout.item_finance_vendor else R.layout.progress_loading
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position !in items.indices) return
        val item = items[position]
        holder.type?.text = item.finance.name + " - " + item.typeString
        // A missing rate shows as 0.0; others print as Double.toString gives them, e.g. 1.5.
        holder.rate?.text = context.getString(R.string.finance_rate, (item.rate ?: 0.0).toString())
        // toInt drops the fraction, so a tenor of 6.9 shows 6 and a missing one shows 0.
        holder.tenor?.text = context.getString(R.string.finance_tenor, (item.tenor ?: 0.0).toInt())
        holder.amount?.text = context.getString(R.string.finance_range, Utils.getThousandFormat(item.minAmount), Utils.getThousandFormat(item.maxAmount))
    }

    override fun getItemViewType(position: Int) = if (position < items.size) Constant.VIEW_TYPE_ITEM else Constant.VIEW_TYPE_LOADING

    override fun getItemCount() = items.size + if (loading) 1 else 0

    fun addLoadingView() {
        // Notifies index items.size, where the loading row always sits; the flag makes repeated
        // calls do nothing.
        if (!loading) {
            loading = true
            notifyItemInserted(items.size)
        }
    }

    fun removeLoadingView() {
        if (loading) {
            loading = false
            notifyItemRemoved(items.size)
        }
    }

    fun addData(data: List<VendorFinanceModel.Data>) {
        items.addAll(data)
        notifyDataSetChanged()
    }
}
