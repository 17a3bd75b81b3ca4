/*
 * Shows type entries from a list fixed at construction as rows with one text label each, and
 * passes a tapped row's entry to onItemClick. Each tap logs its adapter position, the list size
 * and the entry name under the tag Trx.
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
import com.fennora.loyaltyapp.retrofit.model.Pos.vehicle.TypeModelPos

class TypeAdapter(
    val context: Context,
    val items: List<TypeModelPos.Data>
) : RecyclerView.Adapter<TypeAdapter.ViewHolder>() {
    /**
     * Stays null until the owner assigns it; until then, taps only log.
     */
    var onItemClick: ((TypeModelPos.Data) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textDesc: TextView? = view.findViewById(R.id.textDesc)

        init {
            itemView.setOnClickListener {
                Log.d("Trx", adapterPosition.toString())
                Log.d("Trx", items.size.toString())

                // Read at tap time from the holder's current position, so a recycled holder
                // reports the row it now shows; the position and size logged above can be compared
                // against this lookup.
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
