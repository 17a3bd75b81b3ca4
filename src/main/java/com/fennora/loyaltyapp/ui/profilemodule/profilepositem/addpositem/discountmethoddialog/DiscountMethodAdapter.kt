/*
 * Shows discount methods as rows with a name and a check mark. The mark appears only on the row
 * whose id equals itemSelected. Tapping a row passes that row's data to onItemClick, and the
 * adapter never changes the selection itself.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositem.discountmethoddialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.DiscountMethodModel

/**
 * itemSelected is only compared with each item's id, so a value that matches no id leaves every
 * check mark hidden.
 */
class DiscountMethodAdapter(
    var itemSelected: String?,
    val items: List<DiscountMethodModel.Data>,
    val context: Context
) : RecyclerView.Adapter<DiscountMethodAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
        val imageSelected: ImageView = view.findViewById(R.id.imageSelected)

        init {
            itemView.setOnClickListener {
                // onItemClick is read when the tap happens, so a callback set after the holders
                // are created still gets the click.
                onItemClick?.invoke(items[adapterPosition])
            }
        }
    }

    var onItemClick: ((DiscountMethodModel.Data) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_select_check, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.name.text = data.name
        // Both branches set visibility because a recycled row keeps whatever state its previous
        // binding gave it.
        if (data.id == itemSelected){
            holder.imageSelected.visibility = View.VISIBLE
        }else{
            holder.imageSelected.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }
}
