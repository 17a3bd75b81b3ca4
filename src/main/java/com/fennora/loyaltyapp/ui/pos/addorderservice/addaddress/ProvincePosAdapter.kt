/*
 * Binds a fixed list of provinces to item_select rows, shows each name in textDesc, and reports
 * the province of a tapped row through onItemClick. The list is set at construction and never
 * changes, so a new filter result needs a new adapter, which is what ProvincePosBottom.setData
 * builds.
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
import com.fennora.loyaltyapp.retrofit.model.Pos.location.ProvincePosModel

class ProvincePosAdapter(
    val context: Context,
    val items: List<ProvincePosModel.Data>
) :
    RecyclerView.Adapter<ProvincePosAdapter.ViewHolder>() {

    /**
     * Read at tap time, so it can be set after the adapter is attached; while it is null, taps do
     * nothing.
     */
    var onItemClick: ((ProvincePosModel.Data) -> Unit)? = null
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Nullable, so a row without textDesc binds without a crash and simply shows no text.
         */
        val textDesc: TextView? = view.findViewById(R.id.textDesc)

        init {
            // Set once per holder rather than on every bind; the lookup uses the current
            // adapterPosition, so a recycled holder reports the province it shows now.
            itemView.setOnClickListener {
                Log.d("Trx", adapterPosition.toString())
                Log.d("Trx", items.size.toString())
                items[adapterPosition].let {
                    Log.d("Trx", it.name)
                    onItemClick?.invoke(it)
                }
            }
        }

    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_select, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        items[position].let {
            holder.textDesc?.text = it.name
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun isEmpty(): Boolean {
        return items.size == 0
    }

}
