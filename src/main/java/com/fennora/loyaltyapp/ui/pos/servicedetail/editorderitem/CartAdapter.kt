/*
 * Binds order lines to item_order_cart_revision rows and edits them in place. Plus and minus
 * change the quantity on the line object itself and redraw that row. The delete icon only reports
 * the line to the setOnDeleteClick listener; the line leaves the list only when deleteItem is
 * called.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.editorderitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.utils.Utils

/**
 * Editable order lines. The list is the caller's cart itself, so quantity changes and deletions
 * are part of the cart that CartActivity returns.
 */
class CartAdapter(val context: Context) : RecyclerView.Adapter<CartAdapter.ViewHolder>() {

    /**
     * Starts empty until setItems hands over the caller's list.
     */
    private var items: MutableList<ItemModelNew.Data> = mutableListOf()
    /**
     * Stays null until setOnDeleteClick, and until then taps on the delete icon do nothing.
     */
    private var onDeleteClick: ((ItemModelNew.Data) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textName: TextView = view.findViewById(R.id.textName)
        val textPoin: TextView = view.findViewById(R.id.textPoin)
        /**
         * This is a Button used only to show the count; it gets no click handler here.
         */
        val quntityText: Button = view.findViewById(R.id.quntityText)
        val minusButton: Button = view.findViewById(R.id.minusButton)
        val plusButton: Button = view.findViewById(R.id.plusButton)
        val imgDel: ImageView = view.findViewById(R.id.imgDel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_cart_revision, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.textName.text = data.name
        holder.textPoin.text = "Rp ${Utils.getThousandFormat(data.price)}"
        holder.quntityText.text = data.quantity.toString()
        // Passes the line object bound at this position, not an index.
        holder.imgDel.setOnClickListener { onDeleteClick?.invoke(data) }
        holder.plusButton.setOnClickListener {
            // Changes the shared line object, then redraws only this row. adapterPosition is read
            // at click time, so the row is found even after moves.
            data.quantity++
            notifyItemChanged(holder.adapterPosition)
        }
        holder.minusButton.setOnClickListener {
            // The quantity never drops below 1; minus at 1 does nothing, so a line leaves the cart
            // only through deletion.
            if (data.quantity > 1) {
                data.quantity--
                notifyItemChanged(holder.adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun setOnDeleteClick(listener: (ItemModelNew.Data) -> Unit) {
        onDeleteClick = listener
    }

    fun setItems(list: List<ItemModelNew.Data>) {
        // Keeps the passed list object itself. deleteItem removes from it, so the list passed in
        // must allow removal.
        items = list as MutableList<ItemModelNew.Data>
    }

    fun deleteItem(item: ItemModelNew.Data) {
        // Removes the first entry equal to item. Every row is then rebound, because the positions
        // after it shift.
        items.remove(item)
        notifyDataSetChanged()
    }
}
