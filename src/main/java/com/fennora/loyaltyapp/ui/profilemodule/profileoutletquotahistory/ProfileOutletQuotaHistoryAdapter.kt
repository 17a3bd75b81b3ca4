/*
 * Lists the quota changes of an outlet's products in a paged RecyclerView. It inflates the same
 * row layout as the quota list. The items list belongs to the caller. addData appends pages, and
 * the loading flag adds one spinner position at index items.size, which getItemCount,
 * getItemViewType, binding and clicks all treat as having no data.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletquotahistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.ImageLoader
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.profile.OutletQuotaHistoryModel.Data
import com.fennora.loyaltyapp.utils.Utils

/**
 * Quota changes of the outlet's products. While loading is set a progress row (view type 1)
 * follows the items.
 */
class ProfileOutletQuotaHistoryAdapter(val items: MutableList<Data>) : RecyclerView.Adapter<ProfileOutletQuotaHistoryAdapter.ViewHolder>() {
    /**
     * Null until the screen sets it; taps are ignored meanwhile.
     */
    var onItemClick: ((Data) -> Unit)? = null
    /**
     * True while the trailing spinner position is counted.
     */
    private var loading = false

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The holder views are nullable so the progress layout can share this holder class, and
         * each one is written only through ?..
         */
        val imgProduct: ImageView? = view.findViewById(R.id.imgProduct)
        val textName: TextView? = view.findViewById(R.id.textName)
        val textId: TextView? = view.findViewById(R.id.textId)
        val textJumlah: TextView? = view.findViewById(R.id.textJumlah)
        val textScanned: TextView? = view.findViewById(R.id.textScanned)
        val textId2: TextView? = view.findViewById(R.id.textId2)

        init {
            itemView.setOnClickListener {
                // Taps at NO_POSITION or on the spinner fall outside items.indices and are
                // dropped.
                if (adapterPosition in items.indices) onItemClick?.invoke(items[adapterPosition])
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // There is nothing to bind at the spinner position.
        if (position >= items.size) return
        val item = items[position]
        ImageLoader.getInstance().displayImage(item.productImage, holder.imgProduct, Utils.optionImageNetwork())
        holder.textName?.text = item.productName
        holder.textId?.text = item.productSeriesName
        holder.textJumlah?.text = Utils.getThousandFormat(item.quantity)
        holder.textScanned?.text = Utils.getThousandFormat(item.claimed)
        // The second ID slot of the shared row layout holds the creation date, formatted by
        // Utils.getUserDateFormat.
        holder.textId2?.text = Utils.getUserDateFormat(item.createdAt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(if (viewType == Constant.VIEW_TYPE_ITEM) R.layout.item_profile_outlet_quota else R.layout.progress_loading, parent, false))

    /**
     * Positions from items.size onward use the loading view type.
     */
    override fun getItemViewType(position: Int): Int = if (position < items.size) Constant.VIEW_TYPE_ITEM else Constant.VIEW_TYPE_LOADING

    override fun getItemCount(): Int = items.size + if (loading) 1 else 0

    fun addLoadingView() {
        if (!loading) {
            loading = true
            // The guard keeps the spinner from being counted or announced twice.
            notifyItemInserted(items.size)
        }
    }

    fun removeLoadingView() {
        if (loading) {
            loading = false
            // The flag is reset before notifying, so the item count already excludes the removed
            // row.
            notifyItemRemoved(items.size)
        }
    }

    /**
     * Adds the new page and refreshes all rows, without touching the loading flag.
     */
    fun addData(dataViews: List<Data>) {
        items.addAll(dataViews)
        notifyDataSetChanged()
    }
}
