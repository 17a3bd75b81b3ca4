/*
 * Shows HariOperational items as toggleable chips and keeps the selection in each item's own
 * isChecked flag, so the items list itself holds the selection state. A tap flips the flag and
 * recolors that row at once, and binding colours any row from its flag. getSelected then reads the
 * flags back as lowercase value strings for the caller.
 */
package com.fennora.loyaltyapp.ui.profilemodule.operationalform

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.profile.HariOperational
import java.util.Locale

class HariAdapterNew (val context: Context ,val items : List<HariOperational>): RecyclerView.Adapter<HariAdapterNew.ViewHolder>(){
    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    var onItemClick : ((HariOperational)->Unit)?=null

    fun isEmpty(): Boolean {
        return items.size == 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.textDesc?.text = item.name
        // Both colours follow the same flag: checked rows use blue400 text on blue100, unchecked
        // rows use mid300 on light300.
        holder.textDesc?.setTextColor(context.resources.getColor(if (item.isChecked) R.color.blue400 else R.color.mid300))
        holder.cardHari?.setCardBackgroundColor(context.resources.getColor(if (item.isChecked) R.color.blue100 else R.color.light300))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_select_operational,
                parent,
                false
            )
        )

    }

    override fun getItemCount(): Int {
        return items.size
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textDesc = view.findViewById<TextView>(R.id.textDesc)
        val cardHari = view.findViewById<MaterialCardView>(R.id.card_hari)

        init {
            itemView.setOnClickListener {
                val data = items[adapterPosition]
                // This mutates the shared item itself, so the choice survives rebinding and is
                // what getSelected later reports.
                data.isChecked = !data.isChecked
                // Only the tapped row is recolored here. onBindViewHolder colours each row from
                // its item when it is bound or recycled.
                if (data.isChecked) {
                    textDesc.setTextColor(context.resources.getColor(R.color.blue400))
                    cardHari.setCardBackgroundColor(context.resources.getColor(R.color.blue100))

                } else{
                    textDesc.setTextColor(context.resources.getColor(R.color.mid300))
                    cardHari.setCardBackgroundColor(context.resources.getColor(R.color.light300))


                }
            }
        }
    }

    /**
     * Walks items in list order, so the result keeps that order. For example, values A, B, C with
     * only B and C checked give ["b", "c"]; nothing checked gives an empty list.
     */
    fun getSelected(): ArrayList<String> {
        val selected = ArrayList<String>()
        for (i in 0 until items.size) {
            if (items[i].isChecked) {
                // Lowercasing uses the device's default locale, so the same value can lowercase
                // differently on other locales.
                selected.add(items[i].value.toString().lowercase(Locale.getDefault()))
            }
        }
        return selected
    }
}
