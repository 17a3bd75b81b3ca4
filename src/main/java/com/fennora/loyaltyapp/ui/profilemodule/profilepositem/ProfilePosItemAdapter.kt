/*
 * Shows an outlet's POS products in a paged RecyclerView. The caller owns the items list, addData
 * appends each fetched page, and addLoadingView and removeLoadingView toggle one extra spinner
 * position at index items.size. Taps on a data row pass its item to onItemClick, and the spinner
 * position is never bound or clicked through.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.ImageLoader
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.utils.Utils

/**
 * The outlet's POS products. While loading is set a progress row (view type 1) follows the items.
 */
class ProfilePosItemAdapter(val items: MutableList<ItemModelNew.Data>, val context: Context) :
    RecyclerView.Adapter<ProfilePosItemAdapter.ViewHolder>() {
    /**
     * Assigned by the screen; when it is null, clicks are ignored.
     */
    var onItemClick: ((ItemModelNew.Data) -> Unit)? = null
    /**
     * While true, getItemCount includes the spinner row after the data.
     */
    private var loading = false

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The lookups are nullable because the progress layout reuses this holder, and binding
         * writes through ?..
         */
        val image: ImageView? = view.findViewById(R.id.image)
        val textName: TextView? = view.findViewById(R.id.textName)
        val textCategory: TextView? = view.findViewById(R.id.textCategory)
        val textPrice: TextView? = view.findViewById(R.id.textPrice)
        val textStock: TextView? = view.findViewById(R.id.textStock)
        val textStatus: TextView? = view.findViewById(R.id.textStatus)

        init {
            itemView.setOnClickListener {
                // The indices check drops taps that arrive at NO_POSITION or land on the spinner.
                if (adapterPosition in items.indices) onItemClick?.invoke(items[adapterPosition])
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The spinner position carries no product.
        if (position >= items.size) return
        val item = items[position]
        ImageLoader.getInstance().displayImage(item.imageUrl, holder.image, Utils.optionImageNetwork())
        holder.textName?.text = item.name
        // A product without a category passes null, which a TextView shows as empty text.
        holder.textCategory?.text = item.productCategory?.name
        // Price gets an "Rp " prefix in front of Utils.getThousandFormat's output.
        holder.textPrice?.text = "Rp " + Utils.getThousandFormat(item.price)
        holder.textStock?.text = Utils.getThousandFormat(item.currentStock)
        holder.textStatus?.text = item.statusString
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(if (viewType == Constant.VIEW_TYPE_ITEM) R.layout.item_profile_outlet_item else R.layout.progress_loading, parent, false))

    /**
     * An index equal to or beyond items.size is the spinner.
     */
    override fun getItemViewType(position: Int): Int = if (position < items.size) Constant.VIEW_TYPE_ITEM else Constant.VIEW_TYPE_LOADING

    override fun getItemCount(): Int = items.size + if (loading) 1 else 0

    fun addLoadingView() {
        if (!loading) {
            loading = true
            // The guard stops a repeated call from inserting a second spinner.
            notifyItemInserted(items.size)
        }
    }

    fun removeLoadingView() {
        if (loading) {
            loading = false
            // The flag changes first, so the count that RecyclerView reads after the removal no
            // longer includes the spinner.
            notifyItemRemoved(items.size)
        }
    }

    /**
     * Appends a page and redraws the whole list. The loading state is untouched.
     */
    fun addData(dataViews: List<ItemModelNew.Data>) {
        items.addAll(dataViews)
        notifyDataSetChanged()
    }
}
