/*
 * Shows a paged list of bookings in a RecyclerView, where a null entry in items stands for a
 * loading row at the end of the list. Callers append pages through addData, which skips ids
 * already present, and wrap each fetch in addLoadingView and removeLoadingView. getItemViewType
 * picks the layout by whether an entry is null. onBindViewHolder fills in the customer, price,
 * code and chat icon, then colours the side bar and status badge from the booking's procedure.
 * Tapping a row passes its data to onItemClick.
 */
package com.fennora.loyaltyapp.ui.pos.main.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.BookingModelNew
import com.fennora.loyaltyapp.utils.Utils

class ItemAdapter(val context: Context
) : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType: TYPE_VIEW for a booking and TYPE_LOADING for a
     * null placeholder.
     */
    companion object {
        const val TYPE_VIEW = 0
        const val TYPE_LOADING = 1
    }

    /**
     * Set by the owner to react to a tapped booking; while it is null, taps do nothing.
     */
    var onItemClick: ((BookingModelNew.Data) -> Unit)? = null
    /**
     * Backing list read by every method here; null entries are loading placeholders. Because it is
     * exposed as mutable, any outside change needs its own notify call.
     */
    val items: MutableList<BookingModelNew.Data?> = mutableListOf()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
       val requestDate = view.findViewById<TextView>(R.id.requestDate)
       val outletName = view.findViewById<TextView>(R.id.outletName)
       val status = view.findViewById<TextView>(R.id.status)
       val code = view.findViewById<TextView>(R.id.code)
       val jenisLayanan = view.findViewById<TextView>(R.id.jenisLayanan)
       val total = view.findViewById<TextView>(R.id.total)
       val phoneNumber = view.findViewById<TextView>(R.id.phoneNumber)
       val iv_chat = view.findViewById<ImageView>(R.id.iv_chat)
       val side = view.findViewById<View>(R.id.side)

        init {
            itemView.setOnClickListener {
                // adapterPosition is -1 when the row has left the adapter, and loading rows hold
                // null. getOrNull plus the early return keep both cases from reaching onItemClick.
                val data = items.getOrNull(adapterPosition) ?: return@setOnClickListener
                onItemClick?.invoke(data)
            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_VIEW -> {
                // Null entries are skipped, so a loading row is never filled in here.
                items[position]?.let { data ->
                    holder.outletName?.text = data.customer?.name
                    holder.phoneNumber?.text = data.customer?.phoneNumber
                    holder.jenisLayanan?.text = data.categoryString
                    holder.requestDate?.text = data.formattedCreatedAt
                    holder.status?.text = data.purchaseProgress.procedureString
                    // Number formatting is left to Utils.getThousandFormat; this line only adds
                    // the currency prefix and the trailing suffix.
                    holder.total?.text = "Rp. ${Utils.getThousandFormat(data.grandTotal)},-"
                    holder.code?.text = "#${data.code}"

                    // Only the exact string "true" shows the active chat icon; any other value,
                    // including null, shows the plain icon.
                    if (data.hasUnreadChat == "true") {
                        holder.iv_chat.setImageResource(R.drawable.ic_notif_active)
                    } else {
                        holder.iv_chat.setImageResource(R.drawable.ic_notif)
                    }

                    // Each branch sets three things from procedure: the side bar colour, the badge
                    // background and the badge text colour. For example, "paid" gives green,
                    // "expired" gives red400, and any name not listed falls through to the blue
                    // branch at the end.
                    if (data.purchaseProgress.procedure == "paid"
                        || data.purchaseProgress.procedure == "confirmed") {

                        // HIJAU
                        holder.side.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.greenPosSide, null))
                        holder.status.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_pos_complete, null)
                        holder.status.setTextColor(ResourcesCompat.getColor(context.resources, R.color.greenPosFont, null))
                    } else if(data.purchaseProgress.procedure == "waitingForPayment"
                        || data.purchaseProgress.procedure == "orderFinished") {

                        // KUNING
                        holder.side.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.bgOutletYellow, null))
                        holder.status.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_yellow, null)
                        holder.status.setTextColor(ResourcesCompat.getColor(context.resources, R.color.greenPosFont, null))
                    } else if(data.purchaseProgress.procedure == "cancelledByOutlet"
                        || data.purchaseProgress.procedure == "cancelledByCustomer"
                        || data.purchaseProgress.procedure == "declinedByCustomer"
                        || data.purchaseProgress.procedure == "expired") {

                        // MERAH
                        holder.side.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.red400, null))
                        holder.status.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_pos_rejected, null)
                        holder.status.setTextColor(ResourcesCompat.getColor(context.resources, R.color.red400, null))
                    } else if(data.purchaseProgress.procedure == "rescheduledByOutlet"
                        || data.purchaseProgress.procedure == "rescheduledByCustomer") {

                        // Both reschedule states reuse the yellow badge of the waiting states but
                        // use orange for the bar and the text.
                        holder.side.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.orange300, null))
                        holder.status.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_yellow, null)
                        holder.status.setTextColor(ResourcesCompat.getColor(context.resources, R.color.orange400, null))
                    } else if(data.purchaseProgress.procedure == "new") {

                        // ABU
                        holder.side.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.mid300, null))
                        holder.status.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_pos_accepted, null)
                        holder.status.setTextColor(ResourcesCompat.getColor(context.resources, R.color.mid400, null))
                    } else {

                        // BIRU
                        holder.side.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.blue400, null))
                        holder.status.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_pos_onprogress, null)
                        holder.status.setTextColor(ResourcesCompat.getColor(context.resources, R.color.blue400, null))
                    }
                }
            }
            // Loading rows have nothing to bind.
            TYPE_LOADING -> {}
            else -> {}
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Any view type other than TYPE_VIEW inflates progress_loading, and both layouts are
        // wrapped in the same ViewHolder class.
        return if (viewType == TYPE_VIEW) {
            ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_main_pos, parent, false)
            )
        } else {
            ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.progress_loading, parent, false)
            )
        }
    }

    /**
     * Only a null entry counts as the loading row; position must be a valid index into items.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null){
            TYPE_LOADING
        } else{
            TYPE_VIEW
        }
    }

    override fun getItemCount() = items.size

    fun isEmpty() = items.size == 0

    /**
     * No notify call is made here, so the view keeps showing old rows until the next notify, such
     * as the one in addData.
     */
    fun clear(){
        items.clear()
    }

    /**
     * Appends a null placeholder and announces it at its index; with 10 bookings, the placeholder
     * sits at position 10.
     */
    fun addLoadingView(){
        items.add(null)
        notifyItemInserted(items.size - 1)
    }

    /**
     * Removes the placeholder only when it is the last entry. Passing items.size after the removal
     * gives the old last index: starting from 11 entries, removeAt(10) leaves 10 and notifies
     * position 10.
     */
    fun removeLoadingView(){
        if (items.size != 0 && items.last() == null){
            items.removeAt(items.size - 1)
            notifyItemRemoved(items.size)
        }
    }

    /**
     * Appends, in order, only bookings whose id is not yet in items, which also catches repeats
     * within the same call. Each check scans the whole list, and notifyDataSetChanged then redraws
     * every row whatever was added.
     */
    fun addData(dataViews: List<BookingModelNew.Data>){
        dataViews.forEach {data ->
            if (items.find { it?.id == data.id } == null){
                items.add(data)
            }
        }

        notifyDataSetChanged()
    }
}
