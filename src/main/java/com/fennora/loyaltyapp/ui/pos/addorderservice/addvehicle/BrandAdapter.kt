/*
 * Shows brand entries from a list fixed at construction as rows with one text label each, and
 * passes a tapped row's entry to onItemClick. Binding and clicks both index the same items, so the
 * row count matches the list.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.vehicle.BrandModelPos

class BrandAdapter(
    val context: Context,
    val items: List<BrandModelPos.Data>
) : RecyclerView.Adapter<BrandAdapter.ViewHolder>() {
    /**
     * Assigned by the owner after construction; while it is null, taps are ignored.
     */
    var onItemClick: ((BrandModelPos.Data) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textDesc: TextView? = view.findViewById(R.id.textDesc)

        init {
            itemView.setOnClickListener {
                // Resolved at tap time from the holder's current position, so a recycled holder
                // reports the row it now shows.
                val data = items[adapterPosition]
                data?.let {
                    onItemClick?.invoke(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.textDesc?.text = data.name
    }


    override fun getItemCount(): Int = items.size

    /**
     * True for a list with no entries, in which case no rows are shown.
     */
    fun isEmpty(): Boolean = items.size == 0

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
