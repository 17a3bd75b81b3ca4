/*
 * Lists cart lines with their scanned and requested counts, plus a scan icon that hands the tapped
 * line to the setOnScanClick listener. setItems replaces the whole list. editScan patches a single
 * line by cart detail id and redraws only that row.
 */
package com.fennora.loyaltyapp.ui.powerpos.scan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartItemModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.ScanDetailModel

/**
 * Cart lines with their scan count; only Pertamina products carry codes to scan.
 */
class ScanPertaminaItemAdapter(val context: Context) : RecyclerView.Adapter<ScanPertaminaItemAdapter.ViewHolder>() {
    val items: MutableList<CartItemModel.CartDetails> = ArrayList()
    private var scanClick: ((CartItemModel.CartDetails) -> Unit)? = null

    fun setOnScanClick(listener: (CartItemModel.CartDetails) -> Unit) {
        scanClick = listener
    }

    fun setItems(list: List<CartItemModel.CartDetails>) {
        // Neither clear nor addAll notifies the adapter, so the caller must refresh the view after
        // setItems.
        items.clear()
        items.addAll(list)
    }

    /**
     * Takes the scan state of the line the detail screen returned.
     */
    fun editScan(data: ScanDetailModel.Data) {
        val i = items.indexOfFirst { it.id == data.cartDetailId }
        // An id that is not in the list leaves every line unchanged.
        if (i < 0) return
        // Copies the line so its other fields stay as they were; a null scanned count becomes 0.
        items[i] = items[i].copy(scanned = data.scanned ?: 0, scannedCodes = data.scannedCodes)
        notifyItemChanged(i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_scan_pos_pertamina, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textName.text = item.productName
        // For example, 2 of 5 units scanned reads "2/5".
        holder.textScanned.text = "${item.scanned}/${item.requested}"
        holder.imgScan.visibility = if (item.isPertaminaProduct) View.VISIBLE else View.GONE
        // The listener is bound for every row, though the icon is visible only for Pertamina
        // products.
        holder.imgScan.setOnClickListener { scanClick?.invoke(item) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val textName: TextView = v.findViewById(R.id.textName)
        val textScanned: TextView = v.findViewById(R.id.textScanned)
        val imgScan: ImageView = v.findViewById(R.id.img_scan)
    }
}
