/*
 * Binds a list of product purchase histories into rows that show product code, period, purchased
 * and target litres, and a donut chart of progress toward the target. A null entry in the list is
 * a loading row: getItemViewType reports it as the loading type, onCreateViewHolder then inflates
 * the progress layout, and onBindViewHolder does nothing for it. For a data row the chart slices
 * and their colors are built in two lists whose order must match, because the chart paints the
 * slices by index. Row taps are sent to onItemClick with the row's non-null data.
 */
package com.fennora.loyaltyapp.ui.blitz.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.textview.MaterialTextView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.blitz.ProductHistoryModel
import com.fennora.loyaltyapp.ui.Constant
import com.fennora.loyaltyapp.ui.blitz.utils.getMonthDisplayName
import com.fennora.loyaltyapp.utils.Utils

/**
 * Holds the list by reference and never notifies on its own, so any change to the list must be
 * followed by a notify call from the owner.
 */
class MonitortingProgramHistoryAdapter(
    val items: List<ProductHistoryModel.Data?>,
    val context: Context
) : RecyclerView.Adapter<MonitortingProgramHistoryAdapter.ViewHolder>() {

    /**
     * Optional tap callback, set by the owner after construction; it only ever receives non-null
     * items.
     */
    var onItemClick: ((ProductHistoryModel.Data) -> Unit)? = null


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            Constant.VIEW_TYPE_ITEM -> {
                // Only non-null items get the item view type, so this assertion holds for every
                // row that reaches this branch.
                val data: ProductHistoryModel.Data = items[position]!!
                holder.textProduct?.text = data.productCode

                    // Any period type other than "monthly" shows a month range, e.g. start 1, end
                    // 3, year 2023 reads as "Periode <month 1> - <month 3> 2023"; monthly rows
                    // show only the start month.
                    if (data.periodType != "monthly") {
                        holder.textPeriod?.text =
                            "Periode ${getMonthDisplayName(data.periodMonthStart)} - ${getMonthDisplayName(data.periodMonthEnd)} ${data.periodYear}"
                    } else {
                        holder.textPeriod?.text =
                            "Periode ${getMonthDisplayName(data.periodMonthStart)} ${data.periodYear}"
                    }

                    // A missing realization is shown as 0 litres instead of a formatted null.
                    if (data.realization != null) {
                        holder.textTotalBuy?.text =
                            "Total Pembelian ${Utils.getThousandFormat(data.realization)} Ltr "
                    } else {
                        holder.textTotalBuy?.text = "Total Pembelian 0 Ltr "
                    }


                    holder.textTergetBuy?.text =
                        "Target Pembelian ${Utils.getThousandFormat(data.target)} Ltr "



                // Chart styling is reapplied on every bind, because recycled holders share the
                // same chart view.
                holder.charts.isDrawHoleEnabled = true
                holder.charts.setEntryLabelTextSize(12f)
                holder.charts.setDrawEntryLabels(false)
                holder.charts.setEntryLabelColor(Color.WHITE)
                holder.charts.setCenterTextSize(14f)
                holder.charts.description.isEnabled = false

                // Rates above 100 are capped in the label, e.g. 120.0 shows "100+%", while 87.6 is
                // truncated by toInt to "87%"; a null rate leaves the center text unchanged.
                if (data.realizationRate != null) {
                    if (data.realizationRate!! > 100) {
                        holder.charts.centerText =
                            "100+%"
                    } else {
                        holder.charts.centerText =
                            "${data.realizationRate!!.toInt()}%"
                    }
                }

                // Remaining litres to reach the target, e.g. target 500 and realization 300 give
                // 200; null if either value is missing.
                val sisa = if (data.realization != null && data.target != null) {
                    data.target!! - data.realization!!
                } else {
                    null
                }

                val pieEntries: ArrayList<PieEntry> =
                    ArrayList()
                // A completed target (rate of 100 or more) is drawn as one full realization slice
                // with no remaining part.
                if (data.realizationRate != null && data.realizationRate!! >= 100) {

                    pieEntries.add(PieEntry(data.realization!!.toFloat(), "Realisasi (Ltr)"))
                } else {
                    // Below 100 the remaining slice comes first, then realization, e.g. [200, 300]
                    // for the numbers above.
                    if (sisa != null) {
                        pieEntries.add(PieEntry(sisa.toFloat(), "Sisa kekurangan penebusan (Ltr)"))
                    }
                    if (data.realization != null) {
                        pieEntries.add(PieEntry(data.realization!!.toFloat(), "Realisasi (Ltr)"))
                    } else {
                        // A tiny placeholder keeps a realization slice present, so the product
                        // color added below always has a slice.
                        pieEntries.add(PieEntry(0.1f, "Realisasi (Ltr)"))
                    }

                }

                val pieColors: ArrayList<Int> =
                    ArrayList()

                // Colors are added in the same order as the entries above, so the first color
                // paints the first slice; a product code outside the four listed adds no product
                // color.
                if (data.realizationRate != null && data.realizationRate!! >= 100) {
                    when (data.productCode) {
                        "meditran" -> pieColors.add(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.colorPrimary,
                                null
                            )
                        )
                        "enduro" -> pieColors.add(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.red500,
                                null
                            )
                        )
                        "fastron" -> pieColors.add(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.gold,
                                null
                            )
                        )
                        "nht" -> pieColors.add(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.blitzColorCompleted,
                                null
                            )
                        )
                    }

                } else {

                    // Grey goes first when the remaining slice is present, since it is then the first entry.
                    if (sisa != null) {
                        pieColors.add(Color.parseColor("#EBECF0"))
                    }

                    when (data.productCode) {
                        "meditran" -> pieColors.add(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.colorPrimary,
                                null
                            )
                        )
                        "enduro" -> pieColors.add(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.red500,
                                null
                            )
                        )
                        "fastron" -> pieColors.add(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.gold,
                                null
                            )
                        )
                        "nht" -> pieColors.add(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.blitzColorCompleted,
                                null
                            )
                        )
                    }
                }

                // The data set label is empty, so the chart shows no legend text for it.
                val pieDataSet =
                    PieDataSet(
                        pieEntries,
                        ""
                    )
                pieDataSet.valueTextSize = 12f
                pieDataSet.valueTextColor = Color.WHITE
                pieDataSet.setColors(pieColors)
                val pieData =
                    PieData(pieDataSet)
                pieData.setDrawValues(true)

                holder.charts.data = pieData
                // Forces the chart to redraw with the newly assigned data.
                holder.charts.invalidate()

            }
        }
    }


    /**
     * The view type from getItemViewType picks either the history row layout or the loading
     * spinner layout; both use the same holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view: View

        if (viewType == Constant.VIEW_TYPE_ITEM) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_monitoring_program_history, parent, false)
        } else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.progress_loading, parent, false)
        }
        return ViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // Null entries mark loading rows, for example a spinner appended at the end of the list
        // while more data loads.
        return if (items[position] == null) Constant.VIEW_TYPE_LOADING else Constant.VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Looks up the row views once per holder, so binding does not search the view tree again.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textProduct = view.findViewById<MaterialTextView>(R.id.tv_product_title)
        val textPeriod = view.findViewById<MaterialTextView>(R.id.tv_subtitle)
        val textTotalBuy = view.findViewById<MaterialTextView>(R.id.tv_total_buy)
        val textTergetBuy = view.findViewById<MaterialTextView>(R.id.tv_target_buy)
        val charts = view.findViewById<PieChart>(R.id.aa_chart_view)

        init {
            itemView.setOnClickListener {
                // adapterPosition can be out of range, such as -1 when the row is being removed;
                // getOrNull then returns null and the tap is ignored, as it is for loading rows.
                val data = items.getOrNull(adapterPosition)
                if (data != null) {
                    onItemClick?.invoke(data)
                }
            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
