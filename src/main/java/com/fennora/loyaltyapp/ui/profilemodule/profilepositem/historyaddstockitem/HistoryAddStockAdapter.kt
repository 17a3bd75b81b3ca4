/*
 * Lists a product's stock additions in a paged RecyclerView. The caller owns the items list and
 * addData appends pages to it. addLoadingView and removeLoadingView toggle a single spinner
 * position at index items.size, which binding and clicks both skip.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.historyaddstockitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.ImageLoader
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.Pos.HistoryAddStockModel.Data
import com.fennora.loyaltyapp.utils.Utils

/**
 * A product's stock additions. While loading is set a progress row (view type 1) follows the items.
 */
class HistoryAddStockAdapter(val items: MutableList<Data>) : RecyclerView.Adapter<HistoryAddStockAdapter.ViewHolder>() {
    /**
     * Set by the screen; null means taps do nothing.
     */
    var onItemClick: ((Data) -> Unit)? = null
    /**
     * While true, the spinner position is counted after the data.
     */
    private var loading = false

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The lookups are nullable because the progress layout also goes through this holder.
         */
        val imgProduct: ImageView? = view.findViewById(R.id.imgProduct)
        val textName: TextView? = view.findViewById(R.id.textName)
        val textCode: TextView? = view.findViewById(R.id.textCode)
        val textStok: TextView? = view.findViewById(R.id.textStok)
        val textDate: TextView? = view.findViewById(R.id.textDate)

        init {
            itemView.setOnClickListener {
                // Taps at NO_POSITION or on the spinner fail the indices check and are ignored.
                if (adapterPosition in items.indices) onItemClick?.invoke(items[adapterPosition])
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The spinner position is not bound.
        if (position >= items.size) return
        val item = items[position]
        // If an entry has no product, the URL and name are null and the name text is shown empty.
        ImageLoader.getInstance().displayImage(item.product?.imageUrl, holder.imgProduct, Utils.optionImageNetwork())
        holder.textName?.text = item.product?.name
        holder.textCode?.text = item.statusString
        // Additions are shown with a plus sign, for example a quantity of 12 appears as "+12".
        holder.textStok?.text = "+" + Utils.getThousandFormat(item.quantity)
        holder.textDate?.text = item.formattedCreatedAt
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(if (viewType == Constant.VIEW_TYPE_ITEM) R.layout.item_history_add_stock else R.layout.progress_loading, parent, false))

    /**
     * Indices from items.size onward are the spinner.
     */
    override fun getItemViewType(position: Int): Int = if (position < items.size) Constant.VIEW_TYPE_ITEM else Constant.VIEW_TYPE_LOADING

    override fun getItemCount(): Int = items.size + if (loading) 1 else 0

    fun addLoadingView() {
        if (!loading) {
            loading = true
            // The guard keeps a second call from inserting another spinner.
            notifyItemInserted(items.size)
        }
    }

    fun removeLoadingView() {
        if (loading) {
            loading = false
            // The flag is reset before the removal, so the recount already leaves out the spinner.
            notifyItemRemoved(items.size)
        }
    }

    /**
     * Appends a page and redraws all rows, leaving the loading state as it was.
     */
    fun addData(dataViews: List<Data>) {
        items.addAll(dataViews)
        notifyDataSetChanged()
    }
}
