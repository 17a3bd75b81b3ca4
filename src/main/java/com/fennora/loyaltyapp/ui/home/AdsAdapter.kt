/*
 * Binds only the image, and the list is never changed here. Both taps go out through the two
 * callbacks, which are read at tap time, so opening or closing is up to whoever sets them.
 */
package com.fennora.loyaltyapp.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.AdsModel
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * The ads of the opening dialog: each shows its image, opens on a tap and closes with its
 * close button.
 */
class AdsAdapter(val items: MutableList<AdsModel.Data>) : RecyclerView.Adapter<AdsAdapter.ViewHolder>() {

    var onItemClick: ((AdsModel.Data) -> Unit)? = null
    var onItemClickClose: ((AdsModel.Data) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ads, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        ImageLoader.getInstance().displayImage(items[position].fileSource, holder.image)
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.adsImage)

        init {
            // getOrNull ignores taps from a holder whose position is -1 or no longer in the list.
            image.setOnClickListener { items.getOrNull(adapterPosition)?.let { onItemClick?.invoke(it) } }
            // The close button reports the ad too, so the listener knows which one was dismissed.
            view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { items.getOrNull(adapterPosition)?.let { onItemClickClose?.invoke(it) } }
        }
    }
}
