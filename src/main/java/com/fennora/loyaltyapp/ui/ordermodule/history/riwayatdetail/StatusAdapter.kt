/*
 * Shows an order's transaction statuses as a timeline, one row per status with its text and date.
 * getItemViewType asks TimelineView for a type based on the row's position and the total count.
 * Each ViewHolder passes that type to initLine, so the end rows can draw their line differently
 * from middle rows. Tapping a row hands its status to onItemClick.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.github.vipulasri.timelineview.TimelineView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.order.HistoryDetailModel

class StatusAdapter(
    val context: Context,
    val items: List<HistoryDetailModel.TransactionStatuses>,
) : RecyclerView.Adapter<StatusAdapter.ViewHolder>() {

    var onItemClick: ((HistoryDetailModel.TransactionStatuses) -> Unit)? = null

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * viewType is used only when the holder is created. RecyclerView reuses a holder only for rows
     * of the same type, so the line it drew stays right after rebinding.
     */
    inner class ViewHolder(view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
        val mTimelineView:TimelineView
        /**
         * These views are nullable, and binding simply skips any that the layout does not contain.
         */
        val textTitle: AppCompatTextView?
        val textDate: AppCompatTextView?


        init {
            textDate=view.findViewById(R.id.text_timeline_date)
            textTitle=view.findViewById(R.id.text_timeline_title)
            mTimelineView = view.findViewById(R.id.timeline)
            mTimelineView.initLine(viewType)
            itemView.setOnClickListener {
                Log.d("Trx",adapterPosition.toString())
                Log.d("Trx",items.size.toString())
                // The item is looked up by the holder's position at click time, not at bind time.
                // This way the status sent always matches the row's current place in items.
                items[adapterPosition].let {
                    onItemClick?.invoke(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_order_status, parent, false
        )
        return ViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]
        holder.textTitle?.text = item.status
        holder.textDate?.text = item.date

    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    fun isEmpty() = items.isEmpty()

}
