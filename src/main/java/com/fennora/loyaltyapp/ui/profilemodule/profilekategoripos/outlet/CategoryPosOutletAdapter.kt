/*
 * Binds a list of POS categories to rows that each show a name, and reports taps to two callbacks
 * set by the caller. The remove button fires onItemRemoveClick and the row body fires
 * onItemEditClick. Each click looks up the item by the holder's current position in the same list
 * the adapter counts, so the callback gets the item at that position now.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilekategoripos.outlet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.CategoryItemPosModel

class CategoryPosOutletAdapter(val items: List<CategoryItemPosModel.Data>, val context: Context) :RecyclerView.Adapter<CategoryPosOutletAdapter.ViewHolder>() {
    var onItemEditClick: ((CategoryItemPosModel.Data) -> Unit)? = null
    var onItemRemoveClick: ((CategoryItemPosModel.Data) -> Unit)? = null
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val type = itemView.findViewById<TextView>(R.id.textType)
        val btnRemove = itemView.findViewById<Button>(R.id.btnRemove)
        val itemConstraint = itemView.findViewById<ConstraintLayout>(R.id.itemConstraint)
        /**
         * Listeners are attached once per holder and read adapterPosition at click time. getOrNull
         * turns NO_POSITION (-1) or an out-of-range index into null, so such a click is ignored.
         */
        init {
           btnRemove.setOnClickListener {
               items.getOrNull(adapterPosition)?.let {
                   onItemRemoveClick?.invoke(it)
               }
           }

            itemConstraint.setOnClickListener {
                items.getOrNull(adapterPosition)?.let {
                    onItemEditClick?.invoke(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryPosOutletAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_edit_category_pos,parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CategoryPosOutletAdapter.ViewHolder, position: Int) {
        // Only the name is shown; no other field of the item is bound.
        val data = items[position]
        holder.type?.text = data?.name
    }

}
