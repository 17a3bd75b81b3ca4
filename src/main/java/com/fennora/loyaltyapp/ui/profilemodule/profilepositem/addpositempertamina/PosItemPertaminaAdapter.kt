/*
 * Lists the master products that can be added to an outlet, in a paged RecyclerView. Unlike the
 * other lists, this adapter owns its items list. Callers empty it with clear and fill it with
 * addData, and the loading flag adds one spinner position at index items.size.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositempertamina

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.posfeature.ItemMasterPertaminaModel
import com.fennora.loyaltyapp.utils.Utils

/**
 * The master Pertamina products an outlet can add. While loading is set a progress row (view
 * type 1) follows the items.
 */
class PosItemPertaminaAdapter(val context: Context) : RecyclerView.Adapter<PosItemPertaminaAdapter.ViewHolder>() {
    /**
     * Created empty and filled only through addData; clear empties it again.
     */
    val items: MutableList<ItemMasterPertaminaModel.Data> = mutableListOf()
    var onItemClick: ((ItemMasterPertaminaModel.Data) -> Unit)? = null
    /**
     * True while the spinner is counted after the data rows.
     */
    private var loading = false

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The lookups are nullable so the progress layout can share this holder.
         */
        val textName: TextView? = view.findViewById(R.id.textName)
        val textCategory: TextView? = view.findViewById(R.id.textCategory)
        val textPrice: TextView? = view.findViewById(R.id.textPrice)

        init {
            itemView.setOnClickListener {
                // Taps at NO_POSITION or on the spinner fall outside the indices and are ignored.
                if (adapterPosition in items.indices) onItemClick?.invoke(items[adapterPosition])
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The spinner has no data to show.
        if (position >= items.size) return
        val item = items[position]
        holder.textName?.text = item.name
        // The category slot of this row layout shows the product code.
        holder.textCategory?.text = item.code
        holder.textPrice?.text = "Rp " + Utils.getThousandFormat(item.price)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(if (viewType == Constant.VIEW_TYPE_ITEM) R.layout.item_pos_item_pertamina else R.layout.progress_loading, parent, false))

    override fun getItemViewType(position: Int): Int = if (position < items.size) Constant.VIEW_TYPE_ITEM else Constant.VIEW_TYPE_LOADING

    override fun getItemCount(): Int = items.size + if (loading) 1 else 0

    /**
     * Only empties the list. The rows on screen change on the next notify call, such as the one in
     * addData.
     */
    fun clear() {
        items.clear()
    }

    fun addLoadingView() {
        if (!loading) {
            loading = true
            // The guard stops a second spinner from being inserted.
            notifyItemInserted(items.size)
        }
    }

    fun removeLoadingView() {
        if (loading) {
            loading = false
            // The flag is cleared first, so RecyclerView's recount after the removal leaves the
            // spinner out.
            notifyItemRemoved(items.size)
        }
    }

    /**
     * Appends and redraws all rows; the spinner flag is not changed.
     */
    fun addData(dataViews: List<ItemMasterPertaminaModel.Data>) {
        items.addAll(dataViews)
        notifyDataSetChanged()
    }
}
