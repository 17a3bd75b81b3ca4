/*
 * Lists the outlet's contact persons for editing. The adapter never changes its list; a remove tap
 * only hands the contact to the host's callback, which must update the data and give the adapter a
 * new list.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.contact

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.profile.OutletModel

/**
 * The outlet's contact numbers, each with a remove button that reports the contact through
 * onItemRemoveClick.
 */
class EditPhoneNumberAdapter(val items: List<OutletModel.ContactPersons>, val context: Context) :
    RecyclerView.Adapter<EditPhoneNumberAdapter.ViewHolder>() {
    /**
     * Assigned by the host; while it is null, remove taps are ignored.
     */
    var onItemRemoveClick: ((OutletModel.ContactPersons) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_edit_contact_person, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textType.text = items[position].type
        holder.textNumber.text = items[position].contactPerson
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textType: TextView = view.findViewById(R.id.textType)
        val textNumber: TextView = view.findViewById(R.id.textNumber)

        init {
            view.findViewById<Button>(R.id.btnRemove).setOnClickListener {
                // getOrNull returns null when the position is NO_POSITION (-1) or past the list
                // end, for example during a removal animation, so no callback is made.
                items.getOrNull(adapterPosition)?.let { onItemRemoveClick?.invoke(it) }
            }
        }
    }
}
