/*
 * Shows order statuses as a vertical timeline. getItemViewType asks TimelineView for the line
 * shape each position needs, onCreateViewHolder hands that type to the holder, and the holder sets
 * up its line once when it is created. Binding then fills each row's title and date with the same
 * fixed text.
 */
package com.fennora.loyaltyapp.ui.powerpos.history.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.github.vipulasri.timelineview.TimelineView
import com.fennora.loyaltyapp.R

class HistoryStatusAdapter : RecyclerView.Adapter<HistoryStatusAdapter.ViewHolder>() {
    val statusList = arrayOf("1","2","3")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pos_order_status, parent, false)
        return ViewHolder(view,viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textTitle?.text="halo"
        holder.textDate?.text="07-07-2007"
    }

    override fun getItemCount(): Int {
        return statusList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends on both the position and the total count. RecyclerView therefore
        // creates separate holders per shape and reuses a holder only for rows of the same shape.
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    inner class ViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView){
        val textDate: AppCompatTextView?= itemView.findViewById(R.id.text_timeline_date)
        val textTitle: AppCompatTextView?= itemView.findViewById(R.id.text_timeline_title)
        val mTimelineView: TimelineView = itemView.findViewById(R.id.timeline);

        init {
            // This runs only at creation, which is why the line shape must come from the view type
            // rather than from binding.
            mTimelineView.initLine(viewType);
        }
    }
}
