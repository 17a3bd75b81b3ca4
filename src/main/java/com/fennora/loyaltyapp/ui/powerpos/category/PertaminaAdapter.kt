/*
 * Shows the four fixed labels in pertaminaList as a list, one item_category_pertamina row per
 * label. The row count comes from the array's size and each bind reads the label at the same
 * index, so adding an entry to the array adds a row.
 */
package com.fennora.loyaltyapp.ui.powerpos.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R

class PertaminaAdapter : RecyclerView.Adapter<PertaminaAdapter.ViewHolder>() {

    /**
     * Array order is row order: "ATF" binds to position 0 and "FASTRON" to position 3.
     */
    val pertaminaList = arrayOf("ATF", "COOLANT", "ENDURO", "FASTRON")

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_category_pertamina, viewGroup, false)
        return ViewHolder(
            view
        )
    }

    override fun onBindViewHolder(viewHolder: PertaminaAdapter.ViewHolder, position: Int) {
        // Indexing cannot go out of range because getItemCount returns pertaminaList.size.
        viewHolder.itemPertamina.text = pertaminaList[position]
    }

    override fun getItemCount(): Int {
        return pertaminaList.size
    }

    /**
     * findViewById runs once in init, and each recycled holder keeps that TextView for later
     * binds.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var itemPertamina: TextView

        init {
            itemPertamina = v.findViewById(R.id.tv_pertamina)
            itemView.setOnClickListener {
                val position = adapterPosition
                val context = itemView.context
            }
        }
    }
}
