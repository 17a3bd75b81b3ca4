/*
 * Shows a fixed list of Hari items as item_select rows, each labelled with the string resource its
 * item gives, and passes a tapped row's item to onItemClick. The list is set once in the
 * constructor and never changed here, so getItemCount, binding and click lookup all index the same
 * list.
 */
package com.fennora.loyaltyapp.ui.profilemodule.bankform

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.profile.Hari

class HariAdapter(val context: Context, val items: List<Hari>) :
    RecyclerView.Adapter<HariAdapter.ViewHolder>() {

    /**
     * Read at tap time, so it may be set after the adapter is attached; left null, a tap only
     * logs.
     */
    var onItemClick: ((Hari) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textDesc: TextView? = view.findViewById(R.id.textDesc)

        init {
            itemView.setOnClickListener {
                Log.d("Trx", adapterPosition.toString())
                Log.d("Trx", items.size.toString())
                val item = items[adapterPosition]
                Log.d("Trx", item.name)
                onItemClick?.invoke(item)
            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_select, parent, false)
                .let { ViewHolder(it) }
        return view
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]
        // getName() yields a string resource id, resolved here through the adapter's context.
        holder.textDesc?.text = context.getString(item.getName())
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun isEmpty(): Boolean {
        return items.size == 0
    }

}
