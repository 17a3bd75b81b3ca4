/*
 * Shows each category as a tile, fills it from that item's fields and reports taps through a
 * callback the host sets. The host passes in the list and the Context. Colour and icon come as
 * resource ids, and the adapter resolves them when it binds each row.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R

/**
 * The outlet screen's tiles: title, background colour resource and icon resource.
 */
class CategoryAdapter(val items: List<ProfileOutletActivity.Model.Category>, val context: Context) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    /**
     * Set by the host after construction; while it is null, tapping a tile does nothing.
     */
    var onItemClick: ((ProfileOutletActivity.Model.Category) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_category_reward, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        // item.bg is a colour resource id, so it is resolved through context into a colour int
        // before it is applied.
        holder.bgView.setBackgroundColor(ContextCompat.getColor(context, item.bg))
        // item.img is a drawable resource id that is set directly.
        holder.image.setImageResource(item.img)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Inner so that the click listener can reach the adapter's items and onItemClick.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.imageCategory)
        val title: TextView = view.findViewById(R.id.textViewTitle)
        val bgView: LinearLayout = view.findViewById(R.id.bgView)

        init {
            view.setOnClickListener {
                // Looks up the item from the holder's current position at the moment of the tap,
                // so a recycled view reports the row it now shows.
                onItemClick?.invoke(items[adapterPosition])
            }
        }
    }
}
