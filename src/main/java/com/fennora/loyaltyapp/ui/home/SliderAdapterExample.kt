/*
 * Feeds the banner list to the slider. Each page inflates item_banner, and the shared ImageLoader
 * loads the banner's fileSource into its img view. The page count is the list size, and taps go
 * through whatever onItemClick holds when the tap happens.
 */
package com.fennora.loyaltyapp.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.BannerModel
import com.nostra13.universalimageloader.core.ImageLoader
import com.smarteist.autoimageslider.SliderViewAdapter

/**
 * Home's banner slider: one page a banner, showing its image; a tap hands the banner on.
 */
class SliderAdapterExample(val context: Context, val items: List<BannerModel.Data>) :
    SliderViewAdapter<SliderAdapterExample.ViewHolder>() {

    /**
     * Left null, taps on banners do nothing. It may be set after pages are bound, since it is read
     * only on a tap.
     */
    var onItemClick: ((BannerModel.Data) -> Unit)? = null

    override fun getCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false))

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = items[position]
        ImageLoader.getInstance().displayImage(item.fileSource, viewHolder.image)
        // Rebinding a recycled page replaces its listener, so a tap always reports the banner now
        // shown there.
        viewHolder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }

    class ViewHolder(view: View) : SliderViewAdapter.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.img)
    }
}
