/*
 * Shows a paged reward redemption history in a RecyclerView, where a null entry in items stands in
 * as a trailing loading row. getItemViewType maps null to the loading layout and anything else to
 * the history row, and onBindViewHolder fills in only history rows. The caller drives paging: it
 * calls addLoadingView before a fetch, then removeLoadingView and addData when the page arrives.
 * addData skips entries whose id is already present, and taps on a history row go to onItemClick.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.history

import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.reward.HistoryModel
import com.fennora.loyaltyapp.utils.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {
    /**
     * Entries are nullable so the loading row can sit in the same list as the data, and the view
     * type of each position is read from this list.
     */
    val items: MutableList<HistoryModel.Data?> = mutableListOf()
    var onItemClick: ((HistoryModel.Data) -> Unit)? = null
    private val options = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .imageScaleType(ImageScaleType.EXACTLY)
        .build()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemViewType = holder.itemViewType

        if (itemViewType == Constant.VIEW_TYPE_ITEM) {
            val item = items[position]
            item?.also {
                holder.redeemedPoint?.text =
                    Utils.getThousandFormat(item.redeemedPoint) + " poin"
                holder.rewardName?.text = item.reward.name
                holder.tv_statusReward?.text = item.status
                // createdAt is parsed as "yyyy-MM-dd HH:mm:ss.SSS" and shown as day, short month
                // name and two-digit year. A string in any other shape raises ParseException,
                // which is only logged, and the date view is then not written.
                var dateCreated: Date?
                var inputFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
                try {
                    dateCreated = inputFormat.parse(item.createdAt)
                    var outputFormat = SimpleDateFormat("dd MMM yy")
                    if (dateCreated != null) holder.createdAt?.text =
                        outputFormat.format(dateCreated)
                } catch (e: ParseException) {
                    Log.v("trx", e.localizedMessage)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            Constant.VIEW_TYPE_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_reward_history, parent, false)
                ViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.progress_loading, parent, false)
                ViewHolder(view)
            }
        }
    }

    // A null entry stands for the loading row
    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) {
            Constant.VIEW_TYPE_LOADING
        } else {
            Constant.VIEW_TYPE_ITEM
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun isEmpty(): Boolean {
        return items.size == 0
    }

    fun clear() = items.clear()

    fun addLoadingView() {
        items.add(null)
        // The new null entry lands at the old size, which is the index reported as inserted.
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        // Only a trailing null is removed, so a call with no loading row present does nothing.
        // With 5 entries and a null last, removeAt(4) leaves size 4, and notifyItemRemoved(4)
        // reports the index that was removed.
        if (items.size != 0 && items.last() == null) {
            items.removeAt(items.size - 1)
            notifyItemRemoved(items.size)
        }
    }

    fun addData(dataViews: List<HistoryModel.Data?>) {
        // Each incoming entry is compared by id against the whole current list, so a page fetched
        // twice adds nothing. A match against a null entry also gives null, so null incoming
        // entries are always appended.
        dataViews.forEach {
            val existing = items.firstOrNull { entry ->
                entry?.id == it?.id
            }
            if (existing == null) items.add(it)
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val redeemedPoint: TextView?
        val rewardName: TextView?
        val createdAt: TextView?
        val tv_statusReward: TextView?

        init {
            redeemedPoint = view.findViewById<View>(R.id.name) as TextView?
            rewardName = view.findViewById<View>(R.id.quantity) as TextView?
            createdAt = view.findViewById<View>(R.id.subtotal) as TextView?
            tv_statusReward = view.findViewById<View>(R.id.tv_statusReward) as TextView?
            itemView.setOnClickListener {
                // adapterPosition is -1 when the holder is no longer bound, and getOrNull then
                // gives null, as it does for the loading row, so neither case reaches onItemClick.
                val item = items.getOrNull(adapterPosition)
                item?.let {
                    onItemClick?.invoke(it)
                }
            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
