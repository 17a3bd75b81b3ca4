/*
 * Shows mechanics as checkbox rows and keeps the chosen ones in dataSelected, matched by id rather
 * than by object identity. A tap on a row or on its checkbox toggles that mechanic in the list and
 * rebinds every row. onBindViewHolder then derives each checkbox state from the list, so the list,
 * not the views, holds the selection. The caller reads dataSelected afterwards to get the result.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.selectmultiplemechanic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.MechanicModelNew

class MultipleMechanicAdapter(val context: Context, val items: List<MechanicModelNew.Data>,  var dataSelected: MutableList<MechanicModelNew.Data>) : RecyclerView.Adapter<MultipleMechanicAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_select_checkbox, parent, false)
        return ViewHolder(view)


    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.textDesc?.text = data.name
        // Rows are recycled, so the box is cleared first. Otherwise a row reused from a checked
        // mechanic would stay checked.
        holder.checkBox.isChecked = false
        if (!dataSelected.isNullOrEmpty()){
            if (checkIsHaveSelected(data)){
                holder.checkBox.isChecked = true
            }else{
                holder.checkBox.isChecked = false
            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    override fun getItemCount(): Int {
        return items.size
    }

    fun isEmpty() : Boolean{
        return items.isEmpty()
    }

    // Toggles the mechanic in the selection
    fun addOrRemove(mechanic: MechanicModelNew.Data): Boolean {
        if (dataSelected.isNotEmpty()){
            for ((index, data) in dataSelected.withIndex()) {
                if (data.id == mechanic.id){
                    dataSelected.removeAt(index)
                    return true
                }
            }
        }
        dataSelected.add(mechanic)
        return true
    }

    /**
     * Scans the selection by id on every bind, so the cost grows with the number of selected
     * mechanics.
     */
    fun checkIsHaveSelected(mechanic: MechanicModelNew.Data) : Boolean{
        if (dataSelected.isNotEmpty()){
            for (data in dataSelected) {
                if (data.id == mechanic.id){
                    return true
                }
            }
        }
        return false
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textDesc: TextView? = view.findViewById(R.id.name)
        val checkBox: CheckBox = view.findViewById(R.id.checkBoxButton)


        init {

            itemView.setOnClickListener {
                // adapterPosition is -1 when the holder is no longer bound. getOrNull then yields
                // null, so the tap is ignored. notifyDataSetChanged rebinds all rows so every
                // checkbox matches the list.
                items.getOrNull(adapterPosition)?.let {
                    addOrRemove(it)
                    notifyDataSetChanged()
                }
            }
            // A CheckBox consumes its own clicks, so it needs its own listener. Its own visual
            // toggle is then overwritten by the rebind.
            checkBox.setOnClickListener {
                items.getOrNull(adapterPosition)?.let {
                    addOrRemove(it)
                    notifyDataSetChanged()
                }
            }

        }
    }
}
