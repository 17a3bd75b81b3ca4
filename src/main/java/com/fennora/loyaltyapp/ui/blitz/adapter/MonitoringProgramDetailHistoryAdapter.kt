/*
 * Displays a product's history entries as a list in which each row shows an HTML-formatted message
 * with a leading icon. The entries live only in historyList, and addAllProductData fills it. Each
 * row's icon is a check mark when the entry is done and an exclamation mark otherwise.
 */
package com.fennora.loyaltyapp.ui.blitz.adapter

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.databinding.ItemMonitoringProgramDetailHistoryBinding
import com.fennora.loyaltyapp.retrofit.model.blitz.ProductDetailModel

class MonitoringProgramDetailHistoryAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val historyList = mutableListOf<ProductDetailModel.ProductHistory>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HistoryViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HistoryViewHolder).bind(historyList[position])
    }

    override fun getItemCount(): Int = historyList.size

    /**
     * Replaces the whole list rather than appending, and skips null entries so that binding never
     * sees a null item; an empty input leaves the list empty.
     */
    fun addAllProductData(data: List<ProductDetailModel.ProductHistory?>) {
        historyList.clear()
        data.forEach {
            if (null != it) historyList.add(it)
        }
        // A full refresh is needed because the entire contents may have changed.
        notifyDataSetChanged()
    }

    private class HistoryViewHolder private constructor(
        private val binding: ItemMonitoringProgramDetailHistoryBinding
    ): RecyclerView.ViewHolder(binding.root){
        fun bind(item: ProductDetailModel.ProductHistory) {
            with(binding) {
                tv.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The overload that takes flags exists only from API 24, so older devices use
                    // the single-argument form.
                    Html.fromHtml(item.message, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(item.message)
                }

                // Only the start (left) drawable is set; the zeros mean no drawable on the top,
                // right and bottom.
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    if (item.isDone) R.drawable.ic_mointoring_program_detail_check
                    else R.drawable.ic_mointoring_program_detail_exclamation,
                    0, 0,0
                )
            }
        }

        companion object {
            @JvmStatic
            fun from(parent: ViewGroup): HistoryViewHolder {
                // The view is inflated with attachToRoot false because the RecyclerView attaches
                // the item view itself.
                val binding = ItemMonitoringProgramDetailHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return HistoryViewHolder(binding)
            }
        }
    }
}
