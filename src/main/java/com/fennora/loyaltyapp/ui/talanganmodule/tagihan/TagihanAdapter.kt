/*
 * Binds loan rows to a RecyclerView, where a null entry in the shared list is drawn as a loading
 * row. The view type is chosen per position from that null check, and onCreateViewHolder inflates
 * either the loan layout or the progress layout. The same ViewHolder class serves both types, so
 * its view lookups may return null. The edit button reads the loan at the holder's current
 * position and passes it to onItemClick.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.tagihan

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.ktp.LoadInquiriModel
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.utils.Utils

class TagihanAdapter(
    val context: Context,
    val items: MutableList<LoadInquiriModel.Loans?>) :
    RecyclerView.Adapter<TagihanAdapter.ViewHolder>() {

    /**
     * Set by the activity, and invoked only with a non-null loan.
     */
    var onItemClick: ((LoadInquiriModel.Loans) -> Unit)? = null


    private val options =
        DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY).build()


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Loading rows have nothing to bind, so only item rows are filled.
        if (holder.itemViewType == Constant.VIEW_TYPE_ITEM) {
            val data = items[position]

            if (data != null){
                holder.invoiceNo?.text=data.invoiceInfo.invoiceNo
                // The loan amount is shown through Utils.getThousandFormat rather than as the raw
                // value.
                holder.amt?.text=Utils.getThousandFormat(data.loanAmt)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val viewHolder: ViewHolder
        // Each view type other than the item type gets the progress layout.
        if (viewType == Constant.VIEW_TYPE_ITEM) {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.item_talangan_tagihan, parent, false)
            viewHolder = ViewHolder(v)
        } else {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.progress_loading, parent, false)
            viewHolder = ViewHolder(v)
        }
        return viewHolder
    }


    // a null entry stands for the loading row
    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return items.size
    }


    fun addLoadingView() {
        //add loading item
        items.add(null)
        // The null row is always appended as the last element, so it is announced at index size -
        // 1.
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        //Remove loading item
        if (items.size != 0)
            // The last entry is removed only when it is null, so a real loan is never dropped
            // here.
            if (items.get(items.size - 1) == null) {
                items.removeAt(items.size - 1)
                // After the removal, size equals the old last index. For example, 4 entries with
                // null at index 3 leave a size of 3, so index 3 is reported as removed.
                notifyItemRemoved(items.size)
            }
    }


    fun addData(dataViews: List<LoadInquiriModel.Loans>) {
        items.addAll(dataViews)
        // The whole list is refreshed instead of just the inserted range.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val invoiceNo : TextView?
        val amt : TextView?

        init {
            // These lookups are nullable because progress_loading rows use this holder as well.
            this.invoiceNo = itemView.findViewById(R.id.invoiceNo)
            this.amt = itemView.findViewById(R.id.amt)
            val edit = itemView.findViewById<FloatingActionButton>(R.id.edit)
            edit?.setOnClickListener {
                // getOrNull guards against an adapterPosition of -1 (NO_POSITION) or a position
                // past the end after the list was cleared. A loading row also yields null here.
                val loan: LoadInquiriModel.Loans? = items.getOrNull(adapterPosition)
                if (loan != null) {
                    onItemClick?.invoke(loan)
                }
            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
