/*
 * Lists a customer's addresses as cards and reports taps through onItemClick. The owner sets
 * selected to mark one card. The adapter never changes selected itself, so the owner must trigger
 * a rebind for the highlight to move. Each bind paints the neutral card colours, then overrides
 * them only for the selected address.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.detailcustomer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.PhoneCheckModel

class AddressAdapter(val items: List<PhoneCheckModel.Addresses>, val context: Context) :
    RecyclerView.Adapter<AddressAdapter.ViewHolder>() {
    /**
     * Null means taps are ignored.
     */
    var onItemClick : ((PhoneCheckModel.Addresses) -> Unit)? = null
    /**
     * Compared by id, so any object with the same id as a list item highlights that item.
     */
    var selected : PhoneCheckModel.Addresses ? = null


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.textAddress.text = item.address
        holder.textRegency.text = item.regency.name
        holder.textProvince.text = item.province.name



        // Reset to the neutral colours on every bind because holders are recycled. Without this, a
        // card that once showed the selected address would keep its green colours for another
        // address.
        holder.mc.strokeColor = ContextCompat.getColor(context.applicationContext, R.color.cardWhiteBorder)
        holder.cl.setBackgroundColor(ContextCompat.getColor(context.applicationContext, R.color.cardWhiteBg))
        if (selected != null && selected?.id == item.id){
            holder.mc.strokeColor = ContextCompat.getColor(context.applicationContext, R.color.cardGreenBorder)
            holder.cl.setBackgroundColor(ContextCompat.getColor(context.applicationContext, R.color.cardGreenBg))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_address, parent, false)

        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textAddress = view.findViewById<TextView>(R.id.textBrand) as TextView
        val textRegency = view.findViewById<TextView>(R.id.textKilometer) as TextView
        val textProvince = view.findViewById<TextView>(R.id.textVehicleNumber) as TextView
        val mc = view.findViewById<MaterialCardView>(R.id.mc) as MaterialCardView
        val cl = view.findViewById<ConstraintLayout>(R.id.cl) as ConstraintLayout


        init {
            view.setOnClickListener {
                // adapterPosition is -1 while the item is being removed or laid out. getOrNull
                // turns that into null, so such a tap is dropped instead of throwing.
                val address: PhoneCheckModel.Addresses? = items.getOrNull(adapterPosition)
                if (address != null) {
                    onItemClick?.invoke(address)
                }
            }
        }
    }


}
