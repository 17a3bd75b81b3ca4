/*
 * Shows cart line items in a RecyclerView and passes delete, plus, minus and edit taps on each row
 * to callbacks the host assigns. Each row shows the item's name, its requested quantity and its
 * price with a rupiah prefix. The host owns the public items list, and neither replacing it nor
 * clear() refreshes the view, so the host must notify the adapter after changing it.
 */
package com.fennora.loyaltyapp.ui.powerpos.manual.cart

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButtonToggleGroup
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartItemModel
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.utils.Utils

class CartManualAdapter : RecyclerView.Adapter<CartManualAdapter.ViewHolder>() {
    /**
     * Each callback stays null until the host sets it; a tap with no callback set still clears
     * that row's toggle selection.
     */
    var onDeleteClick: ((CartItemModel.CartDetails) -> Unit)? = null
    var onPlusClick: ((CartItemModel.CartDetails) -> Unit)? = null
    var onMinusClick: ((CartItemModel.CartDetails) -> Unit)? = null
    var onEditClick: ((CartItemModel.CartDetails) -> Unit)? = null

    /**
     * getItemCount and every click handler read this list directly, so its size and order must
     * match what was last reported to the RecyclerView.
     */
    var items : MutableList<CartItemModel.CartDetails> = ArrayList()

    private val options = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .imageScaleType(ImageScaleType.EXACTLY)
        .build()

    /**
     * Only rows whose view type equals Constant.VIEW_TYPE_ITEM are filled; rows of any other type
     * keep their inflated content.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.itemViewType == Constant.VIEW_TYPE_ITEM) {
            val item: CartItemModel.CartDetails = items[position]
            holder.textName?.text = item.productName
            holder.quntityText?.text = item.requested.toString()
            holder.textPoin?.text = "Rp. ${Utils.getThousandFormat(item.price)},-"
        }
    }
    /**
     * Any view type other than Constant.VIEW_TYPE_ITEM gets the loading layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        lateinit var holder: ViewHolder
        if (viewType == Constant.VIEW_TYPE_ITEM) {
            holder = ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_order_pos_cart_calculator,
                    parent, false
                )
            )
        } else {
            holder = ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.progress_loading,
                    parent, false
                )
            )
        }
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The text views may be absent, but the image, button and toggle-group lookups are declared
     * non-null, so the wrapped layout must contain those IDs.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val textName: TextView? = v.findViewById(R.id.textName)
        val textPoin: TextView? = v.findViewById(R.id.textPoin)
        val quntityText: Button? = v.findViewById(R.id.quntityText)
        val imgEdit: ImageView = v.findViewById(R.id.img)
        val imgDel: ImageView = v.findViewById(R.id.imgDel)
        val plusButton: Button = v.findViewById(R.id.plusButton)
        val minusButton: Button = v.findViewById(R.id.minusButton)
        val toggleButton: MaterialButtonToggleGroup = v.findViewById(R.id.toggleButton)

        /**
         * Listeners are set once per holder and read adapterPosition only when tapped, so a reused
         * or moved holder acts on its current item.
         */
        init {
            imgDel.setOnClickListener {
                // getOrNull turns NO_POSITION (-1) or an index past the list end into null, so the
                // tap is ignored.
                val item = items.getOrNull(this.adapterPosition) ?: return@setOnClickListener
                onDeleteClick?.invoke(item)
                toggleButton.clearChecked()
            }

            plusButton.setOnClickListener {
                val item = items.getOrNull(this.adapterPosition) ?: return@setOnClickListener
                onPlusClick?.invoke(item)
                toggleButton.clearChecked()
            }

            minusButton.setOnClickListener {
                val item = items.getOrNull(this.adapterPosition) ?: return@setOnClickListener
                onMinusClick?.invoke(item)
                toggleButton.clearChecked()
            }

            imgEdit.setOnClickListener {
                val item = items.getOrNull(this.adapterPosition) ?: return@setOnClickListener
                onEditClick?.invoke(item)
                toggleButton.clearChecked()
            }
        }
    }

    /**
     * Empties the list without notifying the adapter.
     */
    fun clear() {
        items.clear()
    }
}
