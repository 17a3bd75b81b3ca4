/*
 * Shows a fixed list of categories as tiles, each with a title, background colour and icon, and
 * passes the tapped category to onItemClick. It keeps no selection state, so every bind depends on
 * the item alone.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.detailcustomer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.iconics.view.IconicsImageView
import com.fennora.loyaltyapp.R

class CategoryAdapter(val items: List<DetailCustomerActivity.Model.Category>, val context: Context) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    var onItemClick : ((DetailCustomerActivity.Model.Category) -> Unit)? = null


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        // item.bg must be a colour resource id, because it is resolved through
        // ContextCompat.getColor.
        holder.bgView.setBackgroundColor(ContextCompat.getColor(context, item.bg))
        // item.img is likewise a drawable resource id.
        holder.bannerImage.setImageResource(item.img)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category_reward, parent, false)

        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bannerImage: IconicsImageView =
            view.findViewById(R.id.imageCategory) as IconicsImageView
        val title: TextView = view.findViewById(R.id.textViewTitle) as TextView
        val bgView: LinearLayout = view.findViewById(R.id.bgView) as LinearLayout

        init {
            view.setOnClickListener {
                // Reads the item at the holder's current adapterPosition, so a tap maps to the
                // item bound there now rather than the one first bound.
                val category = items[adapterPosition]
                onItemClick?.invoke(category)
            }
        }
    }


}
