/*
 * Shows a paged list of POS history entries, with a spinner row at the end while more entries
 * load. A null slot in items marks that row: getItemViewType maps it to the loading type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only real entries.
 * addData appends after whatever is last, so removeLoadingView has to run first to keep the
 * spinner out of the middle.
 */
package com.fennora.loyaltyapp.ui.powerpos.history

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.history.HistoryPosModel
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.utils.Utils

class HistoryPosAdapter(val context: Context) :
    RecyclerView.Adapter<HistoryPosAdapter.ViewHolder>() {

    // A null entry stands for the loading row at the end of the list
    val items = mutableListOf<HistoryPosModel.Data?>()
    var onItemClick: ((HistoryPosModel.Data) -> Unit)? = null

    /**
     * Any view type other than the item type gets the loading layout, so this must stay in step
     * with getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == Constant.VIEW_TYPE_ITEM) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_pos_history, parent, false)
            ViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.progress_loading, parent, false)
            ViewHolder(view)
        }
    }

    fun addLoadingView() {
        items.add(null)
        this.notifyItemInserted(items.size-1)
    }

    /**
     * Removes the loading row only when it is the last slot; an empty list or a real entry at the
     * end is left unchanged.
     */
    fun removeLoadingView() {
        if (items.size != 0) {
            if (items[items.size - 1] == null) {
                items.removeAt(items.size - 1)
                // After removal the size equals the old last index, e.g. five slots drop to four
                // and position 4 is reported removed.
                notifyItemRemoved(items.size)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null){
            Constant.VIEW_TYPE_LOADING
        } else{
            Constant.VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (holder.itemViewType == Constant.VIEW_TYPE_ITEM){
            val data = items[position]
            data?.let { item ->
                holder.total?.let {
                    holder.total.text = "Rp. ${Utils.getThousandFormat(item.grandTotal)},-"
                }
                holder.textName?.let {
                    holder.textName.text = "#${item.code}"
                }
                holder.date?.let {
                    holder.date.text = item.createdAt
                }
                // currentProgress supplies the badge tint, the text colour and a string resource
                // id that context resolves.
                holder.rel_status.background.setTint(item.currentProgress.getBackgroundColor())
                holder.tv_status.setTextColor(item.currentProgress.getCodeColor())
                holder.tv_status.text = context.getString(item.currentProgress.getStatusName())
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun isEmpty(): Boolean {
        return items.size == 0
    }

    /**
     * Skips any entry whose id is already present, so an overlapping page adds no duplicates. The
     * loading slot's id reads as null, so it only matches entries with a null id.
     */
    fun addData(dataViews: List<HistoryPosModel.Data>) {
        dataViews.forEach {
            if (items.none { dataView -> dataView?.id == it.id }) {
                items.add(it)
            }
        }
        notifyDataSetChanged()
    }


    /**
     * Does not notify the RecyclerView; the next addData, which refreshes every row, brings the
     * screen back in line.
     */
    fun clear() = items.clear()

    /**
     * Views are looked up lazily, so a loading-row holder, whose views are never touched, never
     * searches for them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textName: TextView by lazy { itemView.findViewById<TextView>(R.id.textName) }
        val total: TextView by lazy { itemView.findViewById<TextView>(R.id.total) }
        val tv_status: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_status) }
        val rel_status: RelativeLayout by lazy { itemView.findViewById<RelativeLayout>(R.id.rel_status) }
        val date: TextView by lazy { itemView.findViewById<TextView>(R.id.date) }

        init {
            itemView.setOnClickListener {
                // getOrNull returns null both for NO_POSITION and for the loading slot, so taps on
                // those do nothing.
                val item = items.getOrNull(adapterPosition) ?: return@setOnClickListener
                // The cast requires the row's context to be an Activity; the entry travels under
                // the extra key "item".
                val intent = Intent(
                    itemView.context as Activity,
                    com.fennora.loyaltyapp.ui.powerpos.history.detail.HistoryPosDetailActivity::class.java
                )
                    .apply {
                        putExtra("item", item)
                    }
                itemView.context.startActivity(intent)
            }
        }
    }
}
