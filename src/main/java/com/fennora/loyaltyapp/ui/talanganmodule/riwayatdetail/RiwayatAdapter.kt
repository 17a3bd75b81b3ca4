/*
 * Shows the invoices of a loan history as RecyclerView rows, with null entries in items standing
 * for a loading row at the end of a paged list. getItemViewType maps each null to the loading
 * type, onCreateViewHolder inflates the progress layout for it, and onBindViewHolder fills only
 * non-null rows. Before fetching, callers append a loading row with addLoadingView. They then call
 * addData with the next page, which first clears every null, or removeLoadingView when nothing
 * more arrives. Taps on a row's edit button reach the caller through onItemClick.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.riwayatdetail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.finance.HistoryFinanceDetailModel
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.utils.Utils

class RiwayatAdapter(
    val context: Context,
    val items: MutableList<HistoryFinanceDetailModel.Invoice?>,
    val loanType: String?
) :
    RecyclerView.Adapter<RiwayatAdapter.ViewHolder>() {

    private val options = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .imageScaleType(ImageScaleType.EXACTLY)
        .build()

    /**
     * Set by the owner; while it is null, edit taps do nothing.
     */
    var onItemClick: ((data: HistoryFinanceDetailModel.Invoice) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == Constant.VIEW_TYPE_ITEM) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_riwayat_invoice, parent, false)
            ViewHolder(view)
        } else {
            // Every type other than VIEW_TYPE_ITEM gets the progress layout inside the same
            // ViewHolder class, and onBindViewHolder never fills it.
            ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.progress_loading, parent, false)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.itemViewType == Constant.VIEW_TYPE_ITEM) {
            val myHolder = holder
            items[position]?.let {
                myHolder.amount?.text = ""
                myHolder.inv_no?.text = ""
                myHolder.valueBillFrom?.text = ""
                myHolder.status?.text = ""
                myHolder.paidAmount?.text = ""
                myHolder.amount?.text = context.getString(R.string.text_idr, Utils.getThousandFormat(it.amount))
                myHolder.inv_no?.text = "INV ${it.code}"

                myHolder.valueBillFrom?.text = it.billFrom
                myHolder.valueBillUntil?.text = it.billUntil
                myHolder.status?.text = it.invoiceStatusString

                // A missing interest value shows "-" rather than the text "null".
                myHolder.valueInterestAmount?.text = it.interestAmount?.toString() ?: "-"
                myHolder.valueInterestRate?.text = it.interestRate?.toString() ?: "-"

                myHolder.paidAmount?.text = context.getString(R.string.text_idr, Utils.getThousandFormat(it.paidAmount))
                myHolder.valueRemainingAmount?.text = context.getString(R.string.text_idr, Utils.getThousandFormat(it.remainingAmount))

                // equals on a nullable status gives false for null, so a row without a status
                // keeps the edit button visible; only "paid" hides it.
                if (it.invoiceStatus.equals("paid")){
                    myHolder.edit?.visibility = View.GONE
                } else {
                    myHolder.edit?.visibility = View.VISIBLE
                }

                // This runs after status was set from invoiceStatusString, so for "debt" the debit
                // string replaces that text.
                if (it.invoiceStatus.equals("debt")) myHolder.status?.text = context.getString(R.string.debit)

                // For the "BRI CBM" loan type, both interest labels and values are hidden; a null
                // loanType compares false and leaves them shown. The !! operators require all four
                // views to exist in the item layout.
                if (loanType.equals("BRI CBM")) {
                    myHolder.valueInterestAmount!!.visibility = View.GONE
                    myHolder.valueInterestRate!!.visibility = View.GONE
                    myHolder.txtInterestAmount!!.visibility = View.GONE
                    myHolder.txtInterestRate!!.visibility = View.GONE
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val inv_no: TextView? = view.findViewById(R.id.inv_no)
        val valueBillFrom: TextView? = view.findViewById(R.id.valueBillFrom)
        val valueBillUntil: TextView? = view.findViewById(R.id.valueBillUntil)
        val amount: TextView? = view.findViewById(R.id.amount)
        val valueInterestRate: TextView? = view.findViewById(R.id.valueInterestRate)
        val valueInterestAmount: TextView? = view.findViewById(R.id.valueInterestAmount)
        val status: TextView? = view.findViewById(R.id.status)
        val paidAmount: TextView? = view.findViewById(R.id.paidAmount)
        val valueRemainingAmount: TextView? = view.findViewById(R.id.valueRemainingAmount)
        val txtInterestAmount: TextView? = view.findViewById(R.id.txtInterestAmount)
        val txtInterestRate: TextView? = view.findViewById(R.id.txtInterestRate)
        val edit: MaterialButton? = view.findViewById(R.id.edit)

        init {
            edit?.setOnClickListener {
                // adapterPosition is read at tap time rather than bind time, so the row's current
                // position is used after inserts or removals. getOrNull gives null for an
                // out-of-range position such as NO_POSITION (-1), and a placeholder entry is null
                // too, so in both cases no callback fires.
                items.getOrNull(adapterPosition)?.let { it1 ->
                    onItemClick?.invoke(it1)
                }
            }
        }
    }
    override fun getItemViewType(position: Int): Int {
        // A null entry is the loading placeholder; any non-null invoice is a normal row.
        return when (items[position] == null) {
            true -> Constant.VIEW_TYPE_LOADING
            else -> Constant.VIEW_TYPE_ITEM
        }
    }

    fun addLoadingView() {
        items.add(null)
        // The placeholder is now the last entry, so its index is size - 1; with 3 invoices it
        // lands at 3.
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        // Only a trailing placeholder is removed, and an empty list is left alone.
        if (items.size != 0 && items.last() == null) {
            items.removeAt(items.size - 1)
            // After removeAt, the size equals the removed index: a list of 5 ending in null
            // shrinks to 4, and position 4 is reported.
            notifyItemRemoved(items.size)
        }
    }

    fun addData(dataViews: List<HistoryFinanceDetailModel.Invoice>) {
        // drop loading placeholders before appending the new page
        items.removeAll { it == null }
        items.addAll(dataViews)
        // The whole list is redrawn because entries were both removed and appended.
        notifyDataSetChanged()
    }
}
