/*
 * Binds a list of menu entries to item_home_menu rows, setting each row's title, background color
 * and icon, and reports taps through onItemClick. setData swaps in a new list and redraws every
 * row.
 */
package com.fennora.loyaltyapp.ui.home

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
import kotlinx.android.synthetic.main.item_home_menu.view.*

class HomeMenuAdapter(var items: List<HomeFragment.Model.Menu>, val context: Context): RecyclerView.Adapter<HomeMenuAdapter.ViewHolder>() {

    // Stays null until a caller sets it, and taps are ignored while it is null.
    var onItemClick: ((HomeFragment.Model.Menu)-> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_home_menu, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        // item.bg is a color resource id, resolved through the context at bind time, not a raw
        // color value.
        holder.bgView.setBackgroundColor(ContextCompat.getColor(context, item.bg))
        // item.img is likewise a drawable resource id.
        holder.bannerImage.setImageResource(item.img)
    }

    override fun getItemCount() = items.size

    fun setData(items: List<HomeFragment.Model.Menu>){
        this.items = items
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        val bannerImage: IconicsImageView = view.imageCategory
        val title: TextView = view.textViewTitle
        val bgView: LinearLayout = view.bgView

        init {
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while a row is being removed or a layout is
                // pending, and the check keeps items from being indexed with it.
                val position = adapterPosition
                // The item is looked up at click time, so after setData a tap maps to the new
                // list.
                if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(items[position])
            }
        }

    }

}
