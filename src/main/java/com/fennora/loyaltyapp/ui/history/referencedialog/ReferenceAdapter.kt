/*
 * Shows a list of reference entries, each row with its name and a check image that is visible only
 * on the row whose id equals itemSelected. A tap on a row passes that row's id to onItemClick. The
 * adapter never changes itemSelected itself, so the owner must rebuild or rebind it for a
 * different row to show the check.
 */
package com.fennora.loyaltyapp.ui.history.referencedialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.flip.ReferenceHistoryPointModel

class ReferenceAdapter(
    var itemSelected: String?,
    val items: List<ReferenceHistoryPointModel.Data>,
    val context: Context
) :
    RecyclerView.Adapter<ReferenceAdapter.ViewHolder>() {
    var onItemClick: ((String) -> Unit)? = null


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
        val imageSelected: ImageView = view.findViewById(R.id.imageSelected)

        init {

            itemView.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, so the
                // id matches the row's current place in items.
                onItemClick?.invoke((items[adapterPosition].id))
            }
        }


    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]

        holder.name.text = data.name
        // If itemSelected is null, no row matches unless an item's id is also null. The dialog
        // avoids this by turning null into the same id as its first, catch-all entry.
        if (data.id == itemSelected) {
            holder.imageSelected.visibility = View.VISIBLE
        } else {
            holder.imageSelected.visibility = View.GONE
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select_check, parent, false)
        return ViewHolder(view)
    }


    override fun getItemCount(): Int = items.size

}
