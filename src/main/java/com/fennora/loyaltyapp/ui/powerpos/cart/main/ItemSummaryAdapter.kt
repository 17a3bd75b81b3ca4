/*
 * RecyclerView adapter that inflates item_pos_payment_summary once per entry of cartList, which
 * gives four rows. onBindViewHolder writes nothing into them, so each row shows the layout exactly
 * as inflated.
 */
package com.fennora.loyaltyapp.ui.powerpos.cart.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R

class ItemSummaryAdapter: RecyclerView.Adapter<ItemSummaryAdapter.ViewHolder>() {

    val cartList = arrayOf("1","2","3","4")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_pos_payment_summary,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return cartList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    /**
     * Holds only the row view; no child views are looked up.
     */
    inner class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView)

}
