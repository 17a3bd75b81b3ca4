/*
 * Shows Power POS cart lines, but unlike the service adapters it copies the lines into its own
 * list and never changes a quantity itself. Plus, minus and delete only hand the line to the
 * caller's listeners. The listeners are attached once per holder in its init, so binding only sets
 * the name, count and total.
 */
package com.fennora.loyaltyapp.ui.powerpos.cart.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButtonToggleGroup
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartItemModel
import com.fennora.loyaltyapp.utils.Utils

/**
 * Lines of one Power POS cart with plus, minus and delete.
 */
class PosCartAdapter : RecyclerView.Adapter<PosCartAdapter.ViewHolder>() {
    /**
     * This list is public and owned by the adapter; setItems copies into it, so later changes to
     * the caller's list are not seen here.
     */
    val items: MutableList<CartItemModel.CartDetails> = ArrayList()
    private var plusClick: ((CartItemModel.CartDetails) -> Unit)? = null
    private var minusClick: ((CartItemModel.CartDetails) -> Unit)? = null
    private var deleteClick: ((CartItemModel.CartDetails) -> Unit)? = null

    fun setOnPlusClick(listener: (CartItemModel.CartDetails) -> Unit) {
        plusClick = listener
    }

    fun setOnMinusClick(listener: (CartItemModel.CartDetails) -> Unit) {
        minusClick = listener
    }

    fun setOnDeleteClick(listener: (CartItemModel.CartDetails) -> Unit) {
        deleteClick = listener
    }

    /**
     * Replaces the contents without notifying the adapter, just like clear.
     */
    fun setItems(list: List<CartItemModel.CartDetails>) {
        items.clear()
        items.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_pos_cart, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textName.text = item.productName
        // Shows requested as the count; minus and plus leave it unchanged until the caller sets
        // new items.
        holder.quntityText.text = item.requested.toString()
        holder.textPoin.text = "Rp. ${Utils.getThousandFormat(item.total)},-"
    }

    override fun getItemCount(): Int = items.size

    /**
     * Does not notify the adapter; callers refresh the view themselves.
     */
    fun clear() = items.clear()

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val textName: TextView = v.findViewById(R.id.textName)
        val textPoin: TextView = v.findViewById(R.id.textPoin)
        val quntityText: Button = v.findViewById(R.id.quntityText)
        val toggleButton: MaterialButtonToggleGroup = v.findViewById(R.id.toggleButton)

        init {
            // The item is read at click time, so it follows any moves since binding.
            v.findViewById<ImageView>(R.id.imgDel).setOnClickListener { items.getOrNull(adapterPosition)?.let { deleteClick?.invoke(it) } }
            v.findViewById<Button>(R.id.plusButton).setOnClickListener {
                // getOrNull skips the listener when adapterPosition is NO_POSITION or past the
                // end, for example right after the row was removed.
                items.getOrNull(adapterPosition)?.let { plusClick?.invoke(it) }
                // Clears the group after each plus or minus tap, so no button in it stays checked.
                toggleButton.clearChecked()
            }
            v.findViewById<Button>(R.id.minusButton).setOnClickListener {
                items.getOrNull(adapterPosition)?.let { minusClick?.invoke(it) }
                toggleButton.clearChecked()
            }
        }
    }
}
