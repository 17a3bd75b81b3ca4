/*
 * Lists loan history rows in a RecyclerView, with an optional spinner row after the data. The
 * spinner is not kept in items: a flag adds one extra position, so addLoadingView and
 * removeLoadingView only flip the flag and notify that one position. A row tap and its edit button
 * both reach the single listener set through setOnItemClick, which receives the row's data.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.riwayat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.finance.HistoryFinanceModel
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.utils.Utils

/**
 * The user's loan submissions: provider, type, code, date, amount and status; a tap opens one. A
 * loading row follows while the next page loads.
 */
class RiwayatAdapter(val context: Context, val items: MutableList<HistoryFinanceModel.Data>) :
    RecyclerView.Adapter<RiwayatAdapter.ViewHolder>() {
    /**
     * True while the spinner row shows, at position items.size, one past the data.
     */
    private var loading = false
    private var onItemClick: ((HistoryFinanceModel.Data) -> Unit)? = null

    fun setOnItemClick(listener: (HistoryFinanceModel.Data) -> Unit) {
        onItemClick = listener
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView? = view.findViewById(R.id.nameFinance)
        val type: TextView? = view.findViewById(R.id.typeFinance)
        val code: TextView? = view.findViewById(R.id.txtCode)
        val date: TextView? = view.findViewById(R.id.txtDateSubmission)
        val amount: TextView? = view.findViewById(R.id.pendingLimit)
        val status: TextView? = view.findViewById(R.id.txtStatus)

        init {
            // adapterPosition is -1 while the holder is detached and items.size on the spinner
            // row, so both are ignored.
            view.setOnClickListener { if (adapterPosition in items.indices) onItemClick?.invoke(items[adapterPosition]) }
            // The edit button does exactly what a tap on the row does.
            view.findViewById<View>(R.id.editTalangan)?.setOnClickListener { itemView.performClick() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = if (viewType == Constant.VIEW_TYPE_ITEM) R.layout.item_riwayat_talangan_2 else R.layout.progress_loading
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The spinner holder has nothing to fill, so binding stops for any position past the data.
        if (position !in items.indices) return
        val item = items[position]
        holder.name?.text = item.finance.name
        holder.type?.text = item.loan.type
        holder.code?.text = item.code
        holder.date?.text = Utils.getUserDateFormat(item.submissionAt)
        holder.amount?.text = context.getString(R.string.text_idr, Utils.getThousandFormat(item.amount))
        holder.status?.text = item.loanStatusString
    }

    /**
     * With 10 items and the spinner on, position 10 is the spinner.
     */
    override fun getItemViewType(position: Int) = if (position < items.size) Constant.VIEW_TYPE_ITEM else Constant.VIEW_TYPE_LOADING

    override fun getItemCount() = items.size + if (loading) 1 else 0

    fun addLoadingView() {
        if (!loading) {
            loading = true
            notifyItemInserted(items.size)
        }
    }

    fun removeLoadingView() {
        if (loading) {
            loading = false
            notifyItemRemoved(items.size)
        }
    }

    /**
     * Changes the caller's list in place; a showing spinner moves to the new end by itself, since
     * its position is items.size.
     */
    fun addData(data: List<HistoryFinanceModel.Data>) {
        items.addAll(data)
        notifyDataSetChanged()
    }
}
