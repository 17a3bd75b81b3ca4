/*
 * Shows a fixed list of BankModel.Data rows, each inflated from item_select with its name in
 * textDesc, and passes the tapped row's item to onItemClick. Showing a different set needs a new
 * adapter, which BankBottom builds on every search.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileedit

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.BankModel

class BankAdapter(val context: Context, val items: List<BankModel.Data>) :
    RecyclerView.Adapter<BankAdapter.ViewHolder>() {
    /**
     * Set by the owner before rows are tapped; if it is left null, taps are only logged.
     */
    var onItemClick: ((BankModel.Data) -> Unit)? = null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items[position].apply {
            holder.textDesc?.text = this.name
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_select, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun isEmpty(): Boolean {
        return items.size == 0
    }

    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Nullable, so a row layout without textDesc binds nothing instead of failing.
         */
        val textDesc: TextView? = view.findViewById(R.id.textDesc)

        init {
            itemView.setOnClickListener {
                Log.d("Trx", adapterPosition.toString())
                Log.d("Trx", items.size.toString())
                // adapterPosition is read at tap time, so the item matches the row now shown even
                // though the listener is attached once per holder.
                val item = items[adapterPosition]
                Log.d("Trx", item.name)
                onItemClick?.invoke(item)
            }
        }

    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
