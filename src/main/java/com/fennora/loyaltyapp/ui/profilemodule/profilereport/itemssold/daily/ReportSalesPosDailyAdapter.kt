/*
 * Binds product rows from a private mutable copy of the given list, so later edits to the caller's
 * list are not seen. The view type is chosen by whether an entry is null. addLoadingView and
 * removeLoadingView append and drop a trailing null loader row for paging, and notify the
 * RecyclerView of each change.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.daily

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportSalesModel
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * Items sold: a product row (view type 0) per product, and a null entry as the loading row (view
 * type 1). The adapter keeps its own copy of the list it is given.
 */
class ReportSalesPosDailyAdapter(list: List<ReportSalesModel.Products?>) :
    RecyclerView.Adapter<ReportSalesPosDailyAdapter.ViewHolder>() {
    /**
     * Public and mutable; code that edits it directly must also send the matching notify call, as
     * the two methods below do.
     */
    val items: MutableList<ReportSalesModel.Products?> = list.toMutableList()

    /**
     * The views are nullable because the loading layout has none of these ids, so findViewById
     * returns null for a loader holder.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView? = view.findViewById(R.id.img)
        val textProduct: TextView? = view.findViewById(R.id.tv_product)
        val textSales: TextView? = view.findViewById(R.id.tv_sales)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = if (viewType == Constant.VIEW_TYPE_ITEM) R.layout.item_report_sales_pos else R.layout.progress_loading
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A loading row holds null, so nothing is bound for it.
        items[position]?.let {
            holder.textProduct?.text = it.productName
            // Shows the sold count followed by the word Terjual, e.g. soldTotal 12 gives "12
            // Terjual".
            holder.textSales?.text = "${it.soldTotal} Terjual"
            // With an empty URL, any pending load is cancelled and the image is cleared. Otherwise
            // a recycled holder could keep, or later receive, another product's picture.
            if (it.imageUrl.isNotEmpty()) ImageLoader.getInstance().displayImage(it.imageUrl, holder.image)
            else holder.image?.let { img ->
                ImageLoader.getInstance().cancelDisplayTask(img)
                img.setImageDrawable(null)
            }
        }
    }

    /**
     * Null means loader. The type comes from the entry itself, so a null anywhere in the list
     * renders as a spinner row.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM

    override fun getItemCount() = items.size

    /**
     * Appends the null loader at the end and notifies its index. Calling it twice adds two loader
     * rows.
     */
    fun addLoadingView() {
        items.add(null)
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        // Removes only a trailing null, so it does nothing on an empty list or when the loader is
        // already gone.
        if (items.isNotEmpty() && items.last() == null) {
            items.removeAt(items.size - 1)
            // items.size is read after the removal, which equals the old last index: with 5 rows
            // and the loader at 4, the removal leaves size 4 and row 4 is notified.
            notifyItemRemoved(items.size)
        }
    }
}
