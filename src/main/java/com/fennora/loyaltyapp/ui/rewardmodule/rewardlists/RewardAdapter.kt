/*
 * Keeps its own nullable copy of the given rewards, so later changes to the caller's list do not
 * reach it. addData appends a page, and addLoadingView and removeLoadingView add or drop a null
 * sentinel at the end, which getItemViewType turns into a progress_loading row. Removing the
 * sentinel before calling addData keeps it at the end; otherwise it stays between two pages.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.rewardlists

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.reward.RewardModel
import com.fennora.loyaltyapp.utils.Utils
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * A paged reward list: image, name and points required; a null entry is the loading row at the
 * end.
 */
open class RewardAdapter(list: MutableList<RewardModel.Data>) : RecyclerView.Adapter<RewardAdapter.ViewHolder>() {
    /**
     * Nullable so that the loading sentinel can share the list with rewards.
     */
    val items: MutableList<RewardModel.Data?> = list.toMutableList()
    var onItemClick: ((RewardModel.Data) -> Unit)? = null

    override fun getItemViewType(position: Int) = if (items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LayoutInflater.from(parent.context)
        .inflate(if (viewType == Constant.VIEW_TYPE_ITEM) R.layout.item_reward_list else R.layout.progress_loading, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The loading row has nothing to bind.
        val item = items[position] ?: return
        holder.itemView.findViewById<TextView>(R.id.title).text = item.name
        holder.itemView.findViewById<TextView>(R.id.point).text =
            Utils.getThousandFormat(item.pointRequired) + " " + holder.itemView.context.getString(R.string.poin)
        ImageLoader.getInstance().displayImage(item.image, holder.itemView.findViewById<ImageView>(R.id.imageReward))
    }

    override fun getItemCount() = items.size

    fun addData(list: List<RewardModel.Data>) {
        items.addAll(list)
        // notifyDataSetChanged rebinds every row, not only the appended ones.
        notifyDataSetChanged()
    }

    fun addLoadingView() {
        items.add(null)
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        if (items.isNotEmpty() && items.last() == null) {
            items.removeAt(items.size - 1)
            // After the removal, items.size equals the removed index: 5 rows with the sentinel at
            // index 4 leave size 4, and 4 is notified.
            notifyItemRemoved(items.size)
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // getOrNull with the null check also ignores taps on the loading row and on positions
            // outside the list.
            view.setOnClickListener { items.getOrNull(adapterPosition)?.let { onItemClick?.invoke(it) } }
        }
    }
}
