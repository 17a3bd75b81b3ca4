/*
 * Binds promo history rows to a RecyclerView, using null entries in the shared list as a loading
 * footer. addLoadingView and removeLoadingView add and drop that null at the end. addData strips
 * any nulls before appending a page, and getItemViewType maps null to the loading layout. Row
 * clicks go to onItemClick with that row's data.
 */
package com.fennora.loyaltyapp.ui.promomodule.history

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Promo.HistoryModel
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.utils.Utils

class HistoryAdapter(val context: Context, val items: MutableList<HistoryModel.Data?>) :
    RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {
    private val options =
        DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY).build()
    var onItemClick: ((HistoryModel.Data) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.itemViewType != Constant.VIEW_TYPE_LOADING) {
            // Null rows are the loading footer and have nothing to bind.
            items[position]?.let { data ->
                holder.name?.text = data.merchantName
                holder.date?.text = Utils.getUserDateFormat(data.createdAt)
                holder.namephone?.text = data.phoneNumber.toString()

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than VIEW_TYPE_ITEM gets the progress layout.
        return if (viewType == Constant.VIEW_TYPE_ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_promo_history,
                    parent, false)
            ViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context).inflate(
                R.layout.progress_loading,
                parent,
                false
            )
            ViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Lookups are nullable and binding uses safe calls, so binding does not fail when a layout
         * lacks one of these views.
         */
        val name = view.findViewById<TextView?>(R.id.textName)
        val date = view.findViewById<TextView?>(R.id.status)
        val namephone = view.findViewById<TextView?>(R.id.openFrom)

        init {
            itemView.setOnClickListener {
                // getOrNull covers a position of -1 or one past the end, and the null check skips
                // the loading footer.
                val data = items.getOrNull(adapterPosition)
                if (data != null) {
                    onItemClick?.invoke(data)
                }
            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    fun addLoadingView() {
        items.add(null)
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        // Removes only a trailing null, so calling it when no footer is present leaves real rows
        // alone.
        if (this.items.size != 0 && items.last() == null) {
            items.removeAt(items.size - 1)
            // After removal the old last index equals the new size; for example, 11 entries with
            // the footer at 10 become 10, and position 10 is reported removed.
            notifyItemRemoved(items.size)
        }
    }

    fun addData(dataViews: List<HistoryModel.Data>) {
        // Drops the footer before appending so it never ends up between two pages.
        items.removeAll { it == null }
        items.addAll(dataViews)
        notifyDataSetChanged()
    }

    /**
     * Does not notify; the caller must refresh the view, as the filter observer does.
     */
    fun clear() {
        items.clear()
    }
}
