/*
 * Shows a list of strings, one per row, using the item_select layout. A tap on a row reads the
 * string at that row's current position and hands it to onItemClick.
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

class YearAdapter(val context: Context, val items: List<String>): RecyclerView.Adapter<YearAdapter.ViewHolder>() {

    /**
     * Read at tap time, so it may be assigned after the adapter is built; while it is null, taps
     * do nothing.
     */
    var onItemClick: ((String) -> Unit)? = null

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val textDesc: TextView? = view.findViewById(R.id.textDesc)

        init {
            itemView.setOnClickListener {
                Log.d("Trx", adapterPosition.toString())
                Log.d("Trx", items.size.toString())

                // Indexes the list by the holder's current position, so the string passed out
                // matches the row that was tapped.
                val item = items[adapterPosition]
                Log.d("Trx", item)
                onItemClick?.invoke(item)
            }
        }
    }

    class LoadingViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textDesc?.text = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_select, parent, false
        )

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * True exactly when getItemCount() would return 0.
     */
    fun isEmpty(): Boolean {
        return items.size == 0
    }
}
