/*
 * Shows a cart's scanned code entries as a RecyclerView list and passes delete and scan taps to
 * callbacks that the owner sets. The owner changes the list through addItem, deleteItem and
 * editItem, and each of them refreshes the whole list. deleteItem and editItem find their entry by
 * identifier. Each bound row shows the code's identifier and links its two icons to onDeleteClick
 * and onScanClick.
 */
package com.fennora.loyaltyapp.ui.powerpos.scandetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartItemModel
import com.fennora.loyaltyapp.ui.Constant

class ScanPertaminaDetailItemAdapter(
    val context: Context
) : RecyclerView.Adapter<ScanPertaminaDetailItemAdapter.ViewHolder>() {

    /**
     * getItemCount, getItemViewType and onBindViewHolder all read this list, so changing it
     * without a notify call leaves the shown rows stale.
     */
    var items: MutableList<CartItemModel.Codes> = mutableListOf()

    /**
     * The click lambdas read these callbacks when a tap happens, so setting them after binding
     * still works; while they are null, taps do nothing.
     */
    var onDeleteClick: ((CartItemModel.Codes) -> Unit)? = null
    var onScanClick: ((CartItemModel.Codes) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textName : TextView = view.findViewById(R.id.textName)
        val imgDel : ImageView = view.findViewById(R.id.imgDel)
        val textScan : TextView? = view.findViewById(R.id.textScan)
        val imgScan : ImageView = view.findViewById(R.id.img_scan)
        val imgStatus : ImageView = view.findViewById(R.id.imgStatus)
        val textStatus : TextView = view.findViewById(R.id.textStatus)
    }

    /**
     * Item rows use the pertamina item layout, and any other view type gets the loading layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return when(viewType){
            Constant.VIEW_TYPE_ITEM -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_scan_pos_detail_pertamina, parent, false)
                ViewHolder(v)
            }
            else -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.progress_loading, parent, false)
                ViewHolder(v)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        when(holder.itemViewType){
            Constant.VIEW_TYPE_ITEM -> {
                items[position].let { code ->
                    holder.apply {

                        textScan?.text = code.identifier
                        imgDel.setOnClickListener { onDeleteClick?.invoke(code) }
                        imgScan.setOnClickListener { onScanClick?.invoke(code) }

                    }
                }
            }

        }


    }

    override fun getItemViewType(position: Int): Int {
        return if(items[position] == null) Constant.VIEW_TYPE_LOADING
        else Constant.VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addItem(newItem: CartItemModel.Codes) {
        items.add(newItem)
        notifyDataSetChanged()
    }

    fun deleteItem(deleteItem: CartItemModel.Codes) {
        // Only the first entry with a matching identifier is removed, and returning right after
        // removeAt keeps the loop from indexing past the shortened list. If nothing matches,
        // nothing changes.
        for (i in 0 until items.size) {
            if(items[i].identifier == deleteItem.identifier){
                items.removeAt(i)
                notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * scanItem replaces the entry whose identifier equals dataItem's, so its own identifier may
     * differ; if nothing matches, the call does nothing.
     */
    fun editItem(scanItem: CartItemModel.Codes, dataItem: CartItemModel.Codes) {
        for (i in 0 until items.size) {
            if(items[i].identifier == dataItem.identifier){
                items[i] = scanItem
                notifyDataSetChanged()
                return
            }
        }
    }


}
