/*
 * Shows history entries in a RecyclerView, where a null slot in items stands for a loading footer
 * row. The paging screen appends a footer with addLoadingView, removes it with removeLoadingView,
 * and then appends new entries with addData, which skips ids already present. The order matters,
 * because addData adds entries after any footer still in the list. Binding colours the amount by
 * its sign. It sets the title, the status badge and the bank rows by the entry's reference.
 */
package com.fennora.loyaltyapp.ui.flip.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.flip.HistoryFlipListModel
import com.fennora.loyaltyapp.utils.Utils

class HistoryFlipAdapter(val context: Context) :
    RecyclerView.Adapter<HistoryFlipAdapter.ViewHolder>() {
    /**
     * Null entries are loading placeholders; getItemViewType and onBindViewHolder both depend on
     * this.
     */
    val items = mutableListOf<HistoryFlipListModel.Data?>()
    var onItemClick: ((HistoryFlipListModel.Data) -> Unit)? = null

    /**
     * One holder class serves both layouts, so in the progress layout these lookups find nothing
     * and binding must not touch them.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<MaterialTextView>(R.id.ic_title_history)
        val constraint_main = view.findViewById<ConstraintLayout>(R.id.constraint_main)
        val tv_status_title = view.findViewById<MaterialTextView>(R.id.tv_status_title)
        val tv_money_history = view.findViewById<TextView>(R.id.tv_money_history)
        val tv_bank = view.findViewById<TextView>(R.id.tv_bank)

        val tv_no_holder = view.findViewById<TextView>(R.id.tv_no_holder)
        val tv_date = view.findViewById<TextView>(R.id.tv_date)


        init {
            view.setOnClickListener {
                // getOrNull guards against a position of -1 while the row is being removed, and
                // ?.let ignores taps on the loading row.
                items.getOrNull(adapterPosition)?.let {
                    onItemClick?.invoke(it)
                }
            }
        }


    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = holder.itemViewType
        /**
         * Loading rows have nothing to bind.
         */
        if (viewType == Constant.VIEW_TYPE_ITEM) {
            val item = items[position]
            // The entry is assumed to be non-null with a non-null balance here, or the !! throws.
            val bal: Double = item?.balance!!
            // Negative amounts are red and zero or more are green; for example -50000 is red and 0
            // is green.
            if (bal < 0) {
                holder.tv_money_history.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red400
                    )
                )
            } else {
                holder.tv_money_history.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.greenPosSide
                    )
                )
            }
            holder.tv_no_holder.text = item.userDisbursement?.bankAccountNumber.toString()
            holder.tv_money_history.text = Utils.getThousandFormat(item.balance)
            holder.tv_bank.text = "Penarikan ke " + item.userDisbursement?.bankName
            holder.tv_date.text = item.createdAt

            if (item.reference == "Disbursement") {
                holder.title.text = context.getString(R.string.power_balance_withdrawals)
                // Views may have been hidden when this holder last showed a redeem item
                holder.tv_no_holder.visibility = View.VISIBLE
                holder.tv_bank.visibility = View.VISIBLE

                // The badge shows the raw status text, and its background is chosen per value,
                // with Ready using the accepted style.
                when (item.userDisbursement?.status) {

                    "OnProgress" -> {
                        holder.tv_status_title.setBackgroundResource(R.drawable.bg_pos_onprogress)
                        holder.tv_status_title.text = item.userDisbursement?.status
                    }

                    "Success" -> {
                        holder.tv_status_title.setBackgroundResource(R.drawable.bg_pos_complete)
                        holder.tv_status_title.text = item.userDisbursement?.status
                    }
                    "Ready",
                    -> {
                        holder.tv_status_title.setBackgroundResource(R.drawable.bg_pos_accepted)
                        holder.tv_status_title.text = item.userDisbursement?.status
                    }

                    "Pending" -> {
                        holder.tv_status_title.setBackgroundResource(R.drawable.bg_yellow)
                        holder.tv_status_title.text = item.userDisbursement?.status
                    }
                    "Failed" -> {
                        holder.tv_status_title.setBackgroundResource(R.drawable.bg_pos_rejected)
                        holder.tv_status_title.text = item.userDisbursement?.status
                    }
                }


            } else if (item.reference == "Redeem") {
                // Redeem entries always show a Success badge and hide the bank rows.
                holder.tv_status_title.setBackgroundResource(R.drawable.bg_pos_complete)
                holder.title.text = context.getString(R.string.power_points_exchange)
                holder.tv_status_title.text = "Success"
                holder.tv_no_holder.visibility = View.GONE
                holder.tv_bank.visibility = View.GONE
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType comes from getItemViewType, so null slots get the progress layout.
        return if (viewType == Constant.VIEW_TYPE_ITEM)
            ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_history_flip, parent, false)
            )
        else
            ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.progress_loading, parent, false)
            )
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null)
            Constant.VIEW_TYPE_LOADING
        else
            Constant.VIEW_TYPE_ITEM
    }

    override fun getItemCount() = items.size

    fun isEmpty(): Boolean {
        return items.size == 0
    }

    /**
     * Does not notify the RecyclerView; the caller must refresh it after clearing.
     */
    fun clear() {
        items.clear()
    }

    fun addLoadingView() {

        // The footer goes at the end, and its index is size - 1 after the add.
        items.add(null)
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        // Removes only a trailing footer. After removeAt the size equals the removed index, for
        // example 11 items shrink to 10 and row 10 is reported as removed.
        if (items.size != 0 && items.last() == null) {
            items.removeAt(items.size - 1)
            notifyItemRemoved(items.size)
        }
    }

    fun addData(dataViews: List<HistoryFlipListModel.Data>) {
        for (data in dataViews) {
            // Each incoming entry is checked against every existing id and added only if none
            // matches, so reloading a page causes no duplicates.
            items.find { it?.id == data.id } ?: run {
                items.add(data)
            }
        }
        // A full refresh, since entries can be added anywhere in the batch.
        notifyDataSetChanged()
    }

}
