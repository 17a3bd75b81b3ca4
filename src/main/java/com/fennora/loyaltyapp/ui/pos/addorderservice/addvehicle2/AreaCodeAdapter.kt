/*
 * Shows each area code in the given list as an item_select row, with its id as the text, and
 * reports a tapped row's entry through onItemClick. The click listener is set once per ViewHolder
 * and looks up the entry when tapped.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle2

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.vehicle.AreaCodeModel

class AreaCodeAdapter(val context: Context, val items: List<AreaCodeModel.Data>): RecyclerView.Adapter<AreaCodeAdapter.ViewHolder>() {
    var onItemClick: ((data: AreaCodeModel.Data) -> Unit)? = null


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data=items[position]
        // Rows whose layout lacks textDesc get nothing bound.
        holder.textDesc ?.setText(data.id)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_select,
            parent,
            false
        )
        return ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return items.size
    }
    /**
     * True when the list passed in has no entries.
     */
    fun isEmpty():Boolean=items.size==0

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        val textDesc: TextView? =view.findViewById(R.id.textDesc)

        init {
            itemView.setOnClickListener {
                Log.d("Trx",this.adapterPosition.toString())
                Log.d("Trx",items.size.toString())
                // adapterPosition is read at tap time, so a recycled holder reports the row it now
                // shows, not the one it was created for.
                val data =items[this.adapterPosition]
                Log.d("Trx",data.id)
                onItemClick?.invoke(data)


            }
        }
    }
    class LoadingViewHolder(itemView : View): RecyclerView.ViewHolder(itemView)


}
