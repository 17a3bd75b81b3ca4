/*
 * A paged list adapter. The real rows occupy positions 0 until items.size, and while the loading
 * flag is set one extra progress row sits at items.size. The host calls addLoadingView before
 * fetching a page, then addData and removeLoadingView when the page arrives. isPertamina, fixed at
 * construction, decides for every row whether the status or the stock column is shown.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModel
import com.fennora.loyaltyapp.retrofit.model.Pos.StatusModel
import com.fennora.loyaltyapp.utils.Utils

/**
 * Outlet items, one row each, with a loading row at the end while the next page loads. Pertamina
 * items show their status; outlet items show their stock.
 */
class ProfileOutletItemListAdapter(
    val items: MutableList<ItemModel.Data>,
    val isPertamina: Boolean,
    val context: Context
) : RecyclerView.Adapter<ProfileOutletItemListAdapter.ViewHolder>() {
    /**
     * When true, getItemCount adds one row at index items.size, which getItemViewType reports as
     * the loading type.
     */
    private var loading = false
    private var onItemClick: ((ItemModel.Data) -> Unit)? = null
    /**
     * Built once from context; onBindViewHolder uses it to turn a status code into its display
     * name.
     */
    private val statusList = StatusModel.generateStatusList(context)

    fun setOnItemClick(listener: (ItemModel.Data) -> Unit) {
        onItemClick = listener
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Nullable because the loading row's layout lacks these views, so findViewById returns
         * null there and the binds below skip them.
         */
        val textName: TextView? = view.findViewById(R.id.textName)
        val textCategory: TextView? = view.findViewById(R.id.textCategory)
        val textPrice: TextView? = view.findViewById(R.id.textPrice)
        val textStatus: TextView? = view.findViewById(R.id.textStatus)
        val textStock: TextView? = view.findViewById(R.id.textStock)

        init {
            itemView.setOnClickListener {
                // The range check drops taps on the loading row and NO_POSITION (-1).
                if (adapterPosition in items.indices) onItemClick?.invoke(items[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any type other than VIEW_TYPE_ITEM inflates the progress layout.
        val layout = if (viewType == Constant.VIEW_TYPE_ITEM) R.layout.item_profile_outlet_item else R.layout.progress_loading
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The loading row has no data behind it, so it is left as inflated.
        if (position !in items.indices) return
        val item = items[position]
        holder.textName?.text = item.name
        holder.textCategory?.text = item.category ?: ""
        // The price goes through Utils.getThousandFormat and then into the text_idr format string.
        holder.textPrice?.text = context.getString(R.string.text_idr, Utils.getThousandFormat(item.price))
        // The display name of the matching statusList entry is used; if no entry's status equals
        // item.status, the raw status is shown, and an empty string if that is null.
        holder.textStatus?.text = statusList.firstOrNull { it.status == item.status }?.name ?: item.status ?: ""
        // Status and stock are shown in turn: Pertamina rows show status only, outlet rows show
        // stock only.
        holder.textStatus?.visibility = if (isPertamina) View.VISIBLE else View.GONE
        holder.textStock?.text = item.totalStock.toString()
        holder.textStock?.visibility = if (isPertamina) View.GONE else View.VISIBLE
    }

    /**
     * For example, with 10 items and loading set, getItemCount is 11 and position 10 is the
     * loading type.
     */
    override fun getItemViewType(position: Int) = if (position < items.size) Constant.VIEW_TYPE_ITEM else Constant.VIEW_TYPE_LOADING

    override fun getItemCount() = items.size + if (loading) 1 else 0

    /**
     * The flag check keeps this to a single loading row, however often it is called.
     */
    fun addLoadingView() {
        if (!loading) {
            loading = true
            // The new row sits right after the last item, at index items.size.
            notifyItemInserted(items.size)
        }
    }

    fun removeLoadingView() {
        if (loading) {
            loading = false
            // Uses the current items.size as the loading row's index, which matches as long as
            // items has not shrunk since addLoadingView.
            notifyItemRemoved(items.size)
        }
    }

    /**
     * Appends to the shared list and redraws everything; any loading row stays until
     * removeLoadingView clears the flag.
     */
    fun addData(data: List<ItemModel.Data>) {
        items.addAll(data)
        notifyDataSetChanged()
    }
}
