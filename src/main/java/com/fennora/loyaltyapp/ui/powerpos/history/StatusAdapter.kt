/*
 * Shows a transaction's status entries as a vertical timeline in a RecyclerView, one row per entry
 * with its status and date. Each position's view type comes from TimelineView, so the first,
 * middle and last markers draw their line ends differently. A holder shapes its line once for that
 * type, and taps pass the tapped entry to onItemClick.
 */
package com.fennora.loyaltyapp.ui.powerpos.history

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.github.vipulasri.timelineview.TimelineView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.history.HistoryPosDetailModel

class StatusAdapter(
    val context: Context,
    val items: List<HistoryPosDetailModel.TransactionStatuses>,
) : RecyclerView.Adapter<StatusAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_order_status, viewGroup, false)
        return ViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: HistoryPosDetailModel.TransactionStatuses = items[position]
        // The ?. skips a text view the layout lacks instead of failing the bind.
        holder.textTitle?.text = model.status
        holder.textDate?.text = model.date
    }

    var onItemClick: ((HistoryPosDetailModel.TransactionStatuses) -> Unit)? = null

    inner class ViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        val textDate: AppCompatTextView? =
            itemView.findViewById<AppCompatTextView>(R.id.text_timeline_date)
        val textTitle: AppCompatTextView? =
            itemView.findViewById<AppCompatTextView>(R.id.text_timeline_title)
        val mTimelineView: TimelineView =
            itemView.findViewById<TimelineView>(R.id.timeline)

        /**
         * Holders are built per view type, so the line shape set here fits every position the
         * holder is later bound to.
         */
        init {
            mTimelineView.initLine(viewType)
            itemView.setOnClickListener {
                Log.d("Trx", adapterPosition.toString())

                Log.d("Trx", items.size.toString())
                // The entry is looked up at tap time from adapterPosition, so a reused holder
                // reports the row it now shows; with no onItemClick set, the tap is only logged.
                val item = items[adapterPosition]
                onItemClick?.invoke(item)

            }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    fun isEmpty(): Boolean {
        return itemCount == 0
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)}
