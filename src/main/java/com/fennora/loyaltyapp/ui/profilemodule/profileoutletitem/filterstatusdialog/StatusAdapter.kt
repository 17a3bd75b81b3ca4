/*
 * Binds status entries into the same check-row layout as the category list. It differs from that
 * list in two ways. A row is matched by its status value, and a tap reports only that status
 * string, not the whole entry. As there, itemSelected affects only rows bound after it changes.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.filterstatusdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.StatusModel

class StatusAdapter(
    var itemSelected: String?,
    val items: List<StatusModel.Data>,
    val context: Context
) :
    RecyclerView.Adapter<StatusAdapter.ViewHolder>() {

    /**
     * Receives the status string of the tapped row, read at tap time through adapterPosition.
     */
    var onItemClick: ((String) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
        val imageSelected: ImageView = view.findViewById(R.id.imageSelected)


        init {
            itemView.setOnClickListener {
                onItemClick?.invoke(items[adapterPosition].status)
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
        // This is plain equality with no empty check. A selection of "" therefore marks an entry
        // whose status is "", such as the leading entry that StatusBottomDialog adds.
        if (item.status == itemSelected){
            holder.imageSelected.visibility = View.VISIBLE
        } else {
            // Hiding the check explicitly clears a marker left on a recycled holder.
            holder.imageSelected.visibility = View.GONE
        }
    }

    override fun getItemCount() = items.size
}
