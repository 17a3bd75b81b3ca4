/*
 * Lists Hari items as single text rows and reports the tapped item through onItemClick. HariBottom
 * uses it for its pick-one sheet.
 */
package com.fennora.loyaltyapp.ui.profilemodule.operationalform

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.profile.Hari

class HariAdapter(val context: Context ,val items : List<Hari>): RecyclerView.Adapter<HariAdapter.ViewHolder>(){
    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Read when the tap happens, so it can be set at any time after construction; taps before that
     * do nothing.
     */
    var onItemClick : ((Hari)->Unit)?=null

    fun isEmpty(): Boolean {
        return items.size == 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = items[position]

        // getName() here yields a string resource id, which is resolved through the adapter's
        // context.
        holder.textDesc?.text = context.getString(order.getName())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_select,
                parent,
                false
            )
        )

    }

    override fun getItemCount(): Int {
        return items.size
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textDesc = view.findViewById<TextView>(R.id.textDesc)

        init {
            itemView.setOnClickListener {
                Log.d("Trx", adapterPosition.toString())
                Log.d("Trx", items.size.toString())

                // adapterPosition is read at tap time, so the item matches the row's current place
                // in the list.
                val data = items[adapterPosition]
                Log.d("Trx", data.name)

                onItemClick?.invoke(data)
            }
        }
    }
}
