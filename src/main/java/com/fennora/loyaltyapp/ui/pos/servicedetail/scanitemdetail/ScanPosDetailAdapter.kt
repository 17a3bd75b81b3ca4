/*
 * Lists the scanned codes held in items and binds each code's identifier and status. Each row's
 * status and claimStatus decide which of the delete, rescan and status views are visible, and taps
 * are passed to the onDeleteClick and onScanClick callbacks. addItem, deleteItem and editItem
 * change items in place and then redraw the whole list with notifyDataSetChanged.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.scanitemdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.ui.Constant

class ScanPosDetailAdapter(val context: Context):RecyclerView.Adapter<ScanPosDetailAdapter.ViewHolder>() {

    /**
     * This list backs every row: getItemCount reads its size and onBindViewHolder indexes into it
     * by position.
     */
    var items: MutableList<ItemModelNew.Codes> = mutableListOf()
    var dataItem: ItemModelNew.Data? = null

    /**
     * Both callbacks are invoked with a safe call, so while they are null, taps on the row do
     * nothing.
     */
    var onDeleteClick: ((item: ItemModelNew.Codes) -> Unit)? = null
    var onScanClick: ((item: ItemModelNew.Codes) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textName: TextView = view.findViewById(R.id.textName)
        val imgDel: ImageView= view.findViewById(R.id.imgDel)
        val textScan: TextView? = view.findViewById(R.id.textScan)
        val imgScan: ImageView = view.findViewById(R.id.img_scan)
        val imgStatus: ImageView = view.findViewById(R.id.imgStatus)
        val textStatus: TextView = view.findViewById(R.id.textStatus)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only item rows are bound, and loading rows keep their inflated layout unchanged.
        when(holder.itemViewType){
            Constant.VIEW_TYPE_ITEM -> {
                val data = items[position]
                holder.textScan?.text = data.identifier
                holder.imgDel.setOnClickListener {
                    onDeleteClick?.invoke(data)
                }
                // The listener is attached on every bind but acts only for the same invalid or
                // failed case in which the rescan icon is shown.
                holder.imgScan.setOnClickListener {
                    if (data.status == "invalid" || data.claimStatus == "failed"){
                        onScanClick?.invoke(data)
                    }
                }

                // The first test decides the row's state. For example, status "valid" with
                // claimStatus "failed" takes this branch, so the row shows the close icon with the
                // text "valid".
                if (data.status == "invalid" || data.claimStatus == "failed"){
                    holder.imgScan?.visibility = View.VISIBLE
                    holder.imgDel.visibility = View.GONE
                    holder.textStatus.visibility = View.VISIBLE
                    // The raw status string is shown, not claimStatus.
                    holder.textStatus.text = data.status
                    holder.imgStatus.visibility = View.VISIBLE
                    holder.imgStatus.setImageResource(R.drawable.ic_close)
                }
                else if (data.status == "pending" || data.status == "valid" || data.claimStatus == "failed"){
                    holder.imgDel.visibility = View.GONE
                    holder.textStatus.visibility = View.VISIBLE
                    holder.textStatus.text = data.status
                    holder.imgStatus.visibility = View.VISIBLE
                    holder.imgStatus.setImageResource(R.drawable.ic_check)
                    holder.imgScan?.visibility = View.GONE
                }

                else {
                    holder.imgScan?.visibility = View.GONE
                    holder.imgDel.visibility = View.VISIBLE
                    holder.textStatus.visibility = View.GONE
                    holder.imgStatus.visibility = View.GONE
                }

            }
        }

    }

    /**
     * Any view type other than VIEW_TYPE_ITEM gets the loading layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == Constant.VIEW_TYPE_ITEM){
            val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_scan_pos_detail, parent, false)
            return ViewHolder(layout)
        }else{
            val layout = LayoutInflater.from(parent.context).inflate(R.layout.progress_loading, parent, false)
            return ViewHolder(layout)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int = items.size

    fun addItem(newItem: ItemModelNew.Codes){
        items.add(newItem)
        notifyDataSetChanged()
    }

    /**
     * Codes are matched by identifier, and only the first match is removed. Returning right after
     * removeAt stops the loop before its upper bound, which was fixed at the old size, passes the
     * shrunk list. If nothing matches, the list stays unchanged.
     */
    fun deleteItem(deleteItem: ItemModelNew.Codes){
        for (index in 0..items.size - 1){
            if (items[index].identifier == deleteItem.identifier){
                items.removeAt(index)
                notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * The entry whose identifier equals dataItem's is replaced by scanItem, which may carry a new
     * identifier. For example, replacing code A with a rescanned code B leaves B at A's position.
     */
    fun editItem(scanItem: ItemModelNew.Codes, dataItem: ItemModelNew.Codes){
        for (index in 0..items.size - 1) {
            if (items[index].identifier == dataItem.identifier) {
                items[index] = scanItem
                notifyDataSetChanged()
                return
            }
        }
    }
}
