/*
 * Lists order lines for scanning. Tapping a row or its scan icon hands the line to the
 * setOnScanClick listener, and the other icon hands it to the setOnDeleteClick listener. The
 * caller then reports the results back: addQuantityScan appends a code, deleteQuantityScan empties
 * a line's codes and editScan replaces a line. Each of these rebinds every row afterwards.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.scanitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew

/**
 * Order lines with their scanned codes counted against the quantity. The list is the caller's
 * cart itself, so the changes made here are part of the cart that ScanPosActivity returns.
 */
class ScanPosAdapter(val context: Context) : RecyclerView.Adapter<ScanPosAdapter.ViewHolder>() {

    private var items: MutableList<ItemModelNew.Data> = mutableListOf()
    private var onDeleteClick: ((ItemModelNew.Data) -> Unit)? = null
    /**
     * The whole row and the scan icon share this one listener.
     */
    private var onScanClick: ((ItemModelNew.Data) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textName: TextView = view.findViewById(R.id.textName)
        val textStock: TextView = view.findViewById(R.id.textStock)
        val img: ImageView = view.findViewById(R.id.img)
        val imgScan: ImageView = view.findViewById(R.id.img_scan)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_scan_pos, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.textName.text = data.name
        // A null codes list shows as 0. For example, quantity 4 with no codes reads as the scan
        // string followed by 0/4.
        holder.textStock.text = "${context.getString(R.string.scan)} ${data.codes?.size ?: 0}/${data.quantity}"
        holder.img.setOnClickListener { onDeleteClick?.invoke(data) }
        holder.imgScan.setOnClickListener { onScanClick?.invoke(data) }
        holder.itemView.setOnClickListener { onScanClick?.invoke(data) }
    }

    override fun getItemCount(): Int = items.size

    fun setOnDeleteClick(listener: (ItemModelNew.Data) -> Unit) {
        onDeleteClick = listener
    }

    fun setOnScanClick(listener: (ItemModelNew.Data) -> Unit) {
        onScanClick = listener
    }

    fun setItems(list: List<ItemModelNew.Data>) {
        // Keeps the caller's list object; editScan sets entries in it, so the list must allow
        // replacement.
        items = list as MutableList<ItemModelNew.Data>
    }

    /** Drops the line's scanned codes. */
    fun deleteQuantityScan(item: ItemModelNew.Data) {
        // Sets a new empty list on the line object itself, so the caller's cart entry loses its
        // codes too.
        item.codes = arrayListOf()
        notifyDataSetChanged()
    }

    fun addQuantityScan(item: ItemModelNew.Data?, code: ItemModelNew.Codes) {
        // Matches by id, not by identity, and treats null codes as empty. The codes are rebuilt as
        // a new list, so two codes plus one gives three. If no id matches, nothing changes, but
        // the rows are still redrawn.
        items.find { it.id == item?.id }?.let { it.codes = (it.codes ?: listOf()) + code }
        notifyDataSetChanged()
    }

    /** Puts the line edited on the detail screen in place of the one with the same id. */
    fun editScan(item: ItemModelNew.Data) {
        val index = items.indexOfFirst { it.id == item.id }
        // An id that is not in the list is ignored, so editScan never adds a line.
        if (index >= 0) items[index] = item
        notifyDataSetChanged()
    }
}
