/*
 * Lists loans as item_select_check rows, each showing the finance name and formatted amount. The
 * selection is held in selected and compared by id during binding. Row taps go to onItemClick, and
 * the adapter never updates selected itself.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.finance.HistoryFinanceModel
import com.fennora.loyaltyapp.utils.Utils

/**
 * The user's approved loans, one row each; the selected one carries a check mark.
 */
class BankAdapter(val context: Context, val items: List<HistoryFinanceModel.Data>) :
    RecyclerView.Adapter<BankAdapter.ViewHolder>() {

    /**
     * The caller sets this. The check mark moves only once the affected rows are rebound, for
     * example after notifyDataSetChanged.
     */
    var selected: HistoryFinanceModel.Data? = null
    var onItemClick: ((HistoryFinanceModel.Data) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
        val check: ImageView = view.findViewById(R.id.imageSelected)

        init {
            // getOrNull drops taps that arrive while the holder has no adapter position (-1), such
            // as during a removal.
            itemView.setOnClickListener { items.getOrNull(adapterPosition)?.let { onItemClick?.invoke(it) } }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.name.text = "${data.finance.name} - Rp. ${Utils.getThousandFormat(data.amount)}"
        // INVISIBLE rather than GONE keeps the mark's space, so the names stay aligned.
        holder.check.visibility = if (selected?.id == data.id) View.VISIBLE else View.INVISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_select_check, parent, false))

    override fun getItemCount() = items.size
}
