/*
 * Shows chat messages as bubbles on the left or right of a RecyclerView. onCreateViewHolder
 * inflates a message row or a progress row, as getItemViewType decides. onBindViewHolder fills
 * message rows and picks the side, bubble drawable and text colour from whichever sender field of
 * the entry is null. A tap looks up the entry at the holder's current position in items and hands
 * it to onItemClick, which the host sets after construction.
 */
package com.fennora.loyaltyapp.ui.pos.chatservice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ChatPosListModel
import com.fennora.loyaltyapp.ui.Constant

class ChatServiceAdapter(var items: List<ChatPosListModel.Data>, val context: Context) : RecyclerView.Adapter<ChatServiceAdapter.ViewHolder>() {
    var onItemAddStockClick: ((ChatPosListModel.Data) -> Unit)? = null
    /**
     * Set by the host; while it is null, taps do nothing.
     */
    var onItemClick: ((ChatPosListModel.Data) -> Unit)? = null

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val textNameFrom: TextView = view.findViewById(R.id.textview_from_row)
        val rl_text: RelativeLayout = view.findViewById(R.id.rl_text)
        val time: TextView = view.findViewById(R.id.time)

        init {
            itemView.setOnClickListener {
                // The position is read when the tap happens rather than captured at bind, so the
                // entry matches where the row sits now, even after inserts or removals.
                val message = items?.get(adapterPosition)
                if (message != null) {
                    onItemClick?.invoke(message)
                }
            }

        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows inflated from the loading layout carry another view type and are left unbound.
        if (holder.itemViewType == Constant.VIEW_TYPE_ITEM) {
            var data = items[position]
            // New LayoutParams are built on every bind, each holding one alignment rule, so
            // assigning them replaces whatever side the recycled view had before.
            val onRight: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            onRight.addRule(RelativeLayout.ALIGN_PARENT_END)

            val onLeft: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            onLeft.addRule(RelativeLayout.ALIGN_PARENT_START)
            // An entry with no customer is drawn as outgoing: right-aligned, outgoing bubble,
            // white text. If customer and user are both null, the user check below also runs and
            // wins, so the row ends up on the left.
            if (data.customer == null) {
                holder.textNameFrom?.text = data.message
                holder.time?.text = data.formattedCreatedAt
                holder.rl_text.layoutParams = onRight
                holder.rl_text?.background = ResourcesCompat.getDrawable(context.resources,
                    R.drawable.shape_bg_outgoing_bubble, null)

                holder.textNameFrom?.setTextColor(ContextCompat.getColor(context, R.color.cardWhiteBg))
                holder.time?.setTextColor(ContextCompat.getColor(context, R.color.cardWhiteBg))
            }

            // An entry with no user is drawn as incoming: left-aligned, incoming bubble, blue
            // text.
            if (data.user == null) {
                holder.textNameFrom?.text = data.message
                holder.time?.text = data.formattedCreatedAt
                holder.rl_text.layoutParams = onLeft
                holder.rl_text?.background = ResourcesCompat.getDrawable(context.resources,
                    R.drawable.shape_bg_incoming_bubble, null)

                holder.textNameFrom?.setTextColor(ContextCompat.getColor(context, R.color.blue400))
                holder.time?.setTextColor(ContextCompat.getColor(context, R.color.blue400))
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == Constant.VIEW_TYPE_ITEM) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_service, parent, false)
            ViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.progress_loading, parent, false)
            ViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry maps to the loading type and any other entry to the item type; creation and
        // binding both branch on this value.
        return when (items[position]) {
            null -> Constant.VIEW_TYPE_LOADING
            else -> Constant.VIEW_TYPE_ITEM
        }
    }
}
