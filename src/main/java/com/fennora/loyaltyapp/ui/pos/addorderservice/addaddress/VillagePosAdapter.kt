/*
 * Binds VillagePosModel.Data entries to item_select rows, showing each name in textDesc, and
 * reports a tapped row's entry through onItemClick. VillagePosBottom creates a new adapter for
 * each filtered list and sets onItemClick on it.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addaddress

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.location.VillagePosModel

class VillagePosAdapter(val context: Context, val items: List<VillagePosModel.Data>) : RecyclerView.Adapter<VillagePosAdapter.ViewHolder>() {

    var onItemClick: ((VillagePosModel.Data) -> Unit)? = null

    /**
     * This only reflects the list passed in, which this class never replaces.
     */
    fun isEmpty(): Boolean = items.isEmpty()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.textDesc?.text = item.name

    }


    override fun getItemCount(): Int = items.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This stays null if the inflated row has no textDesc view. Binding then leaves that row's
         * text unset.
         */
        val textDesc: TextView? = view.findViewById(R.id.textDesc)
        init {
            // The listener is attached once per holder and reads adapterPosition at tap time, so a
            // recycled holder reports the entry it currently shows.
            itemView.setOnClickListener {
                Log.d("Trx", adapterPosition.toString())
                Log.d("Trx", items.size.toString())
                val item = items[adapterPosition]
                Log.d("Trx", item.name)
                onItemClick?.invoke(item)
            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


}
