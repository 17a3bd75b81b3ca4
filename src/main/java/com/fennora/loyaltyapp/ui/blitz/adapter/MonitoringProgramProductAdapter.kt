/*
 * Shows product cards with a quarterly section, a monthly section, or both, each with a progress
 * bar and an HTML status message. addAllProductData fills productDataList, and each bind wires
 * that card's click listeners and then fills its views. The monthly title and click range read
 * currentMonth and currentYear from the shared view model when the card is bound, not when the
 * data arrives. Companion helpers parse dates, build the status HTML, and choose each status
 * view's background and text colour from the product code.
 */
package com.fennora.loyaltyapp.ui.blitz.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.databinding.ItemMonitoringProgramCardBinding
import com.fennora.loyaltyapp.retrofit.model.blitz.ProductListModel
import com.fennora.loyaltyapp.ui.blitz.utils.getMonthMultiDisplayName
import com.fennora.loyaltyapp.ui.blitz.utils.orEmpty
import com.fennora.loyaltyapp.ui.blitz.utils.orReplaceEmpty
import com.fennora.loyaltyapp.ui.blitz.viewmodel.MonitoringProgramViewModel
import com.fennora.loyaltyapp.utils.Utils
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MonitoringProgramProductAdapter(
    private val parentVM: MonitoringProgramViewModel,
    val onClickListener: OnProductClickListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val productDataList = mutableListOf<ProductListModel.Data>()
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductViewHolder).bind(
            productDataList[position],
            onClickListener,
            parentVM
        )
    }

    override fun getItemCount(): Int = productDataList.size

    fun clear() {
        productDataList.clear()
        notifyDataSetChanged()
    }

    /**
     * Replaces the list and keeps only items that have at least one period, so no card is shown
     * with both its quarterly and monthly groups hidden.
     */
    fun addAllProductData(data: List<ProductListModel.Data>) {
        productDataList.clear()
        data.forEach {
            if (it.monthly != null || it.quarterly != null) {
                productDataList.add(it)
            }
        }
        notifyDataSetChanged()
    }

    private class ProductViewHolder private constructor(
        private val binding: ItemMonitoringProgramCardBinding,
        private val context: Context
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProductListModel.Data, onItemClick: OnProductClickListener, vm: MonitoringProgramViewModel) {
            // Listeners are set again on every bind because holders are recycled, so each click
            // reports the item currently bound. The tap does nothing when quarterly is null.
            binding.clQuarterly.setOnClickListener {
                item.quarterly?.let { it1 ->
                    onItemClick.onOngoingClick(orEmpty(item.productCode), it1.monthStart, it1.monthEnd)
                }
            }

            binding.clMonthly.setOnClickListener {
                item.monthly?.let {
                    // The reported range ends at the current month and starts two months earlier,
                    // wrapping across the year. For example, month 5 gives 3 to 5, and month 1
                    // gives 11 to 1. For a month of 0 or below, coerceAtLeast lifts the start to
                    // 1.
                    onItemClick.onOngoingClick(
                        orEmpty(item.productCode),
                        when(vm.currentMonth) {
                            1 -> 11
                            2 -> 12
                            else -> (vm.currentMonth - 2).coerceAtLeast(1)
                        },
                        vm.currentMonth
                    )
                }
            }

            bindView(item, vm)
        }

        private fun bindView(data: ProductListModel.Data, vm: MonitoringProgramViewModel ) {
            with(binding) {

                // Completion uses the truncated rate, so 99.9 counts as 99 and is not complete; a
                // missing period counts as 0.
                val isQuarterCompleted = ((data.quarterly?.realizationRate ?: 0.0).toInt() >= 100)
                val isMonthlyCompleted = ((data.monthly?.realizationRate ?: 0.0).toInt() >= 100)

                ivRealisasiQuarterylyCompleted.visibility = if (isQuarterCompleted) View.VISIBLE else View.GONE
                ivRealisasiMonthlyCompleted.visibility = if (isMonthlyCompleted) View.VISIBLE else View.GONE

                //show general data
                tvProductTitle.text = data.productCode
                // getDate expects "dd-MMM-yyyy, HH:mm:ss". Any other format leaves an empty date
                // after the label.
                tvSubtitle.text = "${context.getString(R.string.blitz_join_date_title_label)} ${getDate(orReplaceEmpty(data.monthly?.joinedAt, orEmpty(data.quarterly?.joinedAt)))}"

                //bind quarterly data
                data.quarterly?.let {
                    val realization = it.realizationRate

                    // Both months are raised to at least 1 before they are turned into month
                    // names.
                    tvTitleRealisasiQuarterly.text = "${context.getString(R.string.blitz_total_realisasi_label)}(${getMonthMultiDisplayName(context,it.monthStart.coerceAtLeast(1))} - ${getMonthMultiDisplayName(context, it.monthEnd.coerceAtLeast(1))})"
                    // The progress bar receives the rate truncated to a whole percent.
                    spv1.setupProgressBar(realization.toInt(), data.productCode)
                    // The status text switches to the congratulation form when this period's
                    // completion flag is set.
                    val status = getStatus(realization, data.productCode,it, isQuarterCompleted)
                    tvStatusQuarterly.applyTheme(status, data.productCode)
                }

                //bind monthly data
                data.monthly?.let {
                    val realization = it.realizationRate

                    tvTitleMonthly.text = "${context.getString(R.string.blitz_total_realisasi_monthly_label)} ${getMonthMultiDisplayName(context, vm.currentMonth)} ${vm.currentYear}"
                    spv2.setupProgressBar(realization.toInt(), data.productCode)
                    val status = getStatus(realization, data.productCode, it, isMonthlyCompleted)
                    tvStatusMonthly.applyTheme(status, data.productCode)
                }

                //bind time update
                if (data.monthly?.updatedAt != null) {
                    val currentFormat = SimpleDateFormat("yyyy-MM-dd")
                    val newFormat = SimpleDateFormat("d MMMM yyyy", Locale("in", "ID"))
                    val dateString = currentFormat.parse(data.monthly?.updatedAt!!) ?: ""
                    val date = newFormat.format(dateString)
                    val timeUpdate = "Pembaharuan terakhir $date"
                    tvLastUpdated.text = timeUpdate
                } else {
                    tvLastUpdated.text = "Pembaharuan terakhir -"
                }

                // On a recycled holder, a section whose period is null may still hold the previous
                // item's text. Hiding its group here keeps that stale text off screen.
                grQuarterly.visibility = if (data.quarterly != null) View.VISIBLE else View.GONE
                grMonthly.visibility = if (data.monthly != null) View.VISIBLE else View.GONE
            }
        }

        companion object {
            @JvmStatic
            fun from(parent: ViewGroup): ProductViewHolder {
                val binding = ItemMonitoringProgramCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val context = parent.context
                return ProductViewHolder(binding, context)
            }

            fun rupiah(number: Double): String {
                val localeID = Locale("in", "ID")
                val numberFormat = NumberFormat.getCurrencyInstance(localeID)
                return numberFormat.format(number).toString()
            }

            /**
             * The bottom padding is captured first because assigning a background drawable can
             * replace the view's padding with the drawable's own. That value is then reapplied on
             * all four sides. Product codes are matched ignoring case, and unknown codes fall back
             * to the default drawable and colour.
             */
            fun TextView.applyTheme(sourceString: String, productCode: String) {
                val padding = this.paddingBottom
                this.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(sourceString, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(sourceString)
                }
                background = context.resources.getDrawable(
                    when {
                        productCode.equals("FASTRON", true) -> R.drawable.bg_text_radius_stroke_fastron
                        productCode.equals("ENDURO", true) -> R.drawable.bg_text_radius_stroke_enduro
                        productCode.equals("MEDITRAN", true) -> R.drawable.bg_text_radius_stroke_nht
                        productCode.equals("NHT", true) -> R.drawable.bg_text_radius_stroke_meditran
                        else -> R.drawable.bg_text_radius_stroke_nht
                    }
                )
                setTextColor(
                    context.resources.getColor(
                        when {
                            productCode.equals("FASTRON", true) -> R.color.gold
                            productCode.equals("ENDURO", true) -> R.color.red500
                            productCode.equals("MEDITRAN", true) -> R.color.colorPrimary
                            productCode.equals("NHT", true) -> R.color.blitzColorCompleted
                            else -> R.color.colorPrimary
                        }
                    )
                )
                setPadding(padding, padding, padding, padding)
            }

            /**
             * The time and today's date are compared as yyyyMMdd strings. If they fall on the same
             * calendar day, the result is "HH:mm"; otherwise it is "dd MMM". A ParseException is
             * logged and yields an empty string.
             */
            fun getDate(time: String): String {

                // initiate fitting data result
                var date = ""

                // initiate today date
                val currentDate = Date()

                // prepare parsing format
                val editedFormat = SimpleDateFormat("dd-MMM-yyyy, HH:mm:ss")

                // trying to parse the date
                try {
                    // parse the given string
                    val parsedDate = editedFormat.parse(time) as Date

                    // set formatter to check if date is today
                    val todayFormatter = SimpleDateFormat("yyyyMMdd")

                    // check if is today format
                    date = if (todayFormatter.format(parsedDate) == todayFormatter.format(currentDate)) {
                        // if today return only HH:mm format
                        SimpleDateFormat("HH:mm").format(parsedDate)
                    } else {
                        // otherwise return day and short month
                        SimpleDateFormat("dd MMM").format(parsedDate)
                    }
                } catch (e : ParseException) {
                    e.localizedMessage?.let {
                        Log.v("trx",  it)
                    }
                    date = ""
                }

                return date
            }

            /**
             * Builds HTML that starts with the bolded bracketed percent, then four spaces.
             * Completed periods get the congratulation text with the reward. Otherwise the HTML
             * shows the target litres, the capitalized product code, and the reward. For example,
             * progress 45.5 and target 200 give "<b>[45.5%]</b>" followed by "<b>200 L</b>". The
             * reward amount is formatted by Utils.getThousandFormat.
             */
            fun getStatus(progress: Double,productCode: String,it: ProductListModel.Product, isCompleted: Boolean ) : String {
                val tag = "<b>"
                val unTag = "</b>"
                val tagLarge = "<big>"
                val unTagLarge = "</big>"
                val nextLine = "    "
                val startText = "Pesan "
                val bulet = "[${progress}%]"
                val rupiahFormat = Utils.getThousandFormat(it.reward)
                val litre = "${it.target} L"
                val hadiahText = "untuk mendapatkan hadiah "
                val selamatText = "Selamat anda berhasil mendapatkan hadiah "

                return if(isCompleted) {
                    "$tag$bulet$unTag$nextLine$selamatText$tag ${tagLarge}Rp. $rupiahFormat$unTagLarge$unTag"
                } else {
                    "$tag$bulet$unTag$nextLine$startText$tag$litre$unTag ${productCode.capitalize()}, $hadiahText$tag ${tagLarge}Rp. $rupiahFormat$unTagLarge$unTag"
                }
            }
        }
    }

    /**
     * Receives the product code (empty if it is null) and the first and last month of the tapped
     * period.
     */
    interface OnProductClickListener {
        fun onOngoingClick(product: String, monthStart: Int, monthEnd: Int)
    }
}
