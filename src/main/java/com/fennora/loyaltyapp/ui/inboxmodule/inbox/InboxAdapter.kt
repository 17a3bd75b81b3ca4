/*
 * Binds inbox messages to a RecyclerView that loads pages on demand, using null entries in items
 * as placeholders for a loading row. The list is the caller's own MutableList and is changed in
 * place. addLoadingView appends a null, removeLoadingView drops a trailing one, and addData strips
 * every null before appending the next page. Nulls get the loading layout, only real items are
 * bound, and a tap on a real item goes to onItemClick.
 */
package com.fennora.loyaltyapp.ui.inboxmodule.inbox

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.inbox.InboxModel

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class InboxAdapter(val items: MutableList<InboxModel.Data?>, val context: Context) : RecyclerView.Adapter<InboxAdapter.ViewHolder>() {
    var onItemClick: ((InboxModel.Data) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType comes from getItemViewType; both layouts share one ViewHolder whose views are
        // looked up by id in whichever layout was inflated and may be null.
        return if (viewType == Constant.VIEW_TYPE_ITEM) {
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_inbox_list,parent,false))
        } else{
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.progress_loading,parent,false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(holder.itemViewType == Constant.VIEW_TYPE_ITEM){
            val data = items[position]
            // createdAt must match this pattern including milliseconds; a message from the current
            // day shows only its time, such as 09:15, and any other day shows day and short month
            // name.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
            try {
                val date = format.parse(data?.createdAt)
                val now = Date()
                val startFormat = SimpleDateFormat("yyyyMMdd")
                val nowFormat = SimpleDateFormat("yyyyMMdd")
                // Comparing yyyyMMdd strings tests for the same calendar day in the device time
                // zone, ignoring the time.
                if (startFormat.format(date) == nowFormat.format(now)) {
                    holder.date!!.text = SimpleDateFormat("HH:mm").format(date)
                } else {
                    val formatResult = SimpleDateFormat("dd MMM")
                    holder.date!!.text = formatResult.format(date!!)
                }
            }catch (e: ParseException){
                Log.v("trx", e.localizedMessage)
            }

            holder.title?.text = data?.title
            holder.desc?.text = data?.shortMessage

            // Status "sent" gets semibold text and the primary color, and any other status gets
            // the regular look; both branches set every property so a reused holder carries
            // nothing over.
            if(data?.status == "sent"){
                holder.title?.typeface =  ResourcesCompat.getFont(context, R.font.inter_semibold)
                holder.date?.typeface =  ResourcesCompat.getFont(context, R.font.inter_semibold)
                holder.date?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }else{
                holder.title?.typeface =  ResourcesCompat.getFont(context, R.font.inter_regular)
                holder.date?.typeface =  ResourcesCompat.getFont(context, R.font.inter_regular)
                holder.date?.setTextColor(ContextCompat.getColor(context, R.color.mid300))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if(items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val title: TextView? = view.findViewById(R.id.textTitle)
        val desc: TextView? = view.findViewById(R.id.textDesc)
        val date: TextView? = view.findViewById(R.id.textDate)

        init {
            view.setOnClickListener {
                // getOrNull returns null for NO_POSITION (-1) and for loading rows, so neither
                // reaches onItemClick.
                val data = items.getOrNull(adapterPosition)
                if (data != null) {
                    onItemClick?.invoke(data)
                }

            }
        }

    }

    class LoadingViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

    }

    fun addLoadingView(){
        items.add(null)
        notifyItemInserted(items.size-1)

    }

    fun removeLoadingView(){
        if (items.size != 0 && items.last() == null){
            items.removeAt(items.size-1)
            // After removal items.size equals the old last index: a list of 11 ending in a
            // placeholder removes index 10 and notifies position 10.
            notifyItemRemoved(items.size)
        }
    }

    fun addData(dataViews: List<InboxModel.Data>){
        // remove loading views
        items.removeAll { it == null }
        // prepare data
        items.addAll(dataViews)
        // A full refresh, since removed placeholders and new rows shift positions.
        notifyDataSetChanged()
    }
    fun clear(){
        // No notify here; the caller must refresh the view or follow with addData.
        this.items.clear()
    }

    fun isEmpty(): Boolean {
        return items.size == 0
    }
}
