/*
 * Fills a RecyclerView with rows inflated from the item_pos_purchase layout, one per entry of a
 * fixed three-element array, and binding leaves each row exactly as inflated.
 */
package com.fennora.loyaltyapp.ui.powerpos.history.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R

class HistoryPosDetailAdapter : RecyclerView.Adapter<HistoryPosDetailAdapter.ViewHolder>() {
    val purchaseList = arrayOf("1","2","3")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pos_purchase, parent, false)
        return ViewHolder(view)
    }
    override fun getItemCount(): Int {
        // The row count is just the array length, so three rows are shown whatever the array
        // holds.
        return purchaseList.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    }
}
