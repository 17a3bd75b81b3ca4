/*
 * Shows a list of SubmitViewModel.Product entries in a RecyclerView, one row per product with its
 * name, volume and product id. The caller assigns items before the adapter is attached, and
 * getItemCount, getItemViewType and onBindViewHolder all read that list by position. The view type
 * decides between the cart row layout and a loading layout, and only cart rows get text bound.
 */
package com.fennora.loyaltyapp.ui.promomodule.submit

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant

class CartAdapter :
    RecyclerView.Adapter<CartAdapter.ViewHolder>() {

    /**
     * Image loading options that cache in memory and on disk, apply EXIF orientation, decode to
     * RGB_565 and scale to the exact target size.
     */
    private val options = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .imageScaleType(ImageScaleType.EXACTLY)
        .build()

    var onDeleteClick: ((SubmitViewModel.Product) -> Unit)? = null
    var onMinusClick: ((SubmitViewModel.Product) -> Unit)? = null
    var onPlusClick: ((SubmitViewModel.Product) -> Unit)? = null
    /**
     * Setting the list does not notify the adapter, so a new list is shown by building a new
     * adapter, as SubmitActivity does for each emission.
     */
    var items: List<SubmitViewModel.Product> = emptyList()
    get() = field
    set(value) {
        field = value
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Rows of any other view type keep their inflated layout unchanged.
        when (holder.itemViewType) {
            Constant.VIEW_TYPE_ITEM -> {

                val item = items[position]

                // The views are nullable because findViewById returns null when the inflated
                // layout lacks that id.
                holder.textName?.text = item.product.productName
                // The volume is turned into text by the string template, so 2.5 is shown as "2.5".
                holder.textPoin?.text = "${item.volume}"
                holder.textCat?.text = item.product.productId
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var viewHolder: ViewHolder
        if (viewType == Constant.VIEW_TYPE_ITEM) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_promo_detail_cart, parent, false)
            viewHolder = ViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.progress_loading, parent, false)
            viewHolder = ViewHolder(v)
        }

        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return items.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textName: TextView? = itemView.findViewById(R.id.textName)
        val textPoin: TextView? = itemView.findViewById(R.id.textPoin)
        val textCat: TextView? = itemView.findViewById(R.id.textCategory)
        val textQty: TextView? = itemView.findViewById(R.id.textQty)
    }
}
