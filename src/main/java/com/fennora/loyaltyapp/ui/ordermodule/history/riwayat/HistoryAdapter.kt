/*
 * Binds a paged list of order history rows to a RecyclerView, where a null entry in items stands
 * for a loading row at the end. Callers add that row with addLoadingView while a page loads, drop
 * it with removeLoadingView, then append the page with addData. addData skips entries whose id is
 * already present. Tapping a real row passes its data to onItemClick.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayat

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.order.HistoryOrderModel
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.utils.Utils

class HistoryAdapter(val context: Context) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {
    var onItemClick: ((data: HistoryOrderModel.Data) -> Unit)? = null
    /**
     * Nullable entries are needed because a null marks a loading placeholder. getItemViewType
     * relies on this.
     */
    val items: MutableList<HistoryOrderModel.Data?> = ArrayList()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val orderNumber: TextView? = view.findViewById(R.id.textName)
        val total: TextView? = view.findViewById(R.id.total)
        val date: TextView? = view.findViewById(R.id.date)
        val rel_status = view.findViewById<RelativeLayout>(R.id.rel_status)
        val tv_status = view.findViewById<TextView>(R.id.tv_status)

        init {
            view.setOnClickListener {
                // getOrNull returns null when adapterPosition is -1 or out of range, and the entry
                // itself is null for a loading row, so neither case fires the callback.
                items.getOrNull(adapterPosition)?.let {
                    onItemClick?.invoke(it)
                }
            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Loading rows reuse ViewHolder. Their view lookups find nothing useful, but the loading
         * branch of onBindViewHolder never touches them.
         */
        val holder = when (viewType) {
            Constant.VIEW_TYPE_ITEM -> ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_riwayat, parent, false)
            )
            else -> ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.progress_loading, parent, false)
            )
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM
    }

    private val options: DisplayImageOptions = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .imageScaleType(ImageScaleType.EXACTLY)
        .build()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            Constant.VIEW_TYPE_ITEM -> {
                // The total shows as "Rp. " plus the thousand-formatted amount plus ",-". The
                // status tint, text colour and label all come from the same purchaseStatus.
                items[position]?.let {data->
                    holder.total?.text = "Rp. ${
                        Utils.getThousandFormat(data.purchaseTotal)
                    },-"
                    holder.orderNumber?.text = "#${data.code}"
                    holder.date?.text = data.date
                    holder.rel_status.background.setTint(data.purchaseStatus.getBackgroundColor())
                    holder.tv_status.setTextColor(data.purchaseStatus.getCodeColor())
                    holder.tv_status.text = context.getString(data.purchaseStatus.getStatusName())
                }
            }
            Constant.VIEW_TYPE_LOADING -> {

            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun isEmpty(): Boolean = items.size == 0

    fun clear() {
        items.clear()
    }

    fun addLoadingView() {
        items.add(null)
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        if (items.size != 0) {
            if (items.last() == null) {
                items.removeAt(items.size - 1)
                // After removal, items.size equals the old last index. For example, from 5
                // entries, index 4 is removed and 4 is reported.
                notifyItemRemoved(items.size)
            }
        }
    }

    fun addData(dataViews: List<HistoryOrderModel.Data?>) {
        dataViews.forEach {
            // The check runs against the growing list, so duplicates within the same batch are
            // dropped too. For example, with ids [1, 2] present and [2, 3] incoming, only 3 is
            // appended.
            val data = items.firstOrNull { inData->
                it?.id == inData?.id
            }
            if (data==null){
                items.add(it)
            }
        }
        // A full refresh is sent because the number and place of the added rows are not tracked.
        notifyDataSetChanged()
    }
}
