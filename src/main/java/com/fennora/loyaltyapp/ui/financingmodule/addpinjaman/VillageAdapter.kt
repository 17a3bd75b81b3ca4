/*
 * Shows each village entry's name as a row in a list and reports the tapped entry through
 * onItemClick. Rows are inflated from item_select and bound by position from the fixed list passed
 * in at construction. The click handler is set up once per holder and looks up the entry by the
 * holder's current adapter position, so the same holder stays correct when it is recycled for
 * another row.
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
import com.fennora.loyaltyapp.retrofit.model.finance.VillageModel

class VillageAdapter(val context: Context, val items: List<VillageModel.Data>): RecyclerView.Adapter<VillageAdapter.ViewHolder>() {


    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val textDesc: TextView?

        init {
            textDesc = view.findViewById(R.id.textDesc)

            itemView.setOnClickListener {
                Log.d("Trx",adapterPosition.toString())
                Log.d("Trx",items.size.toString())
                // While a row is being removed or is not yet laid out, the position is NO_POSITION
                // (-1), and items[-1] would throw, so such taps are ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = items[adapterPosition]
                Log.d("Trx",item.name )
                onItemClick?.invoke(item)
            }
        }
    }

    /**
     * While this is null, taps are only logged. VillageBottom assigns it on every adapter it
     * creates.
     */
    var onItemClick: ((VillageModel.Data) -> Unit)? = null


    override fun onBindViewHolder(holder: VillageAdapter.ViewHolder, position: Int) {
        val item = items[position]
        holder.textDesc?.text = item.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VillageAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_select, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }


    fun isEmpty(): Boolean{
        return items.size ==0
    }

}
