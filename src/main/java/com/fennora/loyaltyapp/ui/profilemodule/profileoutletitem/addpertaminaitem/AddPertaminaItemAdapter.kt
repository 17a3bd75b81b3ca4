/*
 * A paged checklist. Item rows fill positions 0 until items.size, with one loading row at
 * items.size while the flag is set. The checked state lives in itemsSelected, keyed by item id and
 * not by view, so it survives recycling and later pages. The host reads itemsSelected when the
 * user confirms.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.addpertaminaitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModel
import com.fennora.loyaltyapp.utils.Utils

/**
 * Pertamina items not yet in the outlet, each with a check box; the checked ones are collected in
 * itemsSelected, in the order they were checked. A loading row follows while a page loads.
 */
class AddPertaminaItemAdapter(
    val items: MutableList<ItemModel.Data>,
    val context: Context
) : RecyclerView.Adapter<AddPertaminaItemAdapter.ViewHolder>() {
    /**
     * At most one entry per id, because the check listener always removes matches before it adds.
     */
    val itemsSelected = mutableListOf<ItemModel.Data>()
    /**
     * When true, a progress row is counted after the last item.
     */
    private var loading = false

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * All nullable because the progress layout lacks these views.
         */
        val checkBox: CheckBox? = view.findViewById(R.id.checkBoxItem)
        val textName: TextView? = view.findViewById(R.id.textName)
        val textCategory: TextView? = view.findViewById(R.id.textCategory)
        val textPrice: TextView? = view.findViewById(R.id.textPrice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = if (viewType == Constant.VIEW_TYPE_ITEM) R.layout.item_profile_outlet_item_checkbox else R.layout.progress_loading
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Skips the loading row, which has no item.
        if (position !in items.indices) return
        val item = items[position]
        holder.textName?.text = item.name
        holder.textCategory?.text = item.category ?: ""
        holder.textPrice?.text = context.getString(R.string.text_idr, Utils.getThousandFormat(item.price))
        // The box carries no label, since the name is shown in textName.
        holder.checkBox?.text = ""
        // The old listener is detached first; otherwise setting isChecked on a recycled holder
        // would fire the previous row's listener and change that row's selection.
        holder.checkBox?.setOnCheckedChangeListener(null)
        // Restored from itemsSelected by id, so a row scrolled back into view keeps its tick.
        holder.checkBox?.isChecked = itemsSelected.any { it.id == item.id }
        // Unchecking removes the item; checking removes any entry with the same id and then adds
        // the item, so re-checking moves it to the end of itemsSelected.
        holder.checkBox?.setOnCheckedChangeListener { _, checked ->
            itemsSelected.removeAll { it.id == item.id }
            if (checked) itemsSelected.add(item)
        }
    }

    /**
     * Positions from items.size onwards get the loading type; only items.size itself exists, and
     * only while loading is set.
     */
    override fun getItemViewType(position: Int) = if (position < items.size) Constant.VIEW_TYPE_ITEM else Constant.VIEW_TYPE_LOADING

    /**
     * For example, 20 items while loading gives 21 rows.
     */
    override fun getItemCount() = items.size + if (loading) 1 else 0

    /**
     * Guarded by the flag, so repeated calls insert only one loading row, at items.size.
     */
    fun addLoadingView() {
        if (!loading) {
            loading = true
            notifyItemInserted(items.size)
        }
    }

    /**
     * Uses the current items.size as the row's index, which matches if the list has not shrunk
     * since it was added.
     */
    fun removeLoadingView() {
        if (loading) {
            loading = false
            notifyItemRemoved(items.size)
        }
    }

    /**
     * Appends the next page and redraws the whole list; itemsSelected is left unchanged.
     */
    fun addData(data: List<ItemModel.Data>) {
        items.addAll(data)
        notifyDataSetChanged()
    }
}
