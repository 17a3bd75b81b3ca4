/*
 * Binds best-seller product rows into a RecyclerView, with null entries standing for loading rows
 * during paged loading. getItemViewType maps null to the loading type and everything else to the
 * item type. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills text only
 * for item rows. A paging caller adds a loading row with addLoadingView, then calls
 * removeLoadingView or addData, which strips the nulls and appends the next page.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.daily

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportBestModel

class ReportBestPosDailyAdapter(list: List<ReportBestModel.Products?>) :
    RecyclerView.Adapter<ReportBestPosDailyAdapter.ViewHolder>() {
    /**
     * Copied into a mutable list, so loading rows and new pages change only this list and never
     * the caller's.
     */
    val items: MutableList<ReportBestModel.Products?> = list.toMutableList()
    var onItemClick: ((ReportBestModel.Products) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textSequence: TextView? = view.findViewById(R.id.tv_seq)
        val textProduct: TextView? = view.findViewById(R.id.tv_product)
        val textAmount: TextView? = view.findViewById(R.id.tv_amount)
        init {
            itemView.setOnClickListener {
                // getOrNull absorbs the -1 position of a holder that is no longer bound, and the
                // null check skips loading rows, so the callback only ever receives a product.
                items.getOrNull(adapterPosition)?.let { product ->
                    onItemClick?.invoke(product)
                }
            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Loading rows are left as inflated. For an item row, a sequence of 3 and a soldTotal of
         * 12 display as "#3" and "12 Terjual".
         */
        if (holder.itemViewType == Constant.VIEW_TYPE_ITEM) {
            val data = items[position]
            data?.let {

                holder.textSequence?.text = "#${it.sequence}"
                holder.textProduct?.text = it.productName
                holder.textAmount?.text = "${it.soldTotal} Terjual"
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // On the loading layout, the three text-view lookups return null when those ids are
        // absent, and the nullable fields with safe calls tolerate that.
        return if (viewType == Constant.VIEW_TYPE_ITEM) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_report_best_pos, parent, false)
            ViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.progress_loading, parent, false)
            ViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM
    }

    override fun getItemCount() = items.size

    fun addLoadingView() {
        items.add(null)
        // The index is taken after the add, so it points at the new last row.
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        // The size check keeps last() from throwing on an empty list. A last row that is not null
        // means no loader is present, so repeated calls do nothing.
        if (items.size != 0) {
            if (items.last() == null) {
                items.removeAt(items.size - 1)
                // After removeAt, items.size equals the removed index. Six rows with the loader at
                // 5 leave five rows, and position 5 is notified.
                notifyItemRemoved(items.size)
            }
        }
    }

    fun addData(dataViews: List<ReportBestModel.Products>) {
        // drop the loading placeholders before appending the new page
        items.removeAll { view -> view == null }
        items.addAll(dataViews)
        // A full refresh is used because removing nulls and appending the page shift positions
        // together.
        notifyDataSetChanged()
    }

}
