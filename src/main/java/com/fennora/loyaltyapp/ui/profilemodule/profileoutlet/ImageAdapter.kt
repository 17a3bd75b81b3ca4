/*
 * Shows the outlet's photos in a list, one image per OutletImages entry. Each image is fetched by
 * URL through the shared Universal Image Loader instance, using the display options from Utils.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.ImageLoader
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.profile.OutletModel
import com.fennora.loyaltyapp.utils.Utils

/**
 * The outlet's photos, loaded from their absolute imageUrl.
 */
class ImageAdapter(val items: List<OutletModel.OutletImages>, val context: Context) :
    RecyclerView.Adapter<ImageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_profile_outlet_image, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Loading is asynchronous; the ImageView is handed to the loader, which fills it when the
        // image arrives, using the network display options from Utils.optionImageNetwork().
        ImageLoader.getInstance().displayImage(items[position].imageUrl, holder.image, Utils.optionImageNetwork())
    }

    override fun getItemCount(): Int = items.size

    /**
     * Holds only the image view; rows have no click handling.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.img_profile_outlet)
    }
}
