/*
 * Binds the caller's mutable list directly, so addData appends to that same list. The loading row
 * is not an entry but a flag: getItemCount adds one while it is set, and getItemViewType marks any
 * position past the data as loading. Each row has two buttons, and their listeners look up the
 * row's current entry and call the matching callback set through the two setters.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.finance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.finance.FinanceModel
import com.fennora.loyaltyapp.ui.Constant
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * Finance providers with an information and an apply button each; a loading row follows while the
 * next page loads.
 */
class VendorAdapter(val context: Context, val items: MutableList<FinanceModel.Data>) :
    RecyclerView.Adapter<VendorAdapter.ViewHolder>() {
    /**
     * True while the extra loading row is counted at position items.size.
     */
    private var loading = false
    private var onItemInformasiClick: ((FinanceModel.Data) -> Unit)? = null
    private var onItemAjukanClick: ((FinanceModel.Data) -> Unit)? = null

    fun setOnItemInformasiClick(listener: (FinanceModel.Data) -> Unit) {
        onItemInformasiClick = listener
    }

    fun setOnItemAjukanClick(listener: (FinanceModel.Data) -> Unit) {
        onItemAjukanClick = listener
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView? = view.findViewById(R.id.img)
        val name: TextView? = view.findViewById(R.id.textCurrentPoint)

        init {
            // ?. lets the same holder serve layouts without these buttons, such as the loading
            // row, and getOrNull ignores any position past the data.
            view.findViewById<Button>(R.id.button5)?.setOnClickListener { items.getOrNull(adapterPosition)?.let { onItemInformasiClick?.invoke(it) } }
            view.findViewById<Button>(R.id.edit)?.setOnClickListener { items.getOrNull(adapterPosition)?.let { onItemAjukanClick?.invoke(it) } }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = if (viewType == Constant.VIEW_TYPE_ITEM) R.layout.item_finance_row else R.layout.progress_loading
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The loading row sits at items.size, outside the indices, so it binds nothing.
        if (position !in items.indices) return
        holder.name?.text = items[position].name
        ImageLoader.getInstance().displayImage(items[position].imageUrl, holder.image)
    }

    override fun getItemViewType(position: Int) = if (position < items.size) Constant.VIEW_TYPE_ITEM else Constant.VIEW_TYPE_LOADING

    override fun getItemCount() = items.size + if (loading) 1 else 0

    fun addLoadingView() {
        // The guard means repeated calls insert at most one loading row.
        if (!loading) {
            loading = true
            notifyItemInserted(items.size)
        }
    }

    fun removeLoadingView() {
        if (loading) {
            loading = false
            // items.size is the loading row's position: with 10 entries it sits at 10.
            notifyItemRemoved(items.size)
        }
    }

    fun addData(data: List<FinanceModel.Data>) {
        items.addAll(data)
        // Appending while the loading row shows keeps that row after the new entries, because it
        // always sits at items.size.
        notifyDataSetChanged()
    }
}
