/*
 * Shows the outlet's photos for editing, each loaded by URL through Universal Image Loader. The
 * list is read-only here; a remove tap only passes the photo to the host's callback, and the host
 * owns the actual removal and refresh.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.image

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.ImageLoader
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.profile.OutletModel
import com.fennora.loyaltyapp.utils.Utils

/**
 * The outlet's photos, each with a remove button that reports the photo through onItemRemoveClick.
 */
class EditOutletImageAdapter(val items: List<OutletModel.OutletImages>, val context: Context) :
    RecyclerView.Adapter<EditOutletImageAdapter.ViewHolder>() {
    /**
     * Assigned by the host; while it is null, remove taps are ignored.
     */
    var onItemRemoveClick: ((OutletModel.OutletImages) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_edit_image, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Loads asynchronously into the holder's ImageView, with the options from
        // Utils.optionImageNetwork().
        ImageLoader.getInstance().displayImage(items[position].imageUrl, holder.image, Utils.optionImageNetwork())
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.img_edit_outlet_image)

        init {
            view.findViewById<Button>(R.id.btnRemove).setOnClickListener {
                // getOrNull yields null for NO_POSITION (-1) or a stale index, so no callback is
                // made for a row that is being removed.
                items.getOrNull(adapterPosition)?.let { onItemRemoveClick?.invoke(it) }
            }
        }
    }
}
