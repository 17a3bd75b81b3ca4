/*
 * Lists a customer's vehicles as selectable cards and hands the tapped vehicle to onItemClick.
 * Selection works as in the address list. The owner sets selected and rebinds, and each bind
 * paints neutral colours before highlighting the card whose id matches.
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

class DetailAdapter(val items: List<PhoneCheckModel.Vehicles>, val context: Context) :
    RecyclerView.Adapter<DetailAdapter.ViewHolder>() {
    var onItemClick : ((PhoneCheckModel.Vehicles) -> Unit)? = null
    /**
     * Matched by id only; the adapter never assigns it.
     */
    var selected : PhoneCheckModel.Vehicles ? = null


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // A null brand gives null text, which a TextView shows as empty.
        holder.brand.text = item.vehicleBrand?.name
        // The fuel value goes into the view held as kilometer.
        holder.kilometer.text = item.fuel
        holder.vehicleNumber.text = item.licensePlateNumber



        // Always reset first because recycled holders keep the colours of their previous item.
        // Otherwise a former highlight would leak onto another vehicle.
        holder.mc.strokeColor = ContextCompat.getColor(context.applicationContext, R.color.cardWhiteBorder)
        holder.cl.setBackgroundColor(ContextCompat.getColor(context.applicationContext, R.color.cardWhiteBg))
        if (selected != null && selected?.id == item.id){
            holder.mc.strokeColor = ContextCompat.getColor(context.applicationContext, R.color.cardGreenBorder)
            holder.cl.setBackgroundColor(ContextCompat.getColor(context.applicationContext, R.color.cardGreenBg))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_vehicle, parent, false)

        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val brand = view.findViewById<TextView>(R.id.textBrand) as TextView
        val kilometer = view.findViewById<TextView>(R.id.textKilometer) as TextView
        val vehicleNumber = view.findViewById<TextView>(R.id.textVehicleNumber) as TextView
        val mc = view.findViewById<MaterialCardView>(R.id.mc) as MaterialCardView
        val cl = view.findViewById<ConstraintLayout>(R.id.cl) as ConstraintLayout


        init {
            view.setOnClickListener {
                // getOrNull guards against adapterPosition being -1 during removal or layout, so
                // such taps are ignored rather than crashing.
                val vehicle: PhoneCheckModel.Vehicles? = items.getOrNull(adapterPosition)
                if (vehicle != null) {
                    onItemClick?.invoke(vehicle)
                }
            }
        }
    }


}
