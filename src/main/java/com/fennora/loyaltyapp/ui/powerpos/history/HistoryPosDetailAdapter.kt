/*
 * Fills the transaction detail list with one purchase row per element of purchaseList, inflating
 * the row layout and binding no data, so each row shows the layout as designed.
 */
package com.fennora.loyaltyapp.ui.powerpos.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R

class HistoryPosDetailAdapter :
        RecyclerView.Adapter<HistoryPosDetailAdapter.ViewHolder>() {
    val purchaseList = arrayOf("1", "2", "3")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =LayoutInflater.from(parent.context).inflate(R.layout.item_pos_purchase, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    /**
     * The row count is the array length, three.
     */
    override fun getItemCount(): Int {
        return purchaseList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
