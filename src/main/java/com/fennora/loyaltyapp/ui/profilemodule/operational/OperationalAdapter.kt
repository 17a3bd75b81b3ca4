/*
 * Binds operational-hours entries to RecyclerView rows and treats null entries in the items list,
 * shared with the activity, as loading placeholder rows. getItemViewType maps null to the loading
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only real
 * entries. The activity calls addLoadingView and removeLoadingView around each request and addData
 * with each received page. Row taps are passed out through onItemClick.
 */
package com.fennora.loyaltyapp.ui.profilemodule.operational

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.profile.OperationalModel

class OperationalAdapter(val context: Context, val items: MutableList<OperationalModel.Operational?>) : RecyclerView.Adapter<OperationalAdapter.ViewHolder>() {

    /**
     * Set by the activity. It receives only non-null entries.
     */
    var onItemClick: ((OperationalModel.Operational) -> Unit)? = null
    private val options: DisplayImageOptions =
        DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
            .considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY).build()

    /**
     * The same holder class also wraps the loading layout. The fields are nullable and are written
     * through ?., so a view that is absent is simply skipped.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val day: TextView? = view.findViewById(R.id.textName)
        val openFrom: TextView? = view.findViewById(R.id.openFrom)
        val openUntil: TextView? = view.findViewById(R.id.openUntil)
        val status: TextView? = view.findViewById(R.id.status)
        val istirahat: TextView? = view.findViewById(R.id.istirahat)

        init {
            view.setOnClickListener {
                // getOrNull returns null for a placeholder row or for an out-of-range position
                // such as NO_POSITION (-1) during a layout change, so those taps are ignored.
                val item = items.getOrNull(adapterPosition)
                if (item != null) {
                    onItemClick?.invoke(item)
                }
            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Loading rows need no binding.
         */
        if (holder.itemViewType == Constant.VIEW_TYPE_ITEM) {
            val item = items[position]
            if (item != null) {
                holder.day?.text = context.getText(item.day.getName())
                // Keeps the first five characters, for example "08:00:00" becomes "08:00", so a
                // time must be at least five characters long. A null time leaves the text empty.
                holder.openFrom?.text = item.openFrom?.substring(0, 5)
                holder.openUntil?.text = item.openUntil?.substring(0, 5)
                // Any status other than "active", including null, is shown as libur in red.
                if (item.status == "active"){
                    holder.status?.text = context.getString(R.string.aktif)
                    holder.status?.setBackgroundResource(R.drawable.bg_text_radius_blue)
                    holder.status?.setTextColor(ContextCompat.getColor(context, R.color.blue400))
                } else {
                    holder.status?.text = context.getString(R.string.libur)
                    holder.status?.setBackgroundResource(R.drawable.bg_text_radius_red)
                    holder.status?.setTextColor(ContextCompat.getColor(context, R.color.red400))
                }

                // Break times are cut to five characters the same way and passed as the two format
                // arguments.
                holder.istirahat?.text = context.getString(R.string.istirahat_combinasi_text, item.breakFrom?.substring(0, 5), item.breakUntil?.substring(0, 5))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == Constant.VIEW_TYPE_ITEM) {
            ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_operational,
                    parent,
                    false
                )
            )
        } else {
            ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.progress_loading,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            null -> Constant.VIEW_TYPE_LOADING
            else -> Constant.VIEW_TYPE_ITEM
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addLoadingView() {
        // This null entry is the placeholder that getItemViewType reports as the loading type.
        items.add(null)
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        // Removes only a trailing placeholder, so a call when none is present does nothing.
        if (items.size != 0 && items.last() == null) {
            items.removeAt(items.size - 1)
            // After removal, items.size equals the old last index. For example, 11 rows with the
            // placeholder at 10 leave size 10, so position 10 is reported as removed.
            notifyItemRemoved(items.size)
        }
    }

    fun addData(dataViews: List<OperationalModel.Operational?>) {
        // drop loading placeholders before appending the new page
        items.removeAll { it == null }
        items.addAll(dataViews)
        // Refreshes everything, because removing placeholders can shift positions anywhere in the
        // list.
        notifyDataSetChanged()
    }
}
