/*
 * Lists assigned-category entries as rows with a name and a check image, and shows the check only
 * on the row whose id equals itemSelected. A tap passes that row's id to onItemClick. The adapter
 * never changes itemSelected itself, so the check mark stays where it was until a new value is
 * bound.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.assignedcategorydialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.AssignedCategoryModel

class AssignedCategoryAdapter(
    var itemSelected: String?,
    val items: List<AssignedCategoryModel.Data>,
    val context: Context
) : RecyclerView.Adapter<AssignedCategoryAdapter.ViewHolder>() {
    var onItemClick: ((assignedCategory: String) -> Unit)? = null


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
        val imageSelected: ImageView = view.findViewById(R.id.imageSelected)

        init {
            itemView.setOnClickListener {
                // adapterPosition is read when the tap happens, so the id belongs to the row's
                // current position.
                onItemClick?.invoke(items[adapterPosition].id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_select_check, parent, false)
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]

        holder.apply {
            name.text = data.name
            // Only exact id equality shows the check, and any other row is set to GONE so a
            // recycled holder does not keep an old check.
            if (data.id == itemSelected) imageSelected.visibility = View.VISIBLE
            else imageSelected.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
