/*
 * Lists carts as selectable rows, labels each one by its place in the list, and marks the one
 * whose id matches the selected id. Tapping a row passes that cart to onItemClick.
 */
package com.fennora.loyaltyapp.ui.powerpos.itemdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartModel

class CartBottomAdapter(
    var cartSelected: String?,
    val items: List<CartModel.Data>,
    val context: Context
) : RecyclerView.Adapter<CartBottomAdapter.ViewHolder>() {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.name)
        val imageSelected = view.findViewById<ImageView>(R.id.imageSelected)
        val nameCart = position + 1

        init {
            itemView.setOnClickListener {
                // The cart is looked up by the holder's position at the moment of the tap, not at
                // bind time.
                onItemClick?.invoke(items[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select_check, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val it = items[position]

        // Overwrites the cart's own name with its 1-based position, so the cart at position 0 gets
        // the name "Keranjang 1" in the model as well as on screen.
        it.name = "Keranjang ${position+1}"
        holder.name.text = it.name
        // Changing cartSelected later does not redraw rows that are already bound.
        if(!cartSelected.isNullOrEmpty() && it.id == cartSelected){
            holder.imageSelected.visibility = View.VISIBLE
        }else{
            holder.imageSelected.visibility = View.GONE
        }
    }

    override fun getItemCount() = items.size

    var onItemClick: ((CartModel.Data) -> Unit)? = null
}
