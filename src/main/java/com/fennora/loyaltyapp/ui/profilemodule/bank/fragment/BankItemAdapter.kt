/*
 * Lists a category's bank accounts in a RecyclerView, where a null entry in items is a loading row
 * shown with the progress layout. Paging code adds a placeholder with addLoadingView, takes it off
 * with removeLoadingView and appends results with addData. Each real row shows the bank name, the
 * account number, a status badge and the entry's name. Its remove and primary buttons hand that
 * row's entry to the matching callback.
 */
package com.fennora.loyaltyapp.ui.profilemodule.bank.fragment

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.profile.BankModel

class BankItemAdapter(val context: Context, val items: MutableList<BankModel.Data?>) : RecyclerView.Adapter<BankItemAdapter.ViewHolder>() {
    private val options = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .imageScaleType(ImageScaleType.EXACTLY)
        .build()

    var onItemRemoveClick:((item:BankModel.Data) -> Unit)? = null
    var onItemPrimaryClick:((item:BankModel.Data) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than VIEW_TYPE_ITEM gets the progress layout; both layouts use the
        // same ViewHolder.
        val view = if (viewType == Constant.VIEW_TYPE_ITEM)
            LayoutInflater.from(parent.context).inflate(R.layout.item_bank, parent, false)
        else
            LayoutInflater.from(parent.context).inflate(R.layout.progress_loading, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.itemViewType == Constant.VIEW_TYPE_ITEM) {
            // Placeholder rows are null and are left unbound.
            items[position]?.let {
                holder.textName?.text = it.bank.name
                holder.openFrom?.text = it.number

                // Only the exact string active gives the blue badge; any other value falls through
                // to the red not-active badge.
                if (it.status == "active") {
                    holder.status?.text = context.getString(R.string.aktif)
                    holder.status?.setBackgroundResource(R.drawable.bg_text_radius_blue)
                    holder.status?.setTextColor(ContextCompat.getColor(context, R.color.blue400))
                }
                else {
                    holder.status?.text = context.getString(R.string.not_active)
                    holder.status?.setBackgroundResource(R.drawable.bg_text_radius_red)
                    holder.status?.setTextColor(ContextCompat.getColor(context, R.color.red400))
                }

                // The istirahat view shows the entry's own name, while textName shows the name of
                // its bank.
                holder.istirahat?.text = it.name
            }
        }
    }

    // A null entry is the loading placeholder
    override fun getItemViewType(position: Int): Int =
        if(items[position] == null) Constant.VIEW_TYPE_LOADING
        else Constant.VIEW_TYPE_ITEM

    override fun getItemCount(): Int = items.size

    fun addLoadingView() {
        items.add(null)
        // Example: with 5 entries the null lands at index 5, which is the position reported.
        notifyItemInserted(items.size-1)
    }

    fun removeLoadingView() {
        // Only a trailing null is removed, so calling this twice, or with no placeholder present,
        // changes nothing.
        if (items.size != 0 && items.last() == null)
        {
            items.removeAt(items.size-1)
            // After removal, size equals the old last index: 6 entries become 5, and position 5 is
            // reported.
            notifyItemRemoved(items.size)
        }
    }

    fun addData(dataViews: List<BankModel.Data>) {
        items.forEachIndexed { index, data ->
            if (data == null)
                items.removeAt(index)
        }
        // New data is appended after the existing rows, and every row is rebound.
        items.addAll(dataViews)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These are nullable, so binding uses ?. and skips any view the inflated layout does not
         * have.
         */
        val textName: TextView?
        val openFrom: TextView?
        val openUntil: TextView?
        val status: TextView?
        val istirahat: TextView?
        val btnGroup: MaterialButtonToggleGroup
        val btnRemove: Button
        val btnPrimary: Button

        init {
            textName = view.findViewById(R.id.textName)
            openFrom = view.findViewById(R.id.openFrom)
            openUntil = view.findViewById(R.id.openUntil)
            status = view.findViewById(R.id.status)
            istirahat = view.findViewById(R.id.istirahat)
            btnGroup = view.findViewById(R.id.btnGroup)
            btnRemove = view.findViewById(R.id.btnRemove)
            btnPrimary = view.findViewById(R.id.btnPrimary)

            // adapterPosition can be -1 while the list is changing; getOrNull and let then skip
            // the click, as they also do for a placeholder.
            btnRemove.setOnClickListener { items.getOrNull(adapterPosition)?.let { it1 -> onItemRemoveClick?.invoke(it1) } }
            btnPrimary.setOnClickListener { items.getOrNull(adapterPosition)?.let { it1 -> onItemPrimaryClick?.invoke(it1) } }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
