/*
 * Binds ItemModelNew.Data entries into rows from an in-memory list where a null entry stands for a
 * loading row at the end. The activity drives it: addData appends entries whose id is new,
 * addLoadingView and removeLoadingView add and drop the trailing null, and clear empties the list
 * without notifying, so callers must notify or add data afterwards. Taps on item rows are passed
 * to onItemClick.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.utils.Utils

class ListLubricantsAdapter(
        val context: Context,
        val category: String
): RecyclerView.Adapter<ListLubricantsAdapter.ViewHolder>() {

    /**
     * Null entries are loading placeholders, and getItemViewType maps them to VIEW_TYPE_LOADING.
     */
    val items = mutableListOf<ItemModelNew.Data?>()
    var onItemClick: ((ItemModelNew.Data) -> Unit)? = null

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {

        val textName = view.findViewById<TextView?>(R.id.textName)
        val textPrice = view.findViewById<TextView?>(R.id.textPrice)
        val textStock = view.findViewById<TextView?>(R.id.textStock)

        init {
            itemView.setOnClickListener {
                // getOrNull ignores a tap whose position is gone (NO_POSITION is -1) and skips the
                // null loading row.
                items.getOrNull(adapterPosition)?.let { data ->
                    onItemClick?.invoke(data)
                }
            }
        }

    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {

            Constant.VIEW_TYPE_ITEM -> {
                val data = items[position]

                if (data != null) {

                    holder.textName?.text = data.name
                    // The price goes through Utils.getThousandFormat and is wrapped with a leading
                    // "Rp " and a trailing ",-".
                    holder.textPrice?.text = "Rp " + Utils.getThousandFormat(data.price) + ",-"
                    // For the "pertamina" category the stock field is hidden instead of filled.
                    if(category == "pertamina"){
                        holder.textStock?.visibility = View.GONE
                    }else {
                        holder.textStock?.text = data.currentStock.toString()
                    }

                }
            }


            else -> {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view: View? = null

        return when (viewType) {
            Constant.VIEW_TYPE_ITEM -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.item_pos_crm_item, parent, false)
                return ViewHolder(view)
            }
            else -> {
                // Loading rows also use ViewHolder, with the progress layout. Its TextViews are
                // typed nullable and accessed with ?., and onBindViewHolder writes them only for
                // item rows.
                view = LayoutInflater.from(parent.context).inflate(R.layout.progress_loading, parent, false)
                return ViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        return when (items[position]) {
            null -> {
                Constant.VIEW_TYPE_LOADING
            }
            else -> {
                Constant.VIEW_TYPE_ITEM
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun isEmpty(): Boolean {
        return items.size == 0
    }

    fun clear() {
        items.clear()
    }

    fun addLoadingView() {
        items.add(null)
        // The placeholder is always the last entry, so its index is size - 1.
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        if (items.size != 0) {
            if (items.last() == null) {
                items.removeAt(items.size - 1)
                // This is notified after the removal, so items.size is the old last index. For
                // example, a size-5 list ending in null drops to 4 and notifies position 4.
                notifyItemRemoved(items.size)
            }
        }
    }

    fun addData(dataViews: List<ItemModelNew.Data?>) {
        // An entry whose id is already listed is skipped. With ids [1, 2] shown, an incoming [2,
        // 3] appends only 3.
        dataViews.forEach { dataView ->
            val find = items.firstOrNull {
                it?.id == dataView?.id
            }
            if (find == null)
                items.add(dataView)
        }
        // The whole list is refreshed, because the appended positions are not tracked one by one.
        notifyDataSetChanged()
    }

}
