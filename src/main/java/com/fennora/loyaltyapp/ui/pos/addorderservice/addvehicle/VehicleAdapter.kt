/*
 * Shows vehicle entries from a list fixed at construction as rows with one text label each, and
 * passes a tapped row's entry to onItemClick. Each tap logs its adapter position, the list size
 * and the entry name under the tag Trx before the callback runs.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.vehicle.VehicleModelPos

class VehicleAdapter(
    val context: Context,
    val items: List<VehicleModelPos.Data>
) : RecyclerView.Adapter<VehicleAdapter.ViewHolder>() {
    /**
     * While this is null, taps only log and select nothing.
     */
    var onItemClick: ((VehicleModelPos.Data) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textDesc: TextView? = view.findViewById(R.id.textDesc)

        init {
            itemView.setOnClickListener {
                Log.d("Trx", adapterPosition.toString())
                Log.d("Trx", items.size.toString())

                // Looked up at tap time by the holder's current position rather than the one it
                // was bound with, so a recycled holder reports the row it shows now.
                val data = items[adapterPosition]
                Log.d("Trx", data.name)
                onItemClick?.invoke(data)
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

    fun isEmpty(): Boolean = items.size == 0

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
