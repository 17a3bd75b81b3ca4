/*
 * Lists point history entries in a RecyclerView, where a null entry in items stands for a loading
 * row shown during paging. addLoadingView appends a null and removeLoadingView drops it again if
 * it is last. addData drops every null, appends the new entries and refreshes the whole list.
 * getItemViewType maps null to the loading type, and onBindViewHolder fills only item rows. Row
 * taps reach onItemClick with the entry at the tapped position.
 */
package com.fennora.loyaltyapp.ui.history

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.HistoryPointModelNew
import com.fennora.loyaltyapp.utils.Utils

class HistoryAdapter(val context: Context) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Lazy lookups mean a holder wrapping the loading layout never searches for these ids,
         * because bind does nothing for that type.
         */
        val title: MaterialTextView by lazy { itemView.findViewById<MaterialTextView>(R.id.ic_title_history) }
        val point: MaterialTextView by lazy { itemView.findViewById<MaterialTextView>(R.id.tv_point) }
        val productName: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_product_name) }
        val productCode: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_product_code) }
        val date: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_date) }

        init {
            itemView.setOnClickListener {
                // getOrNull turns a position of -1, given while the holder is unbound, into null,
                // and the null check also skips loading entries.
                val item = items.getOrNull(adapterPosition)

                if(item != null){
                    onItemClick?.invoke(item)
                }
            }
        }
    }
    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Null marks the loading row and must only appear as the last entry for removeLoadingView to
     * find it.
     */
    val items: MutableList<HistoryPointModelNew.Data?> = ArrayList()

    var onItemClick: ((HistoryPointModelNew.Data) -> Unit)? = null

    private val options: DisplayImageOptions = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .imageScaleType(ImageScaleType.EXACTLY)
        .build()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutView: View
        return if (viewType == Constant.VIEW_TYPE_ITEM){
            layoutView = LayoutInflater.from(parent.context).inflate(R.layout.item_riwayat_point_new, parent, false)
            ViewHolder(layoutView)
        } else {
            layoutView = LayoutInflater.from(parent.context).inflate(R.layout.progress_loading, parent, false)
            // The loading layout is also wrapped in ViewHolder, the type the adapter is declared
            // with.
            ViewHolder(layoutView)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            Constant.VIEW_TYPE_ITEM -> {
                val item = items[position]
                if(item != null){
                    // Only the exact strings Scan or Sales pick the scan title and icon; any other
                    // value, null included, gets the redeem ones.
                    holder.title.text = if(item.reference == "Scan" || item.reference == "Sales") context.getString(R.string.scan) else context.getString(R.string.reedem_poin)
                    holder.title.setCompoundDrawablesWithIntrinsicBounds(if(item.reference == "Scan" || item.reference == "Sales") R.drawable.ic_flip_scan else R.drawable.ic_flip_history, 0, 0, 0)
                    // Only null hides a product line; an empty string keeps it visible but blank.
                    holder.productName.visibility = if (item.scanLog?.productName == null) View.GONE else View.VISIBLE
                    holder.productCode.visibility = if (item.scanLog?.productId == null) View.GONE else View.VISIBLE
                    holder.productName.text = item.scanLog?.productName
                    holder.productCode.text = item.scanLog?.productId
                    holder.date.text = item.createdAt
                    holder.point.text = Utils.getThousandFormat(item.point) + " " + context.getString(R.string.poin)
                    // point must be non-null here. A negative value such as -150 turns red, while
                    // zero and positive values turn green. Both branches set a colour so a
                    // recycled holder does not keep the previous row's colour.
                    if(item.point!! < 0) holder.point.setTextColor(
                        ContextCompat.getColor(context, R.color.red400)
                    )
                    else holder.point.setTextColor(ContextCompat.getColor(context, R.color.greenPosSide))
                }
            }

            else -> {
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val isLoadView = items[position] == null
        return if (isLoadView) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A list holding only the loading entry counts as not empty.
     */
    fun isEmpty(): Boolean {
        return items.size == 0
    }

    /**
     * No notify happens here; the caller must notify or follow with addData, whose full refresh
     * covers it.
     */
    fun clear(){
        items.clear()
    }

    fun addLoadingView(){
        items.add(null)
        // With 10 entries the null lands at index 10, the position reported.
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView(){
        if(items.size != 0){
            if(items[items.lastIndex] == null){
                items.removeAt(items.size - 1)
                // After removal the size equals the removed index. For example, 11 entries lose
                // index 10 and size 10 is reported.
                notifyItemRemoved(items.size)
            }
        }
    }

    fun addData(dataViews: List<HistoryPointModelNew.Data>){
        // Clear loading view if exist
        items.removeAll { it == null }
        items.addAll(dataViews)
        // A full refresh is needed because removed nulls and added entries may shift positions
        // anywhere in the list.
        notifyDataSetChanged()
    }

}
