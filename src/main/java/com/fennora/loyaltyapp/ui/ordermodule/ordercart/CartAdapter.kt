/*
 * Shows CartItem lines from item_order_cart: name, category, unit price, jumlah on the quantity
 * button, and the image. The list and the three button callbacks all come from outside. The
 * adapter never changes a line itself, so the caller updates the cart, passes the new list to
 * setItems and notifies.
 */
package com.fennora.loyaltyapp.ui.ordermodule.ordercart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.ImageLoader
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.CartItem
import com.fennora.loyaltyapp.utils.Utils

/**
 * Cart lines with plus, minus and delete buttons; each button reports its line.
 */
class CartAdapter : RecyclerView.Adapter<CartAdapter.ViewHolder>() {

    /**
     * Replaced wholesale by setItems, which does not notify.
     */
    private var items = listOf<CartItem>()
    private var onPlusClick: ((CartItem) -> Unit)? = null
    private var onMinusClick: ((CartItem) -> Unit)? = null
    private var onDeleteClick: ((CartItem) -> Unit)? = null

    fun setItems(list: List<CartItem>) {
        items = list
    }

    fun setOnPlusClick(listener: (CartItem) -> Unit) {
        onPlusClick = listener
    }

    fun setOnMinusClick(listener: (CartItem) -> Unit) {
        onMinusClick = listener
    }

    fun setOnDeleteClick(listener: (CartItem) -> Unit) {
        onDeleteClick = listener
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val img: ImageView = view.findViewById(R.id.img)
        val name: TextView = view.findViewById(R.id.textName)
        val category: TextView = view.findViewById(R.id.textCategory)
        val price: TextView = view.findViewById(R.id.textPoin)
        val quantity: Button = view.findViewById(R.id.quntityText)

        init {
            // Each button looks up its line on tap rather than at bind time, so recycled holders
            // report the current line. Taps with no position (-1) are dropped, and an unset
            // callback makes its button do nothing.
            view.findViewById<Button>(R.id.plusButton).setOnClickListener { items.getOrNull(adapterPosition)?.let { onPlusClick?.invoke(it) } }
            view.findViewById<Button>(R.id.minusButton).setOnClickListener { items.getOrNull(adapterPosition)?.let { onMinusClick?.invoke(it) } }
            view.findViewById<ImageView>(R.id.imgDel).setOnClickListener { items.getOrNull(adapterPosition)?.let { onDeleteClick?.invoke(it) } }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val line = items[position]
        holder.name.text = line.item.name
        holder.category.text = line.item.itemCategoryName
        // Shows the item's currentPrice without multiplying by jumlah. Two of an item at 10000
        // still show the 10000 figure.
        holder.price.text = "Rp. ${Utils.getThousandFormat(line.item.currentPrice)},-"
        holder.quantity.text = line.jumlah.toString()
        ImageLoader.getInstance().displayImage(line.item.image, holder.img, Utils.optionImageNetwork())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_cart, parent, false))

    override fun getItemCount() = items.size
}
