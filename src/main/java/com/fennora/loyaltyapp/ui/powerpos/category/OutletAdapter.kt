/*
 * Shows the fixed labels in outletList as a vertical list, one item_category_outlet row per label.
 * getItemCount and onBindViewHolder both index the same array, so row count and row text stay in
 * step.
 */
package com.fennora.loyaltyapp.ui.powerpos.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R

class OutletAdapter : RecyclerView.Adapter<OutletAdapter.ViewHolder>() {

    /**
     * Array order is row order: "MAKANAN" binds to position 0 and "MINUMAN" to position 1.
     */
    val outletList = arrayOf("MAKANAN", "MINUMAN")

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_category_outlet, viewGroup, false)
        return ViewHolder(
            view
        )
    }

    override fun getItemCount(): Int {
        return outletList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // position is always a valid index here because getItemCount returns outletList.size.
        viewHolder.itemOutlet.text = outletList[position]
    }

    /**
     * The TextView is looked up once per holder and reused on every rebind, so onBindViewHolder
     * only sets text.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var itemOutlet: TextView

        init {
            itemOutlet = v.findViewById(R.id.tv_outlet)
            itemView.setOnClickListener {
                val position = adapterPosition
                val context = itemView.context
            }
        }
    }
}
