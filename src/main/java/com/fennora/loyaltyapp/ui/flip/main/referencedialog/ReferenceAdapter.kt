/*
 * Shows ReferenceModel.Data entries as rows with a name and a check mark on the row whose id
 * equals itemSelected, and reports the id of a tapped row through onItemClick. The selection is
 * read only while binding, so assigning itemSelected later changes nothing until rows are rebound.
 */
package com.fennora.loyaltyapp.ui.flip.main.referencedialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.flip.ReferenceModel

class ReferenceAdapter(var itemSelected: String?, val items: List<ReferenceModel.Data>, val context: Context) :
    RecyclerView.Adapter<ReferenceAdapter.ViewHolder>() {

    var onItemClick: ((String) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
        val imageSelected: ImageView = view.findViewById(R.id.imageSelected)

        init {
            itemView.setOnClickListener {
                // adapterPosition is read at tap time, so a recycled holder reports the row it
                // currently shows rather than the one it was created for.
                onItemClick?.invoke(items[adapterPosition].id)
            }
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = items[position].name

        // Matching is by id, and every row with an equal id gets the check.
        if (items[position].id == itemSelected) {
            holder.imageSelected.visibility = View.VISIBLE
        } else {
            holder.imageSelected.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_select_check, parent, false)
        )

    override fun getItemCount(): Int {
        return items.size
    }
}
