/*
 * The selected flag on each BankListModel.Data holds the selection. This adapter sets the flag but
 * never calls notify, so a check mark changes only once whoever holds onClearSelection or
 * onItemClick refreshes the lists.
 */
package com.fennora.loyaltyapp.ui.flip.withdraw.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.flip.BankListModel
import com.fennora.loyaltyapp.retrofit.model.flip.BankModel

/**
 * The accounts of one group. A tap clears the selection in every group through onClearSelection,
 * then marks the tapped account and reports it through onItemClick.
 */
class SubBankAdapter(
    val parent: BankModel.Data,
    val items: List<BankListModel.Data>,
    val context: Context,
    val onClearSelection: () -> Unit
) : RecyclerView.Adapter<SubBankAdapter.ViewHolder>() {
    /**
     * Read at tap time, after the mark is set, so the listener sees selected as true.
     */
    var onItemClick: ((BankListModel.Data) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvNameBank: TextView = view.findViewById(R.id.tv_name_bank)
        val tvNoRek: TextView = view.findViewById(R.id.tv_no_rek)
        val ivLogo: ImageView = view.findViewById(R.id.ivLogo)
        val ivOption: ImageView = view.findViewById(R.id.iv_option)

        init {
            view.setOnClickListener {
                val item = items[adapterPosition]
                // Clearing runs first, so a reset that covers this group cannot undo the new mark.
                onClearSelection()
                item.selected = true
                onItemClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_bank_sub, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Holder and number come straight from the item; bank name and logo are null-safe since
        // bank may be absent.
        holder.tvName.text = item.holder
        holder.tvNameBank.text = item.bank?.name
        holder.tvNoRek.text = item.number
        holder.ivLogo.load(item.bank?.mediaUrl)
        // INVISIBLE rather than GONE keeps the icon's space, so rows keep their layout whether
        // selected or not.
        holder.ivOption.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
    }

    override fun getItemCount() = items.size
}
