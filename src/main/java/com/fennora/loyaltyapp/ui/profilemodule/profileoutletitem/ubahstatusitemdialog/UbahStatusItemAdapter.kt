/*
 * Lists status entries in a RecyclerView and shows a check image only on the row whose status
 * equals itemSelected. Tapping a row sends that row's status string to onItemClick, and the
 * adapter never changes itemSelected or rebinds by itself.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.ubahstatusitemdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.StatusModel

class UbahStatusItemAdapter(var itemSelected: String?, val items: List<StatusModel.Data>, val context: Context) : RecyclerView.Adapter<UbahStatusItemAdapter.ViewHolder>() {

    /**
     * Stays null until a caller assigns it, so taps do nothing before then.
     */
    var onItemClick: ((String) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val name: TextView = view.findViewById(R.id.name)
        val imageSelected: ImageView = view.findViewById(R.id.imageSelected)

        init {
            itemView.setOnClickListener {
                // Sends the status code, not the displayed name.
                onItemClick?.invoke(items[adapterPosition].status)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.name.text = data.name
        // A null itemSelected matches no row, so no check is shown.
        if ( data.status == itemSelected) {
            holder.imageSelected.visibility = View.VISIBLE
        }
        else {
            // Recycled holders keep their previous visibility, so the check must be hidden
            // explicitly.
            holder.imageSelected.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_select_check, parent, false))
    }

    override fun getItemCount() = items.size
}
