/*
 * A RecyclerView adapter that shows the name of each DistrictModel.Data in an item_select row and
 * hands the tapped entry to onItemClick. Each ViewHolder wires its click listener once, in init,
 * and looks up the item by its current adapter position. Rebinding a holder therefore never adds
 * another listener.
 */
package com.fennora.loyaltyapp.ui.financingmodule.addpinjaman

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.finance.DistrictModel

class DistricAdapter(val context: Context,val items : List<DistrictModel.Data>) : RecyclerView.Adapter<DistricAdapter.ViewHolder>(){

    var onItemClick : ((DistrictModel.Data) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]

        // textDesc is nullable, so a row layout without that view just shows no text instead of
        // crashing.
        holder.textDesc?.text = data.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_select,parent,false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * Same as getItemCount() == 0.
     */
    fun isEmpty() : Boolean{
        return items.size == 0
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * It is an inner class so the listener can read the adapter's items and onItemClick.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val textDesc: TextView? = view.findViewById<TextView>(R.id.textDesc)

        init {
            itemView.setOnClickListener {
                Log.d("Trx",adapterPosition.toString())
                Log.d("Trx",items.size.toString())

                // The position is NO_POSITION (-1) when the holder is detached or the data changed
                // before the next layout, and items[-1] would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val data = items[adapterPosition]
                Log.d("Trx",data.name)

                onItemClick?.invoke(data)
            }
        }
    }
}
