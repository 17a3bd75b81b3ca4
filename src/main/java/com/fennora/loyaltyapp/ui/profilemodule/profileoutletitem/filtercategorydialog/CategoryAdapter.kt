/*
 * Binds a fixed list of categories into check rows for a RecyclerView. Each row shows the category
 * name. A check image is visible only on the row whose id equals categoryIdSelected. A tap on a
 * row passes that row's whole data object to onItemClick. categoryIdSelected is mutable, but a new
 * value only appears on rows that are bound after the change.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.filtercategorydialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemCategoryModel

class CategoryAdapter(
    var categoryIdSelected: String?,
    val items: List<ItemCategoryModel.Data>,
    val context: Context
) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    var onItemClick: ((ItemCategoryModel.Data) -> Unit)? = null

    /**
     * Declared inner so the click listener can read the adapter's items and onItemClick.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
        val imageSelected: ImageView = view.findViewById(R.id.imageSelected)


        init {
            itemView.setOnClickListener {
                // The row is looked up at tap time through adapterPosition, so the callback gets
                // the item that currently sits at that position.
                onItemClick?.invoke(items[adapterPosition])
            }

        }


    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_select_check,
                parent,
                false
            )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        // A null or empty selection hides the check on every row, so a category with an empty id
        // is never marked.
        if (!categoryIdSelected.isNullOrEmpty()){
            if (item.id == categoryIdSelected){
                holder.imageSelected.visibility = View.VISIBLE
            } else {
                // Every branch sets the visibility, because a recycled holder would otherwise keep
                // the check from its last binding.
                holder.imageSelected.visibility = View.GONE
            }
        } else {
            holder.imageSelected.visibility = View.GONE
        }
    }

    override fun getItemCount() = items.size
}
