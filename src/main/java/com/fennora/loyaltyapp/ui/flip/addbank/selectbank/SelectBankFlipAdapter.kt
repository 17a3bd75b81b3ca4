/*
 * The loading row is a null entry in items itself, so view type, binding and clicks all test for
 * null, and addData appends after whatever is last. removeLoadingView therefore has to run before
 * addData; otherwise the null ends up between pages and is no longer found at the end.
 */
package com.fennora.loyaltyapp.ui.flip.addbank.selectbank

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.flip.BankMasterModel

/**
 * Paged list of banks or e-wallets to pick from. A null entry stands for the loading row at the end.
 */
class SelectBankFlipAdapter(val context: Context) : RecyclerView.Adapter<SelectBankFlipAdapter.ViewHolder>() {
    val items = mutableListOf<BankMasterModel.Data?>()
    var onItemClick: ((BankMasterModel.Data) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // A tap on the loading row or at position -1 gives null and is ignored.
            view.setOnClickListener { items.getOrNull(adapterPosition)?.let { onItemClick?.invoke(it) } }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(if (viewType == Constant.VIEW_TYPE_ITEM) R.layout.item_select_bank_flip else R.layout.progress_loading, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position] ?: return
        holder.itemView.findViewById<TextView>(R.id.tv_name_bank).text = item.name
        holder.itemView.findViewById<ImageView>(R.id.imageView32).load(item.mediaUrl)
    }

    override fun getItemViewType(position: Int) = if (items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM

    override fun getItemCount() = items.size

    fun addLoadingView() {
        // Each call appends one more null, so calling it twice leaves two loading rows.
        items.add(null)
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        if (items.isNotEmpty() && items.last() == null) {
            items.removeAt(items.size - 1)
            // Notified after removal, so items.size is the old last index: 10 banks plus the null
            // make 11, and index 10 is removed.
            notifyItemRemoved(items.size)
        }
    }

    fun addData(data: List<BankMasterModel.Data>) {
        items.addAll(data)
        notifyDataSetChanged()
    }
}
