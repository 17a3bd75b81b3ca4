/*
 * Shows bank and e-wallet account groups as expandable rows, each hosting its own nested
 * SubBankAdapter list of accounts. Picking an account in any nested list is stored in the
 * adapter-wide selected field. That selection decides which group row shows its delete action. The
 * add and delete actions are passed to the caller's onItemClick and onItemClickDelete callbacks.
 * The caller fills items and sets the callbacks; the adapter only reads them.
 */
package com.fennora.loyaltyapp.ui.flip.withdraw.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.retrofit.model.flip.BankListModel
import com.fennora.loyaltyapp.retrofit.model.flip.BankModel

class MainBankAdapter(val context: Context) :
    RecyclerView.Adapter<MainBankAdapter.ViewHolder>() {
    /**
     * One entry per group row; assigning a new list does not call notify, so the caller must
     * refresh the adapter after replacing it.
     */
    var items: List<BankModel.Data> = ArrayList()
    var onItemClick: ((BankModel.Data) -> Unit)? = null
    var onItemClickDelete: ((BankListModel.Data?) -> Unit)? = null
    /**
     * Shared by every row: it is written from any nested list and read by each bind and by the
     * delete click, and stays null until an account is picked.
     */
    var selected: BankListModel.Data? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.itemViewType == Constant.VIEW_TYPE_ITEM) {
            val item = items[position]
            // Only an id of exactly "Bank" gets the account-number labels; every other id, wallet
            // or not, gets the e-wallet labels.
            if (item.id == "Bank") {
                holder.tvAddBank.text = context.getString(R.string.add_account_number)
                holder.tvDeleteBank.text = context.getString(R.string.delete_account_number)
            } else {
                holder.tvAddBank.text = context.getString(R.string.add_ewallet)
                holder.tvDeleteBank.text = context.getString(R.string.delete_ewallet)
            }
            holder.tv_title.text = item.title
            // Resets the selection in every group and redraws the list
            val subBankAdapter = SubBankAdapter(item, item.subItemBank, context) {
                for (data in items) {
                    for (subItem in data.subItemBank) {
                        subItem.selected = false
                    }
                }
                notifyDataSetChanged()
            }
            holder.rv_bank.adapter = subBankAdapter
            holder.rv_bank.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // This only stores the pick and triggers no rebind, so the delete-row visibility below
            // reflects it only when the row is bound again.
            subBankAdapter.onItemClick = {
                selected = it
            }
            // With a selected "Bank" account, the delete row is shown at position 0 and hidden at
            // 1; with "Wallet", the reverse. With no selection, another type, or a position beyond
            // 1, visibility is left as the layout or a recycled holder had it.
            val type = selected?.bank?.type
            if (type == "Bank") {
                if (position == 0) {
                    holder.constraint_delete.visibility = View.VISIBLE
                    holder.viewDelete.visibility = View.VISIBLE
                }
                if (position == 1) {
                    holder.constraint_delete.visibility = View.GONE
                    holder.viewDelete.visibility = View.GONE
                }
            } else if (selected?.bank?.type == "Wallet") {
                if (position == 0) {
                    holder.constraint_delete.visibility = View.GONE
                    holder.viewDelete.visibility = View.GONE
                }
                if (position == 1) {
                    holder.constraint_delete.visibility = View.VISIBLE
                    holder.viewDelete.visibility = View.VISIBLE
                }
            }

            // Each tap flips the nested list, add row, and both divider views together. The
            // chevron is chosen after the flip, so a collapsed group that expands gets the down
            // chevron.
            holder.constraint_header.setOnClickListener {

                holder.rv_bank.visibility = if (holder.rv_bank.isShown) View.GONE else View.VISIBLE
                holder.constraint_add.visibility =
                    if (holder.constraint_add.isShown) View.GONE else View.VISIBLE
                holder.viewAdd.visibility =
                    if (holder.viewAdd.isShown) View.GONE else View.VISIBLE
                holder.viewHeader.visibility =
                    if (!holder.viewHeader.isShown) View.VISIBLE else View.GONE
                if (holder.rv_bank.isShown) {
                    holder.ivChevron.setImageResource(R.drawable.ic_chevron_down_black)
                } else {
                    holder.ivChevron.setImageResource(R.drawable.ic_chevron_right_black)
                }
            }

        }


    }

    /**
     * Every position reports the same type, so every row inflates item_bank_parent.
     */
    override fun getItemViewType(position: Int): Int {
        return Constant.VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == Constant.VIEW_TYPE_ITEM) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_bank_parent, parent, false)
            ViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.progress_loading, parent, false)
            ViewHolder(view)
        }
    }

    override fun getItemCount(): Int = items.size
    /**
     * Declared inner so its click listeners can read the adapter's items and selected when the
     * click happens.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_title: TextView = view.findViewById(R.id.tv_title_transfer)
        val rv_bank: RecyclerView = view.findViewById(R.id.rv_sub_bank)
        val constraint_header: ConstraintLayout = view.findViewById(R.id.constraint_header)
        val constraint_add: ConstraintLayout = view.findViewById(R.id.constraint_add)
        val constraint_delete: ConstraintLayout = view.findViewById(R.id.constraint_delete)
        val viewHeader: View = view.findViewById<View>(R.id.view40)
        val viewAdd: View = view.findViewById<View>(R.id.view2)
        val viewDelete: View = view.findViewById<View>(R.id.view3)
        val ivChevron: ImageView = view.findViewById(R.id.iv_chevron)
        val tvAddBank: TextView = view.findViewById(R.id.tvAddBank)
        val tvDeleteBank: TextView = view.findViewById(R.id.tvDeleteBank)

        /**
         * Listeners are attached once per holder, and adapterPosition is read at click time, so a
         * recycled holder reports the group it currently shows.
         */
        init {
            constraint_add.setOnClickListener {
                val item = items[adapterPosition]
                onItemClick?.invoke(item)
            }
            constraint_delete.setOnClickListener {
                // Passes whatever account is selected at tap time, which is null if nothing has
                // been picked yet.
                onItemClickDelete?.invoke(selected)
            }
        }
    }
}
