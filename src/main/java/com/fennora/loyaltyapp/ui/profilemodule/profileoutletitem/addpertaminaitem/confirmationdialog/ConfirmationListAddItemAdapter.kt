/*
 * Lists the names of the items picked for adding, one row per entry of the given list. Rows show
 * only the name and have no click handling.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.addpertaminaitem.confirmationdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModel

/**
 * The names of the items about to be added, one row each.
 */
class ConfirmationListAddItemAdapter(val list: List<ItemModel.Data>, val context: Context) :
    RecyclerView.Adapter<ConfirmationListAddItemAdapter.ViewHolder>() {

    /**
     * Holds only the name view; textName is non-null, so the layout must contain R.id.textName.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textName: TextView = view.findViewById(R.id.textName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_profile_outlet_item_add_confirmation, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The name is shown as the model holds it, with no fallback text.
        holder.textName.text = list[position].name
    }

    override fun getItemCount() = list.size
}
