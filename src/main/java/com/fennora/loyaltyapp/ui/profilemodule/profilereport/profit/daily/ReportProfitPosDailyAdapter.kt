/*
 * Lists profit report products in a RecyclerView, with null entries standing for a loading row. A
 * paging caller can append a placeholder with addLoadingView, then pass the next page to addData,
 * which clears placeholders before appending; removeLoadingView drops only a trailing placeholder.
 * getItemViewType picks the type by whether an entry is null, and only non-null rows are bound and
 * clickable.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.daily

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportProfitModel
import com.fennora.loyaltyapp.utils.Utils

class ReportProfitPosDailyAdapter(list: List<ReportProfitModel.Products?>) :
    RecyclerView.Adapter<ReportProfitPosDailyAdapter.ViewHolder>() {
    /**
     * Copied, so paging changes never touch the caller's list.
     */
    val items: MutableList<ReportProfitModel.Products?> = list.toMutableList()

    var onItemClick: ((ReportProfitModel.Products) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val textProduct = view.findViewById<TextView>(R.id.tv_product)
        val textAmountSales = view.findViewById<TextView>(R.id.tv_amount_sales)
        val textAmountProfit = view.findViewById<TextView>(R.id.tv_amount_profit)

        init {
            itemView.setOnClickListener {
                // getOrNull guards against NO_POSITION (-1) during layout changes; a null
                // placeholder also makes the click a no-op.
                val item = items.getOrNull(adapterPosition)
                item?.let {
                    onItemClick?.invoke(it)
                }
            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.itemViewType == Constant.VIEW_TYPE_ITEM) {
            val item = items[position]
            item?.let {
                // Rank is position plus one, so position 0 shows #1.
                holder.textProduct?.text = "#${position + 1} ${item.productName}"
                holder.textAmountSales?.text = "${item.soldTotal} Terjual"
                holder.textAmountProfit?.text = "Rp. ${Utils.getThousandFormat(item.profit.toDouble())}"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == Constant.VIEW_TYPE_ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_report_profit_pos, parent, false)
            ViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.progress_loading, parent, false)
            ViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addLoadingView() {
        items.add(null)
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        if (items.size != 0) {
            if (items.last() == null) {
                items.removeAt(items.size - 1)
                // After removal, size equals the old last index: from 5 entries, index 4 is
                // removed and 4 is notified.
                notifyItemRemoved(items.size)
            }
        }
    }

    fun addData(dataViews: List<ReportProfitModel.Products>) {
        // drop loading placeholders before appending the new page
        items.removeAll { it == null }

        items.addAll(dataViews)
        // Full refresh, since removed placeholders and appended rows change positions across the
        // list.
        notifyDataSetChanged()
    }

}
