/*
 * Binds Report entries to rows inflated from item_main_pos_report and passes row taps back through
 * the onItemClick callback. Each ViewHolder finds its three views once when it is created. Its
 * click listener looks up the tapped Report by the holder's current adapter position, so the
 * callback gets the data object rather than the view.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R

class ReportAdapter(
    val items: List<PosReportMainActivity.Model.Report>, val context: Context
) :
    RecyclerView.Adapter<ReportAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bannerImage: AppCompatImageButton = view.findViewById(R.id.btnInfoBooking)
        val title: TextView = view.findViewById(R.id.textNameBooking)
        val subTitle: TextView = view.findViewById(R.id.statusBooking)

        init {
            itemView.setOnClickListener {
                // onItemClick is read at click time, not when the holder is built, so it can be
                // assigned after the adapter exists; while it is null, taps do nothing.
                onItemClick?.invoke(items[adapterPosition])
            }
        }
    }

    /**
     * Set by the owning screen to react to a tapped entry.
     */
    var onItemClick: ((PosReportMainActivity.Model.Report) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_main_pos_report,
                    parent,
                    false
                )
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.subTitle.text = item.subTitle
        // img is used as a drawable resource id.
        holder.bannerImage.setImageResource(item.img)

    }

    override fun getItemCount() = items.size


}
