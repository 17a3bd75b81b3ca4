/*
 * Shows each category item's name in a vertical list row inflated from item_edit_category_pos, and
 * forwards taps on a row's remove button to the onItemRemoveClick callback that the owner assigns
 * after construction. A row holder looks up its item by adapter position at click time, so the
 * callback receives whatever item that row currently shows.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilekategoripos.pertamina

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.CategoryItemPosModel

class CategoryPosPertaminaAdapter(
    val items: List<CategoryItemPosModel.Data?>,
    val context: Context
) : RecyclerView.Adapter<CategoryPosPertaminaAdapter.ViewHolder>() {
    /**
     * Null until the owner assigns it; a tap while no callback is set is ignored.
     */
    var onItemRemoveClick: ((CategoryItemPosModel.Data) -> Unit)? = null

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val type: TextView? = view.findViewById(R.id.textType)
        val btnRemove: Button = view.findViewById(R.id.btnRemove)

        init {
            btnRemove.setOnClickListener {
                // getOrNull turns a missing position, such as NO_POSITION (-1) for a holder that
                // is no longer bound, into null, so the tap is dropped instead of throwing.
                val item = items.getOrNull(adapterPosition)
                if (item != null) {
                    onItemRemoveClick?.invoke(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        //here we inflate the layout that we use in RecyclerView
        val view = inflater.inflate(R.layout.item_edit_category_pos, parent, false)
        return ViewHolder(view)
    }

    //here we define actions to the elements inside the layout
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Items may be null; a null entry leaves the row's text empty.
        val item = items[position]
        holder.type?.text = item?.name
        // Every bound row hides the remove button, so rows in this list show only the name.
        holder.btnRemove.visibility = View.GONE
    }

    //we only need to return items size
    override fun getItemCount(): Int {
        return items.size
    }


}
