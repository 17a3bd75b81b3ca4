/*
 * Shows a paged list of vouchers, where a null entry in items stands for a loading row and any
 * other entry is a voucher card. Paging code calls addLoadingView before a fetch and addData or
 * removeLoadingView after it, and all three edit the shared items list in place and notify the
 * adapter. Binding colours each card by comparing its id with selected and by checking
 * Utils.isVoucherValid against total. Clicks are reported only for vouchers that pass that same
 * check.
 */
package com.fennora.loyaltyapp.ui.ordermodule.ordervoucher

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.order.VoucherModel
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.utils.Utils

class OrderVoucherAdapter(
    val context: Context,
    val items: MutableList<VoucherModel.Data?>,
    val total: Int
) :
    RecyclerView.Adapter<OrderVoucherAdapter.ViewHolder>() {
    var onItemClick: ((VoucherModel.Data) -> Unit)? = null
    /**
     * Memory and disk caching, EXIF orientation, RGB_565 bitmaps at 2 bytes per pixel instead of
     * 4, and exact scaling.
     */
    private val options = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .imageScaleType(ImageScaleType.EXACTLY).build()
    /**
     * Only its id is compared while binding, so after changing it the caller must notify the
     * adapter for the highlight to move.
     */
    var selected: VoucherModel.Data? = null

    class LoadingViewHolder(itemView:View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            when (holder.itemViewType) {
                Constant.VIEW_TYPE_ITEM -> {
                    val currentItem = items[position]
                    if (currentItem != null) {
                        holder.textName?.text = currentItem.name
                        holder.textDesc?.text = currentItem.description
                        // Each card is first reset to the white look because holders are recycled;
                        // otherwise a row reused from a selected voucher would keep the green
                        // border and check image.
                        holder.mc.setStrokeColor(
                            ContextCompat.getColor(
                                context.applicationContext,
                                R.color.cardWhiteBorder
                            )
                        )
                        holder.cl.setBackgroundColor(
                            ContextCompat.getColor(
                                context.applicationContext,
                                R.color.cardWhiteBg
                            )
                        )
                        holder.img.visibility = View.INVISIBLE
                        if ((selected != null && selected!!.id == currentItem.id)) {
                            holder.mc.setStrokeColor(
                                ContextCompat.getColor(
                                    context.applicationContext,
                                    R.color.cardGreenBorder
                                )
                            )
                            holder.cl.setBackgroundColor(
                                ContextCompat.getColor(
                                    context.applicationContext,
                                    R.color.cardGreenBg
                                )
                            )
                            holder.img.visibility = View.VISIBLE
                        }
                        // This runs after the selection step and changes only the background, so a
                        // selected but invalid voucher keeps its green border and check image on
                        // grey. A visible value of false greys out even a valid voucher.
                        if(!Utils.isVoucherValid(currentItem, total) || !currentItem.visible){
                            holder.cl.setBackgroundColor(
                                ContextCompat.getColor(
                                    context.applicationContext,
                                    R.color.colorGrey
                                )
                            )
                        }
                    }
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == Constant.VIEW_TYPE_ITEM) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_order_voucher, parent, false)
            ViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.progress_loading, parent, false)
            ViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textDesc = view.findViewById<TextView>(R.id.textDesc)
        val textName = view.findViewById<TextView>(R.id.textName)
        val mc = view.findViewById<MaterialCardView>(R.id.mc)
        val cl = view.findViewById<ConstraintLayout>(R.id.cl)
        val img = view.findViewById<ImageView>(R.id.imageView23)
        init {
            itemView.setOnClickListener {
                // getOrNull turns NO_POSITION (-1) into null, and placeholder rows are null
                // anyway, so both end without a callback. The visible flag plays no part in this
                // check.
                val currentItem = items.getOrNull(adapterPosition)
                if (currentItem != null && Utils.isVoucherValid(currentItem, total)) {
                    onItemClick?.invoke(currentItem)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addLoadingView() {
        items.add(null)
            notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        //Remove loading item
        if (items.size != 0) {
            if (items.last() == null) {
                items.removeAt(items.size - 1)
                // The new size equals the removed index: with 5 entries the null at index 4 is
                // removed, the size becomes 4, and position 4 is reported.
                notifyItemRemoved(items.size)
            }
        }
    }

    fun addData(dataViews: List<VoucherModel.Data>) {
        // drop loading placeholders before appending
        items.removeAll { it == null }
        items.addAll(dataViews)
        // Removal and appending both shift positions, so every row is rebound.
        notifyDataSetChanged()
    }

}
