/*
 * RecyclerView adapter for outlet users, in which a null entry in items stands for a loading row.
 * getItemViewType maps a null entry to VIEW_TYPE_LOADING and any other entry to VIEW_TYPE_ITEM.
 * Both types use ViewHolder but inflate different layouts, and onBindViewHolder fills only item
 * rows. For paging, addLoadingView appends a null while a page is fetched, removeLoadingView drops
 * it, and addData strips the nulls and appends the new page. items is the caller's list, changed
 * in place.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletuser

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.profile.OutletUserModel.Data
import com.fennora.loyaltyapp.utils.Utils

class ProfileOutletUserAdapter(val items : MutableList<Data?>) : RecyclerView.Adapter<ProfileOutletUserAdapter.ViewHolder>(){
    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    var onItemClick: ((Data) -> Unit)? = null
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val textName = view.findViewById<TextView>(R.id.textName)
        val textPhone = view.findViewById<TextView>(R.id.textPhone)
        val textPoin = view.findViewById<TextView>(R.id.textPoin)
        val textRedeemedPoint = view.findViewById<TextView>(R.id.textRedeemedPoint)
        val textCurrentPoint = view.findViewById<TextView>(R.id.textCurrentPoint)
        init {
            itemView.setOnClickListener{
                // getOrNull covers a stale adapterPosition such as NO_POSITION (-1), and a null
                // loading row sends no click.
                items.getOrNull(adapterPosition)?.let { it1 -> onItemClick?.invoke(it1) }
            }
        }
    }
    private val options = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .imageScaleType(ImageScaleType.EXACTLY)
        .build()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when(holder.itemViewType){
            Constant.VIEW_TYPE_ITEM -> {
                val item = items[position]
                if (item != null){
                    // For example, the name "Ana" with the type "Owner" is shown as "Ana ( Owner
                    // )".
                    holder.textName?.text = item.name +" ( "+item.type+" )"
                    holder.textPhone?.text = item.phoneNumber
                    holder.textPoin?.text = Utils.getThousandFormat(item.currentPoint)
                    holder.textCurrentPoint?.text = Utils.getThousandFormat(item.totalPoint)
                    holder.textRedeemedPoint?.text = Utils.getThousandFormat(item.redeemedPoint)

                }
            }
        }
    }

    /**
     * Any view type other than VIEW_TYPE_ITEM gets the progress layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = if (viewType == Constant.VIEW_TYPE_ITEM){
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_profile_outlet_user,parent,false))
    }else{
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.progress_loading,parent,false))
    }

    override fun getItemViewType(position: Int): Int = if (items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM

    override fun getItemCount(): Int = items.size

    fun addLoadingView(){
        items.add(null)
        // The null goes to the last index; with 10 users it lands at index 10.
        notifyItemInserted(items.size -1)
    }

    fun removeLoadingView(){
        // Removes only a trailing null, so calling it on an empty list, or twice in a row, does
        // nothing.
        if (items.size != 0 && items.last() == null){
            items.removeAt(items.size-1)
            // After removeAt, items.size equals the removed index; 11 entries become 10, and index
            // 10 is reported.
            notifyItemRemoved(items.size)
        }
    }

    fun addData(dataViews: List<Data>){
        // Removes every null, not only the trailing one. Positions can shift, so the whole list is
        // rebound.
        items.removeAll { it == null }
        items.addAll(dataViews)
        notifyDataSetChanged()
    }

}
