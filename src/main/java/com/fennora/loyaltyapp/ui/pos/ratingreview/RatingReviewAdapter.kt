/*
 * Backs the review list with a list of nullable rows, where null marks the loading placeholder and
 * any other entry is a review. getItemViewType maps that difference to the two layouts, and
 * ViewHolder binds review fields and reports clicks. The activity drives it: addData appends new
 * pages without duplicates, and addLoadingView and removeLoadingView add and drop the trailing
 * null row around each load.
 */
package com.fennora.loyaltyapp.ui.pos.ratingreview

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemOutletReviewModel
import com.fennora.loyaltyapp.ui.Constant

class RatingReviewAdapter :
    RecyclerView.Adapter<RatingReviewAdapter.ViewHolder>() {
    var onItemClick: ((ItemOutletReviewModel.Data) -> Unit)? = null
    /**
     * A null entry is the loading placeholder; in this adapter nulls are added only by
     * addLoadingView, at the end.
     */
    val items: MutableList<ItemOutletReviewModel.Data?> = ArrayList()

    private val options = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .imageScaleType(ImageScaleType.EXACTLY)
        .build()

    /**
     * Only review rows are bound; placeholder rows carry no data.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            Constant.VIEW_TYPE_ITEM -> {
                val d = items[position]
                if (d != null) {
                    holder.name?.text = d.customer.name
                    holder.rating?.setRating(d.rating!!)
                    holder.review?.text = d.review
                    holder.purchaseId?.text = "#"+d.purchase.code
                    holder.date?.text = d.formattedCreatedAt

                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingReviewAdapter.ViewHolder {
        lateinit var v: View
        if (viewType == Constant.VIEW_TYPE_ITEM) {
            v = LayoutInflater.from(parent.context).inflate(R.layout.item_pos_rating, parent, false)
            return ViewHolder(v)
        } else {
            v = LayoutInflater.from(parent.context).inflate(R.layout.progress_loading, parent, false)
            return ViewHolder(v)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] != null) {
            Constant.VIEW_TYPE_ITEM
        } else {
            Constant.VIEW_TYPE_LOADING
        }
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    fun isEmpty(): Boolean {
        return items.size == 0
    }

    fun clear() {
        this.items.clear()
    }


    fun addLoadingView() {
        items.add(null);
        notifyItemInserted(items.size - 1);
    }

    /**
     * Removes the last row only when it is a placeholder. After removal items.size equals the old
     * last index, so that is the position reported. Example: size 11 with null last becomes 10,
     * and position 10 is notified.
     */
    fun removeLoadingView() {
        if (items.size != 0) {
            if (items.last() == null) {
                items.removeAt(items.size - 1)
                notifyItemRemoved(items.size)
            }
        }

    }


    /**
     * Skips any incoming review whose id already appears in items, checking each one against the
     * whole list. Example: with existing ids 1 and 2, a page with ids 2 and 3 adds only 3. The
     * whole list is then refreshed.
     */
    fun addData(dataViews: List<ItemOutletReviewModel.Data>) {
        for (dd in dataViews) {
            var x: ItemOutletReviewModel.Data? = null
            for (d in items) {
                if (dd?.id == d?.id) {
                    x = d
                    break
                }
            }
            if (x == null)
                items.add(dd)

        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up as nullable because the loading layout uses this same holder, so
         * binding goes through ?. calls.
         */
        val name: TextView? = view.findViewById(R.id.name) as TextView?
        val rating: RatingBar? = view.findViewById(R.id.rBar) as RatingBar?
        val purchaseId: TextView? = view.findViewById(R.id.purchaseId) as TextView?
        val review: TextView? = view.findViewById(R.id.review) as TextView?
        val date: TextView? = view.findViewById(R.id.date) as TextView?

        init {
            itemView.setOnClickListener {
                // getOrNull covers the -1 position of an unbound holder and returns null for
                // placeholder rows, so only reviews are reported.
                val d = items.getOrNull(adapterPosition)
                if (d != null)
                    onItemClick?.invoke(d)

            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
