/*
 * Shows types as rows, each with a name and a check mark. The mark appears only on rows whose id
 * equals categoryIdSelected. Tapping a row reports that row's item through onItemClick. The
 * selected id is read at bind time, so changing it updates the marks only once the rows are bound
 * again.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.CategoryItemPosModel

class TypeAdapter(
    var categoryIdSelected: String?,
    val items: MutableList<CategoryItemPosModel.Data>,
    val context: Context

) :
    RecyclerView.Adapter<TypeAdapter.ViewHolder>() {
    var onItemClick: ((CategoryItemPosModel.Data) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeAdapter.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_select_check, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TypeAdapter.ViewHolder, position: Int) {
        val data = items[position]
        holder.name.text = data.name
        // A null or empty id hides every mark. For example, with an id of "7", only rows whose id
        // is "7" show the check.
        if (!categoryIdSelected.isNullOrEmpty()) {
            if (data.id == categoryIdSelected)
                holder.imageSelected.visibility = View.VISIBLE
            else
                holder.imageSelected.visibility = View.GONE
        } else {
            // Visibility is set on every branch because holders are recycled and could still show
            // the mark from an earlier binding.
            holder.imageSelected.visibility = View.GONE
        }
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.name)
        val imageSelected = view.findViewById<ImageView>(R.id.imageSelected)

        init {
            itemView.setOnClickListener {
                // The item is looked up from the holder's current position, so a recycled holder
                // reports the item it shows now.
                onItemClick?.invoke(items[this.adapterPosition])
            }
        }

    }


}
