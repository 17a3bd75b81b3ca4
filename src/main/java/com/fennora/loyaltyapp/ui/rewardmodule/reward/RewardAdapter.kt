/*
 * Binds a fixed list of rewards into item_reward rows and reports taps through onItemClick. The
 * adapter only reads the list, so the item count is always its size.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.reward

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.reward.RewardModel
import com.fennora.loyaltyapp.utils.Utils
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * The reward strip of the reward screen: image, name, period and points required of each reward.
 */
class RewardAdapter(val items: List<RewardModel.Data>, val context: Context) : RecyclerView.Adapter<RewardAdapter.ViewHolder>() {
    /**
     * Set by the host screen; while it is null, taps on rows do nothing.
     */
    var onItemClick: ((RewardModel.Data) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_reward, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.textName).text = item.name
        holder.itemView.findViewById<TextView>(R.id.textPeriode).text =
            Utils.getUserDateFormat(item.startPeriod) + " - " + Utils.getUserDateFormat(item.endPeriod)
        holder.itemView.findViewById<TextView>(R.id.textPoint).text = Utils.getThousandFormat(item.pointRequired)
        ImageLoader.getInstance().displayImage(item.image, holder.itemView.findViewById<ImageView>(R.id.bannerImage))
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // The position is read when the row is tapped, not when it is bound, because
            // RecyclerView reuses the holder for other rows.
            view.setOnClickListener { onItemClick?.invoke(items[adapterPosition]) }
        }
    }
}
