/*
 * Renders the outlet detail pairs. Each Detail becomes one row whose name is the label and whose
 * value is the text, and the list is fixed at construction.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R

/**
 * Label and value rows of the outlet's details.
 */
class DetailAdapter(val items: List<ProfileOutletActivity.Model.Detail>, val context: Context) :
    RecyclerView.Adapter<DetailAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_detail, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // name goes into textTitle and value into textDesc; this adapter does no null or empty
        // handling.
        holder.textTitle.text = items[position].name
        holder.textDesc.text = items[position].value
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textTitle: TextView = view.findViewById(R.id.textTitle)
        val textDesc: TextView = view.findViewById(R.id.textDesc)
    }
}
