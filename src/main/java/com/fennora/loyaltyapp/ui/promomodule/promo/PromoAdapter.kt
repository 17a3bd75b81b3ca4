/*
 * Shows one combined list: adapter positions below groups.size are groups, and the rest index
 * items after subtracting groups.size. Binding and the click handler both use that split. Both
 * lists are read-only references, and the adapter never notifies changes, so a new list means a
 * new adapter.
 */
package com.fennora.loyaltyapp.ui.promomodule.promo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.ImageLoader
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Promo.MerchantListModel
import com.fennora.loyaltyapp.utils.Utils

/**
 * Promo groups first, then the merchants' promos; a tap reports the group or the merchant.
 */
class PromoAdapter(
    private val items: List<MerchantListModel.MerchantList>,
    private val groups: List<MerchantListModel.MerchantGroupList> = listOf()
) : RecyclerView.Adapter<PromoAdapter.ViewHolder>() {

    /**
     * Both listeners are null until set, and a tap with no listener set does nothing.
     */
    private var onItemClick: ((MerchantListModel.MerchantList) -> Unit)? = null
    private var onItemGroupClick: ((MerchantListModel.MerchantGroupList) -> Unit)? = null

    fun setOnItemClick(listener: (MerchantListModel.MerchantList) -> Unit) {
        onItemClick = listener
    }

    fun setOnItemGroupClick(listener: (MerchantListModel.MerchantGroupList) -> Unit) {
        onItemGroupClick = listener
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.bannerImage)
        val name: TextView = view.findViewById(R.id.textName)
        val desc: TextView = view.findViewById(R.id.textPeriode)
        val prize: TextView = view.findViewById(R.id.textPoint)

        init {
            itemView.setOnClickListener {
                // A holder whose row is being removed or laid out has NO_POSITION, so such a tap
                // is ignored instead of indexing a list with -1.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // With 2 groups and 3 promos, position 1 reports groups[1] and position 3 reports
                // items[1].
                if (adapterPosition < groups.size) onItemGroupClick?.invoke(groups[adapterPosition])
                else onItemClick?.invoke(items[adapterPosition - groups.size])
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position < groups.size) {
            val group = groups[position]
            holder.name.text = group.merchantGroupName
            holder.desc.text = group.shortDescription
            // Cleared because every row shares one layout; a holder recycled from a promo row
            // would otherwise keep its prize text.
            holder.prize.text = ""
            ImageLoader.getInstance().displayImage(group.imageUrl, holder.image, Utils.optionImageNetwork())
        } else {
            val promo = items[position - groups.size]
            holder.name.text = promo.promoName
            holder.desc.text = promo.merchantName
            holder.prize.text = promo.prizeName
            ImageLoader.getInstance().displayImage(promo.imageUrl, holder.image, Utils.optionImageNetwork())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_reward, parent, false))

    /**
     * Group rows and promo rows in one count; empty lists give 0.
     */
    override fun getItemCount() = groups.size + items.size
}
