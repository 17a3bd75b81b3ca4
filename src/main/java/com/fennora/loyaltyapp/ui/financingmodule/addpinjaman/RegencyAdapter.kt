/*
 * Lists regency records by name in item_select rows and passes the tapped record to onItemClick.
 * Its list cannot change, so RegencyBottom shows each filter result with a fresh adapter.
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
import com.fennora.loyaltyapp.retrofit.model.finance.RegencyModel

class RegencyAdapter(val context: Context, val items: List<RegencyModel.Data>) :
    RecyclerView.Adapter<RegencyAdapter.ViewHolder>() {
    /**
     * Looked up when a row is tapped, which lets RegencyBottom assign it inside apply after
     * construction; null means a tap is only logged.
     */
    var onItemClick: ((RegencyModel.Data) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_select, parent, false)
        return ViewHolder(view)

    }

    override fun getItemCount(): Int {
        return items.size

    }


    fun isEmpty(): Boolean {
        return items.size == 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.textDesc?.text = data.name
    }

    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        /**
         * Null when the row has no textDesc view; onBindViewHolder then leaves the text unset.
         */
        val textDesc: TextView? = view.findViewById<TextView>(R.id.textDesc)

        init {
            itemView.setOnClickListener {
                Log.d("Trx", adapterPosition.toString())
                Log.d("Trx", items.size.toString())
                // A holder mid-removal reports NO_POSITION (-1); the early return keeps items from
                // being indexed at -1 on the next line.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val data = items[adapterPosition]
                Log.d("Trx", data.name)
                onItemClick?.invoke(data)

            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
