/*
 * Draws an order-status timeline with one row per statusList element, each holding a timeline
 * marker and fixed title and date text.
 */
package com.fennora.loyaltyapp.ui.powerpos.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.github.vipulasri.timelineview.TimelineView
import com.fennora.loyaltyapp.R

class HistoryStatusAdapter :
    RecyclerView.Adapter<HistoryStatusAdapter.ViewHolder>() {
    val statusList = arrayOf("1", "2", "3")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.item_pos_order_status, parent, false)
            .let {
                ViewHolder(it, viewType)
            }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textTitle?.let {
            holder.textTitle.text = "halo"
        }
        holder.textDate?.let {
            holder.textDate.text = "07-07-2007"
        }

    }

    override fun getItemCount(): Int {
        return statusList.size
    }

    /**
     * The returned type encodes whether the row is first, middle or last, so the timeline line can
     * be drawn differently at each end.
     */
    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    /**
     * The view type from getItemViewType is passed in so initLine can draw the line for that row's
     * position; views are found once, when the holder is built.
     */
    inner class ViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        val textDate: AppCompatTextView = itemView.findViewById(R.id.text_timeline_date)
        val textTitle: AppCompatTextView = itemView.findViewById(R.id.text_timeline_title)
        val mTimelineView: TimelineView = itemView.findViewById(R.id.timeline)

        init {
            mTimelineView.initLine(viewType)
        }
    }
}
