/*
 * Lists loan history entries in a RecyclerView, with a null entry in items standing for a loading
 * row. getItemViewType turns that null into the loading view type, so onCreateViewHolder inflates
 * the progress layout for it and onBindViewHolder leaves it untouched. Paging callers add the null
 * row with addLoadingView before fetching and take it off with removeLoadingView. addData then
 * appends only entries whose loanID is not already listed and redraws the whole list. A row tap
 * passes its entry to onItemClick.
 */
package com.fennora.loyaltyapp.ui.financingmodule.history

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.finance.HistoryModel
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.utils.Utils

class HistoryAdapter(val context: Context) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {
    /**
     * A null entry means a loading row. removeLoadingView only removes such a row when it is last,
     * so it should be removed before addData appends new entries after it.
     */
    val items = mutableListOf<HistoryModel.Data?>()

    private val options: DisplayImageOptions =
        DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Loading rows have nothing to bind, so only item rows are filled in.
        if(holder.itemViewType == Constant.VIEW_TYPE_ITEM) {
            items[position]?.let {
                holder.limit?.text = "Rp. " + Utils.getThousandFormat(it.limit) + ",-"
                holder.createdAt?.text = it.createdAt
                // A null or empty status hides the badge. The tint and text below are still set,
                // and a null status falls back to the blue colours.
                if(it.status.isNullOrEmpty()) {
                    holder.rel_status.visibility = View.GONE
                } else {
                    holder.rel_status.visibility = View.VISIBLE
                }
                holder.rel_status.background.setTint(getColorBasedStatus(it.status ?: "", context))
                holder.tv_status.setTextColor(getColorBasedStatusText(it.status ?: "", context))
                holder.tv_status.text = it.status


            }
        }
    }

    /**
     * Matching ignores case: "Approved" gives green, "rejected" or "CANCELED" gives red, and any
     * other value, including empty, gives blue.
     */
    fun getColorBasedStatus(status: String, context: Context) : Int {
        if(status.equals("approved", true)) {
            return ContextCompat.getColor(context, R.color.profilGreen)
        } else if(status.equals("rejected", true) || status.equals("canceled", true)) {
            return ContextCompat.getColor(context, R.color.profilRed)
        } else {
            return ContextCompat.getColor(context, R.color.profilBlue)
        }
    }

    /**
     * Uses the same status mapping as getColorBasedStatus but returns text colours, so both must
     * change together to keep the badge and its text matched.
     */
    fun getColorBasedStatusText(status: String, context: Context) : Int {
        if(status.equals("approved", true)) {
            return ContextCompat.getColor(context, R.color.profilGreenText)
        } else if(status.equals("rejected", true) || status.equals("canceled", true)) {
            return ContextCompat.getColor(context, R.color.profilRedText)
        } else {
            return ContextCompat.getColor(context, R.color.profilBlueText)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == Constant.VIEW_TYPE_ITEM) {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_loan, parent, false)
            ViewHolder(view)
        } else {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.progress_loading, parent, false)
            ViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM
    }

    override fun getItemCount() = items.size
    class LoadingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    /**
     * A list that holds only the loading row counts as not empty.
     */
    fun isEmpty() : Boolean {
        if(items.size == 0) {
            return true
        } else {
            return false
        }
    }

    /**
     * Nothing is notified here, so the caller must refresh the RecyclerView after clearing.
     */
    fun clear() {
        items.clear()
    }

    fun addLoadingView() {
        //Add loading item
        items.add(null)
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        //Remove loading item
        if (items.size != 0) {
            // It only removes a trailing null, so calling it when no loading row is shown changes
            // nothing.
            if (items.last() == null) {
                items.removeAt(items.size - 1)
                // After removal the size equals the removed index: with five entries and the null
                // at index 4, the size drops to 4 and position 4 is reported.
                notifyItemRemoved(items.size)
            }
        }
    }

    fun addData(dataViews: List<HistoryModel.Data>) {
        for (dataView in dataViews) {
            // Each new entry is checked against all current items, which also drops repeats within
            // the same batch because earlier copies were already added.
            var local = items.find { e -> e?.loanID == dataView.loanID }
            if(local == null) {
                items.add(dataView)
            }
        }

        // Appended rows are not tracked one by one, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    /**
     * This stays null until a caller sets it, and taps are ignored while it is null.
     */
    var onItemClick : ((HistoryModel.Data) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val limit: TextView? = view.findViewById(R.id.textName)
        val createdAt: TextView? = view.findViewById(R.id.total)
        val date: TextView? = view.findViewById(R.id.date)
        val rel_status: RelativeLayout = view.findViewById(R.id.rel_status)
        val tv_status: TextView = view.findViewById(R.id.tv_status)

        init {
            itemView.setOnClickListener {
                // getOrNull returns null for NO_POSITION (-1) or a stale index, and the let also
                // skips loading rows, so only real entries reach onItemClick.
                items.getOrNull(adapterPosition)?.let { it1 -> onItemClick?.invoke(it1) }
            }
        }
    }
}
