/*
 * Backs a RecyclerView list of BankModel.Data in which a null entry marks a loading row.
 * addLoadingView appends that null while the next page loads. Then addData strips every null and
 * appends the page, or removeLoadingView drops a trailing null. getItemViewType turns null into
 * the loading type, and onCreateViewHolder inflates the matching layout.
 */
package com.fennora.loyaltyapp.ui.profilemodule.ecommerce

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.profile.BankModel

class EcommerceAdapter(val context: Context, val items: MutableList<BankModel.Data?>) :
    RecyclerView.Adapter<EcommerceAdapter.ViewHolder>() {

    private val options = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .imageScaleType(ImageScaleType.EXACTLY).build()

    var onItemPrimaryClick: ((BankModel.Data) -> Unit)? = null
    var onItemRemoveClick: ((BankModel.Data) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder: ViewHolder
        // Any type other than the item type gets the progress layout, and both layouts use the
        // same ViewHolder class.
        if (viewType == Constant.VIEW_TYPE_ITEM) {
            viewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ecommerce, parent, false))
        } else {
            viewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.progress_loading, parent, false))
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    // 0 = item, 1 = loading placeholder (null entry)
    override fun getItemViewType(position: Int): Int {
        return if (items[position] != null) Constant.VIEW_TYPE_ITEM else Constant.VIEW_TYPE_LOADING
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addLoadingView() {
        items.add(null)
        // Notifies the index of the new last row, for example 4 when the list grows from 4 to 5
        // entries.
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        // Only a trailing null is removed; after removal items.size equals the old last index, so
        // a list of 5 entries notifies a removal at 4.
        if (items.size != 0 && items.last() == null) {
            items.removeAt(items.size - 1)
            notifyItemRemoved(items.size)
        }
    }

    fun addData(dataViews: List<BankModel.Data>) {
        // Clears placeholders wherever they sit, then redraws everything because positions may
        // have shifted.
        items.removeAll { it == null }
        items.addAll(dataViews)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
