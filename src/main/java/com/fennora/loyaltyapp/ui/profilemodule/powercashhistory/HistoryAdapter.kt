/*
 * Displays power cash history entries in a RecyclerView, with a null entry in items standing for a
 * loading row at the end. getItemViewType marks null entries as loading, so onCreateViewHolder
 * inflates the progress layout for them. onBindViewHolder fills only real entries. While a page
 * loads, callers add the loading row, remove it when the page arrives, and then call addData,
 * which adds only entries whose id is not already present. A tap on a row passes that entry to
 * onItemClick.
 */
package com.fennora.loyaltyapp.ui.profilemodule.powercashhistory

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
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.profile.PowerModel
import com.fennora.loyaltyapp.utils.toDate
import com.fennora.loyaltyapp.utils.userDateFormat

class HistoryAdapter(val context: Context) :
    RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    var onItemClick: ((PowerModel.Data) -> Unit)? = null
    // A null entry stands for the loading row
    val items: MutableList<PowerModel.Data?> = mutableListOf()
    private val options: DisplayImageOptions = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .imageScaleType(ImageScaleType.EXACTLY)
        .build()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both branches return the same ViewHolder type. The loading row is never filled, because
        // onBindViewHolder handles only VIEW_TYPE_ITEM.
        return if (viewType == Constant.VIEW_TYPE_ITEM) {
            val v = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_profile_power, parent, false)
            ViewHolder(v)
        } else {
            val v = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.progress_loading, parent, false)
            ViewHolder(v)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.itemViewType == Constant.VIEW_TYPE_ITEM) {
            items[position]?.let { item ->
                holder.total?.text = ""
                // createdAt arrives as "yyyy-MM-dd HH:mm:ss" and is shown as, for example, "05
                // March 2024, 14:30:00".
                holder.date?.text = item.createdAt.toDate("yyyy-MM-dd HH:mm:ss")
                    .userDateFormat("dd MMMM yyyy, HH:mm:ss")
                holder.date?.text = item.createdAt.toDate("yyyy-MM-dd HH:mm:ss")
                    .userDateFormat("dd MMMM yyyy, HH:mm:ss")
                holder.total.text = item.getCreditDebitAmount(context)
                // The status badge takes both its background tint and its text color from the
                // entry's status. The text shows the flow label, and tv_status shows the status
                // name.
                holder.layoutStatus.background.setTint(item.status.getBackgroundColor())
                holder.status.setTextColor(item.status.getCodeColor())
                holder.status.text = context.getString(item.getFlow())
                holder.tv_status.text = context.getString(item.status.getStatusName())
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun isEmpty(): Boolean {
        return items.size == 0
    }

    /**
     * No notify call is made here, so the list on screen still shows the old rows until the next
     * notifyDataSetChanged, which addData makes.
     */
    fun clear() {
        items.clear()
    }

    /**
     * The null entry goes at the end. For example, with 10 entries it lands at index 10, and
     * notifyItemInserted gets 10.
     */
    fun addLoadingView() {
        this.items.add(null)
        notifyItemInserted(this.items.size - 1)
    }

    /**
     * A row is removed only when the last entry is null, so calling this twice or on a list
     * without a loading row does nothing. After removeAt, size equals the removed index. For
     * example, it drops from 11 to 10, and row 10 is reported as removed.
     */
    fun removeLoadingView() {
        if (this.items.size != 0)
            if (this.items.last() == null) {
                this@HistoryAdapter.items.removeAt(this.items.size - 1)
                notifyItemRemoved(this@HistoryAdapter.items.size)
            }
    }

    /**
     * Each incoming model is checked against every current entry by id, so entries already in the
     * list, or repeated in the same batch, are added once. The whole list is then redrawn.
     */
    fun addData(dataViews: List<PowerModel.Data>) {
        for (model in dataViews) {
            if (items.firstOrNull { it?.id == model.id } == null) {
                this.items.add(model)
            }
        }
        this@HistoryAdapter.notifyDataSetChanged()
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val total = v.findViewById<TextView>(R.id.total)
        val layoutStatus = v.findViewById<RelativeLayout>(R.id.layoutStatus)
        val status = v.findViewById<TextView>(R.id.status)
        val date = v.findViewById<TextView>(R.id.date)
        val tv_status = v.findViewById<TextView>(R.id.tv_status)

        init {
            itemView.setOnClickListener {
                // getOrNull returns null for NO_POSITION (-1) during layout changes, and let skips
                // null loading entries, so only real entries reach onItemClick.
                items.getOrNull(adapterPosition)?.let { it1 -> onItemClick?.invoke(it1) }
            }
        }
    }
}
