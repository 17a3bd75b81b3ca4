/*
 * Binds a purchase's progress entries to timeline rows, each showing a procedure label and a
 * formatted date. The view type comes from TimelineView based on the row's position and the item
 * count. It is passed into each ViewHolder so its line shape is set once, at creation. A tap
 * reports the entry at the holder's current position through onItemClick, which the owner sets.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.github.vipulasri.timelineview.TimelineView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.BookingModelNew

class StatusAdapterPOS(
        val context: Context,
        val items: List<BookingModelNew.PurchaseProgresses>,
        ) : RecyclerView.Adapter<StatusAdapterPOS.ViewHolder>() {


    /**
     * While this is null, taps are only logged and have no other effect.
     */
    var onItemClick: ((BookingModelNew.PurchaseProgresses) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_order_status, parent, false)
        return ViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.textTitle?.text = item.procedureString
        holder.textDate?.text = item.formattedCreatedAt
    }

    override fun getItemCount(): Int = items.size

    /**
     * Because the type depends on position and count, a holder is only reused for rows of the same
     * line shape, so the initLine call in its init stays correct.
     */
    override fun getItemViewType(position: Int): Int =
        TimelineView.getTimeLineViewType(position, itemCount)

    fun isEmpty(): Boolean {
        return items.size == 0
    }

    inner class ViewHolder(view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
        /**
         * Nullable so that binding uses safe calls and simply skips a missing view.
         */
        val textDate: AppCompatTextView? = view.findViewById(R.id.text_timeline_date)
        val textTitle: AppCompatTextView? = view.findViewById(R.id.text_timeline_title)
        val mTimelineView: TimelineView = view.findViewById(R.id.timeline)
        init {
            mTimelineView.initLine(viewType)

            itemView.setOnClickListener {
                Log.d("Trx", adapterPosition.toString())
                Log.d("Trx", items.size.toString())
                // The entry is looked up when the tap happens, not at bind time, so a reused
                // holder reports the row it currently shows.
                val progresses = items[adapterPosition]
                onItemClick?.invoke(progresses)

            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
