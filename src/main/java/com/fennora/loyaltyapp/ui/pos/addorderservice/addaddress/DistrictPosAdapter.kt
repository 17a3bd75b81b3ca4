/*
 * Shows districts as rows in a RecyclerView, each inflated from item_select with the district name
 * in its text view. Tapping a row looks up the district at the holder's current adapter position
 * and passes it to onItemClick, which the owner assigns after construction. If no callback is set,
 * a tap only logs.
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
import com.fennora.loyaltyapp.retrofit.model.Pos.location.DistrictPosModel

class DistrictPosAdapter(
    val context: Context,
    val items: List<DistrictPosModel.Data>
) : RecyclerView.Adapter<DistrictPosAdapter.ViewHolder>() {


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Nullable because findViewById gives null when the layout has no textDesc; binding then
         * leaves the row without text.
         */
        val textDesc: TextView? = view.findViewById(R.id.textDesc)
        init {
            itemView.setOnClickListener {
                Log.d("Trx", adapterPosition.toString())
                Log.d("Trx", items.size.toString())
                val district = items[adapterPosition]
                Log.d("Trx", district.name)
                onItemClick?.invoke(district)
            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val data = items[position]
            holder.textDesc?.text = data.name
    }

    /**
     * Read at tap time, so it may be assigned after the adapter is attached.
     */
    var onItemClick : ((DistrictPosModel.Data) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_select, parent,false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * True only when the list has no items; items is set only at construction.
     */
    fun isEmpty(): Boolean {
        return items.size == 0
    }
}
