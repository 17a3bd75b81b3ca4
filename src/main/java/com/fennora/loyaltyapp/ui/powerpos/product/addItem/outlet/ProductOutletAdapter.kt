/*
 * Feeds a RecyclerView one row for each entry of a fixed three-name list, and each row is inflated
 * from the outlet item layout. Binding only sets a click listener that opens the detail screen.
 * The names set the row count but are not written into the rows.
 */
package com.fennora.loyaltyapp.ui.powerpos.product.addItem.outlet

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R

class ProductOutletAdapter :
    RecyclerView.Adapter<ProductOutletAdapter.ViewHolder>() {
    val outletList = arrayOf(
        "MAKANAN",
        "MINUMAN",
        "LIQUID"
    )

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_product_outlet, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return outletList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        holder.itemView.setOnClickListener {
            // The cast requires the row's context to be an Activity; any other context throws a
            // ClassCastException when the row is tapped.
            it.context.startActivity(Intent(it.context as Activity, DetailOutletActivity::class.java))
        }


    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    }
}
