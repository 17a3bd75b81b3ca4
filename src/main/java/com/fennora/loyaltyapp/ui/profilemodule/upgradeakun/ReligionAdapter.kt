/*
 * Lists Religion entries in a RecyclerView, one item_select row each, and reports which one was
 * tapped. Binding turns each entry's name into text through the given context. A tap reads the
 * row's current adapter position, fetches that entry from the same list and hands it to
 * onItemClick.
 */
package com.fennora.loyaltyapp.ui.profilemodule.upgradeakun

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.profile.Religion

class ReligionAdapter(
    val context : Context,
    val items: List<Religion>
) : RecyclerView.Adapter<ReligionAdapter.ViewHolder>() {
    /**
     * This is read at tap time, so it may be set after the adapter is attached; while it is null a
     * tap only writes log lines.
     */
    var onItemClick: ((Religion) -> Unit)? = null


    /**
     * It is inner so that its click listener can reach the adapter's items and onItemClick.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val textDesc: TextView? = v.findViewById(R.id.textDesc)
        init {
            itemView.setOnClickListener {
                // The position is taken when the row is tapped rather than kept from binding, so a
                // recycled holder finds the entry it shows now.
                val position = adapterPosition
                Log.d("Trx",position.toString())
                Log.d("Trx",items.size.toString())

                    val data = items[position]
                    Log.d("Trx",data.name)
                    onItemClick?.invoke(data)

            }
        }
    }
    class LoadingViewHolder(v: View) : RecyclerView.ViewHolder(v)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // getName() holds the string resource id of the label
        holder.textDesc?.setText(context.getString(item.getName()))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select, parent, false)
        return ViewHolder(view)

    }

    /**
     * It checks the same list that getItemCount counts, so true means the list shows zero rows.
     */
    fun isEmpty() : Boolean{
        return items.size == 0
    }

    override fun getItemCount(): Int {

        return items.size
    }

}
