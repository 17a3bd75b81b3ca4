/*
 * Feeds a RecyclerView with one row for each entry of a fixed two-element array, inflating
 * item_product_pertamina for every row. Binding only attaches a click listener and writes no data
 * into the row views. Tapping any row opens DetailPertaminaActivity with no extras.
 */
package com.fennora.loyaltyapp.ui.powerpos.product.addItem.pertamina

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R

class ProductPertaminaAdapter : RecyclerView.Adapter<ProductPertaminaAdapter.ViewHolder>() {

    /**
     * Only its size matters here: it makes getItemCount return 2, and the strings are never bound
     * to a view.
     */
    val pertaminaList = arrayOf("MAKANAN", "MINUMAN")

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init{
            // Placeholder listener; replaced in onBindViewHolder
            itemView.setOnClickListener {
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_product_pertamina, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return pertaminaList.size
    }

    /**
     * Runs each time a row is shown or reused, replacing the listener set in the ViewHolder init.
     * position is not read, so every row leads to the same screen.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Set the OnClickListener for the item
        holder.itemView.setOnClickListener {
            // Start the DetailPertaminaActivity when the item is clicked
            val intent = Intent(holder.itemView.context as Activity, DetailPertaminaActivity::class.java)
            holder.itemView.context.startActivity(intent)
        }
    }
}
