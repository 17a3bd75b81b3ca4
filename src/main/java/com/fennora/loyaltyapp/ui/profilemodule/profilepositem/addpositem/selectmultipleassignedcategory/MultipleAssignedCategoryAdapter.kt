/*
 * Shows categories as checkbox rows and keeps the chosen ones in dataSelected, which is the
 * caller's list changed in place. Categories are matched by id, not by object. Tapping a row or
 * its checkbox toggles that category and redraws every row. Because of the redraw, each box shows
 * what is in dataSelected, not the widget's own toggle.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositem.selectmultipleassignedcategory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.AssignedCategoryModel

class MultipleAssignedCategoryAdapter(
    val context: Context,
    val items: List<AssignedCategoryModel.Data>,
    var dataSelected: MutableList<AssignedCategoryModel.Data>
) : RecyclerView.Adapter<MultipleAssignedCategoryAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textDesc: TextView? = view.findViewById(R.id.name)
        val checkBox: CheckBox = view.findViewById(R.id.checkBoxButton)


        init {
            itemView.setOnClickListener {
                // getOrNull skips the tap when the holder has no valid position, because
                // adapterPosition is then -1.
                val category = items.getOrNull(adapterPosition)
                category?.let {
                    addOrRemove(it)
                    notifyDataSetChanged()
                }
            }
            checkBox.setOnClickListener {
                val category = items.getOrNull(adapterPosition)
                category?.let {
                    addOrRemove(it)
                    notifyDataSetChanged()
                }
            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select_checkbox, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textDesc?.text = item.name
        // Cleared first because rows are recycled. With an empty selection, every box stays
        // unchecked.
        holder.checkBox.isChecked = false
        if (dataSelected.isNotEmpty()) {
            if (checkIsHaveSelected(item)) {
                holder.checkBox.isChecked = true
            } else {
                holder.checkBox.isChecked = false
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Looks at the listed categories, not at the selection.
     */
    fun isEmpty(): Boolean {
        return items.size == 0
    }

    /**
     * Removes the first entry with the same id and returns at once, so the loop never runs past
     * the shortened list. If no id matches, it appends the category. For example, with [pos],
     * toggling pos gives [], and toggling it again gives [pos]. The result is always true.
     */
    fun addOrRemove(assigned: AssignedCategoryModel.Data): Boolean {
        for (i in 0..dataSelected.size - 1) {
            if (dataSelected[i].id == assigned.id) {
                dataSelected.removeAt(i)
                return true
            }
        }
        dataSelected.add(assigned)
        return true
    }

    /**
     * A linear scan by id. An empty selection makes the range 0..-1, so it returns false without
     * looping.
     */
    fun checkIsHaveSelected(assigned: AssignedCategoryModel.Data): Boolean {
        for (i in 0..dataSelected.size - 1) {
            if (dataSelected[i].id == assigned.id) {
                return true
            }
        }
        return false
    }
}
