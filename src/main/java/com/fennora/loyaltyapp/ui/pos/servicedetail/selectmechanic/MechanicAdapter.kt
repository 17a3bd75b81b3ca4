/*
 * Binds each mechanic to a radio row showing the name and the bracketed phone number, and passes
 * clicks on the row or its radio button to onItemClick. Checked state is not tracked inside the
 * adapter. It comes only from the id given at construction, so a click does not move the check
 * mark, and the activity closes instead.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.selectmechanic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.MechanicModelNew

class MechanicAdapter(val context: Context, val items: List<MechanicModelNew.Data>, val selected: String?) :
    RecyclerView.Adapter<MechanicAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textDesc = view.findViewById(R.id.name) as TextView
        val radio = view.findViewById(R.id.radioButton) as RadioButton
        val phoneNumber = view.findViewById(R.id.phoneNumber) as TextView

        init {
            itemView.setOnClickListener {
                // The item is looked up by the holder's position at click time, not by the
                // position captured when the row was bound.
                items[adapterPosition].let {
                    onItemClick?.invoke(it)
                }
            }

            radio.setOnClickListener {
                items[adapterPosition].let {
                    onItemClick?.invoke(it)
                }
            }
        }

    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * Set by the activity after construction; while it is null, clicks do nothing.
     */
    var onItemClick: ((MechanicModelNew.Data) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textDesc.text = item.name
        holder.phoneNumber.text = "[${item.phoneNumber}]"
        // Resetting first matters because holders are recycled: without it, a reused row could
        // keep the check from the mechanic it showed before.
        holder.radio.isChecked = false
        // For example, when selected is "7", only the row whose id is "7" is checked; a null or
        // empty selected checks nothing.
        if (!selected.isNullOrEmpty() && selected.equals(item.id)) {
            holder.radio.isChecked = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = R.layout.item_select_radio

        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun getItemCount() = items.size

    fun isEmpty(): Boolean {
        return items.size == 0
    }

}
