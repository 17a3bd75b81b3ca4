/*
 * Lists loan products with a submit button on each row; a null entry in items stands for the
 * spinner row. getItemViewType picks the layout by whether the entry is null, and onBindViewHolder
 * skips nulls. addLoadingView appends a null, removeLoadingView drops one only from the end, and
 * addData strips every null before appending, so the spinner never stays among the data.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.talangan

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
 * A provider's loans: type, rate, tenor and amount range, with a submit button each. A null entry
 * is the loading row.
 */
class TalanganAdapter(val context: Context, val items: MutableList<VendorFinanceModel.Data?>) :
    RecyclerView.Adapter<TalanganAdapter.ViewHolder>() {
    private var onItemClick: ((VendorFinanceModel.Data) -> Unit)? = null

    fun setOnItemClick(listener: (VendorFinanceModel.Data) -> Unit) {
        onItemClick = listener
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val type: TextView? = view.findViewById(R.id.typeFinance)
        val name: TextView? = view.findViewById(R.id.textCurrentPoint)
        val rate: TextView? = view.findViewById(R.id.textId2)
        val tenor: TextView? = view.findViewById(R.id.textId3)
        val amount: TextView? = view.findViewById(R.id.textPhone)

        init {
            view.findViewById<View>(R.id.editSubmit)?.setOnClickListener {
                // getOrNull gives null for a detached holder's -1, and let skips the null spinner
                // entry.
                items.getOrNull(adapterPosition)?.let { onItemClick?.invoke(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = if (viewType == Constant.VIEW_TYPE_ITEM) R.layout.item_talangan else R.layout.progress_loading
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position] ?: return
        holder.type?.text = item.typeString
        holder.name?.text = item.finance.name
        // A missing rate prints as 0.0.
        holder.rate?.text = context.getString(R.string.finance_rate, (item.rate ?: 0.0).toString())
        // toInt drops any fraction; a missing tenor shows 0.
        holder.tenor?.text = context.getString(R.string.finance_tenor, (item.tenor ?: 0.0).toInt())
        // A minimum of 100000 and a maximum of 5000000 read as 100.000 and 5.000.000.
        holder.amount?.text = context.getString(R.string.finance_range, Utils.getThousandFormat(item.minAmount), Utils.getThousandFormat(item.maxAmount))
    }

    override fun getItemViewType(position: Int) = if (items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM

    override fun getItemCount() = items.size

    fun addLoadingView() {
        items.add(null)
        // The appended null sits at the last index.
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        // Only a trailing null is removed; an empty list, or a data row at the end, leaves items
        // unchanged.
        if (items.isNotEmpty() && items.last() == null) {
            items.removeAt(items.size - 1)
            // After the removal, items.size equals the index the spinner had.
            notifyItemRemoved(items.size)
        }
    }

    fun addData(data: List<VendorFinanceModel.Data>) {
        // Every null goes, wherever it is, so the spinner never ends up between old and new rows.
        items.removeAll { it == null }
        items.addAll(data)
        notifyDataSetChanged()
    }
}
