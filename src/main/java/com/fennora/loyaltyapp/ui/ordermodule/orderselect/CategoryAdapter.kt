/*
 * Displays each category as a single image in a RecyclerView and reports taps back to the owner.
 * Binding sets only the img drawable. Each holder installs its click listener once, when it is
 * created. On a tap, the listener uses the holder's current adapter position to look up the
 * Category in items and passes it to onItemClick. While onItemClick is null, taps do nothing.
 */
package com.fennora.loyaltyapp.ui.ordermodule.orderselect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R

class CategoryAdapter(val items: List<OrderSelectActivity.Model.Category>, val context: Context) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    /**
     * The owner assigns this after construction. It is read only when a tap happens, so it can be
     * set or replaced after holders exist.
     */
    var onItemClick: ((OrderSelectActivity.Model.Category) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var c: OrderSelectActivity.Model.Category = items[position]
        holder.img.setImageResource(c.img)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_select_cat, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)

        init {
            itemView.setOnClickListener(View.OnClickListener {
                onItemClick?.invoke(items[adapterPosition])
            })
        }
    }
}
