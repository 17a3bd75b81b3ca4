/*
 * A bottom-sheet form for editing the product-history filter. It fills six spinners (product,
 * period type, month, quarter, year, status) and preselects each one from the values in `data`.
 * Each spinner shows the labels of a `BlitzData` list in the same order, so a spinner position
 * indexes straight back into its list to recover the id. Choosing a period type switches between
 * the month row and the quarter row. OK copies `data` with the chosen ids, passes the copy to
 * `clickListener` and closes the sheet.
 */
package com.fennora.loyaltyapp.ui.blitz.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.blitz.ProductHistoryModel
import java.util.Calendar

/**
 * `data` is the filter currently in use and only seeds the spinners. `clickListener` receives the
 * edited copy. Neither is saved in a `Bundle`, which is why a restored instance has nothing real
 * to show.
 */
class BlitzProductHistoryBottomSheetDialog(
    val data: ProductHistoryModel.Body,
    val clickListener: (ProductHistoryModel.Body) -> Unit
) :
    BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(ProductHistoryModel.Body("", "", "", 0, 0, null), {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `attachToRoot` is false because the fragment machinery adds the returned view to
        // `container` itself.
        return inflater.inflate(R.layout.dialog_blitz_filter_product_history, container, false)
    }

    /**
     * Every spinner list here must keep the order of its label array. The OK handler turns
     * `selectedItemPosition` back into an id by indexing these same lists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // spinner entry: value sent in the filter and label shown to the user
        data class BlitzData(val id: String, val name: String)

        // The first entry has an empty id, meaning all segments. Its label is shown when
        // `data.productCode` is that empty id.
        val productList = listOf(
            BlitzData("", getString(R.string.semua_segment)),
            BlitzData("fastron", getString(R.string.fastron)),
            BlitzData("enduro", getString(R.string.enduro)),
            BlitzData("meditran", getString(R.string.meditran)),
            BlitzData("nht", getString(R.string.nht))
        )
        // Label array built in `productList` order, so spinner position 2 means `productList[2]`,
        // the entry with id `"enduro"`.
        val productListName = productList.map { it.name }.toTypedArray()
        val productAdapter =
            ArrayAdapter(requireContext(), R.layout.spinner_item, productListName)
        productAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.spProduct).adapter = productAdapter
        // Preselects by matching ids. `indexOfFirst` gives -1 when `data.productCode` matches no
        // entry.
        requireView().findViewById<Spinner>(R.id.spProduct)
            .setSelection(productList.indexOfFirst { it.id == data.productCode })


        val periodList = listOf(
            BlitzData("monthly", getString(R.string.monthly)),
            BlitzData("quarterly", getString(R.string.quarterly))
        )
        val periodListName = periodList.map { it.name }.toTypedArray()
        val periodAdapter =
            ArrayAdapter(requireContext(), R.layout.spinner_item, periodListName)
        periodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.spPeriodType).adapter = periodAdapter
        requireView().findViewById<Spinner>(R.id.spPeriodType)
            .setSelection(periodList.indexOfFirst { it.id == data.periodType })

        // Keeps the row visibility in step with the period type. Monthly hides the quarter label,
        // divider and spinner and shows the month ones; any other label does the reverse. The
        // check compares the displayed label against the `monthly` string, not the id.
        requireView().findViewById<Spinner>(R.id.spPeriodType)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                if (parent?.getItemAtPosition(position).toString() == getString(R.string.monthly)) {
                    requireView().findViewById<TextView>(R.id.textView47).visibility = View.GONE
                    requireView().findViewById<View>(R.id.view33).visibility = View.GONE
                    requireView().findViewById<Spinner>(R.id.spMonthQuarter).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.textView44).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.view30).visibility = View.VISIBLE
                    requireView().findViewById<Spinner>(R.id.spMonth).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.textView47).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.view33).visibility = View.VISIBLE
                    requireView().findViewById<Spinner>(R.id.spMonthQuarter).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.textView44).visibility = View.GONE
                    requireView().findViewById<View>(R.id.view30).visibility = View.GONE
                    requireView().findViewById<Spinner>(R.id.spMonth).visibility = View.GONE
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Month ids are the month numbers as strings, compared with `data.period.toString()`. For
        // example, `period` 3 gives `"3"`, which is at index 2, the third month.
        val monthList = listOf(
            BlitzData("1", getString(R.string.januari)),
            BlitzData("2", getString(R.string.februari)),
            BlitzData("3", getString(R.string.maret)),
            BlitzData("4", getString(R.string.april)),
            BlitzData("5", getString(R.string.mei)),
            BlitzData("6", getString(R.string.juni)),
            BlitzData("7", getString(R.string.juli)),
            BlitzData("8", getString(R.string.agustus)),
            BlitzData("9", getString(R.string.september)),
            BlitzData("10", getString(R.string.oktober)),
            BlitzData("11", getString(R.string.november)),
            BlitzData("12", getString(R.string.desember))
        )
        val monthListName = monthList.map { it.name }.toTypedArray()
        val monthAdapter =
            ArrayAdapter(requireContext(), R.layout.spinner_item, monthListName)
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.spMonth).adapter = monthAdapter
        requireView().findViewById<Spinner>(R.id.spMonth)
            .setSelection(monthList.indexOfFirst { it.id == data.period.toString() })

        val quarterList = listOf(
            BlitzData("1", getString(R.string.january_march)),
            BlitzData("2", getString(R.string.april_june)),
            BlitzData("3", getString(R.string.july_september)),
            BlitzData("4", getString(R.string.october_december))
        )
        val quarterListName = quarterList.map { it.name }.toTypedArray()
        val quarterAdapter =
            ArrayAdapter(requireContext(), R.layout.spinner_item, quarterListName)
        quarterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.spMonthQuarter).adapter = quarterAdapter
        // A period of 1 to 4 is also preselected as a quarter, so `period` 3 selects index 2 in
        // both the month and quarter spinners. A larger value, such as 7 from a monthly filter, is
        // not a valid quarter id, so the quarter spinner falls back to position 0.
        if (data.period <= 4) {
            requireView().findViewById<Spinner>(R.id.spMonthQuarter)
                .setSelection(quarterList.indexOfFirst { it.id == data.period.toString() })
        } else requireView().findViewById<Spinner>(R.id.spMonthQuarter).setSelection(0, true)

        // year started from 2000
        val yearList = ArrayList<String>()
        // Years run from 2000 through the current calendar year inclusive. If the current year is
        // Y, the list has Y − 1999 entries.
        for (y in 2000 until Calendar.getInstance().get(Calendar.YEAR) + 1) {
            yearList.add(y.toString())
        }
        // Reversed so the newest year sits at position 0 and 2000 is last.
        val yearAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            yearList.reversed()
        )
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.spYear).adapter = yearAdapter

        // The year is looked up by its string label rather than by index, because the list is
        // reversed and grows each year. `ArrayAdapter.getPosition` returns -1 when the year is not
        // in the list.
        val pos =
            yearAdapter.getPosition(data.year.toString())
        requireView().findViewById<Spinner>(R.id.spYear).setSelection(pos, true)

        // The ids `"all"`, `"eligible"` and `"uneligible"` are what end up in `status`. The labels
        // only describe them.
        val statusList = listOf(
            BlitzData("all", getString(R.string.semua)),
            BlitzData("eligible", getString(R.string.target_reached)),
            BlitzData("uneligible", getString(R.string.target_not_reached)),
        )
        val statusListName = statusList.map { it.name }.toTypedArray()
        val statusAdapter =
            ArrayAdapter(requireContext(), R.layout.spinner_item, statusListName)
        statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.spStatus).adapter = statusAdapter
        requireView().findViewById<Spinner>(R.id.spStatus)
            .setSelection(statusList.indexOfFirst { it.id == data.status })

        //set visibility monthList or quarterList
        if (requireView().findViewById<Spinner>(R.id.spPeriodType).selectedItem.toString() ==
            getString(R.string.monthly)
        ) {
            requireView().findViewById<TextView>(R.id.textView47).visibility = View.GONE
            requireView().findViewById<View>(R.id.view33).visibility = View.GONE
            requireView().findViewById<Spinner>(R.id.spMonthQuarter).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.textView44).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.view30).visibility = View.VISIBLE
            requireView().findViewById<Spinner>(R.id.spMonth).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.textView47).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.view33).visibility = View.VISIBLE
            requireView().findViewById<Spinner>(R.id.spMonthQuarter).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.textView44).visibility = View.GONE
            requireView().findViewById<View>(R.id.view30).visibility = View.GONE
            requireView().findViewById<Spinner>(R.id.spMonth).visibility = View.GONE
        }

        // Close and cancel only dismiss. `clickListener` is not called, so the caller's filter
        // stays as it was.
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnOk).setOnClickListener {
            // `copy` leaves `data` untouched and keeps any field not listed here. `period` is read
            // from whichever row matches the chosen period type. For example, quarterly with the
            // third quarter chosen gives `period` 3, while monthly with the eleventh month gives
            // 11. `year` is parsed back from the label text, so every year label must be a plain
            // number.
            val body = data.copy(
                productCode = productList[requireView().findViewById<Spinner>(R.id.spProduct).selectedItemPosition].id,
                periodType = periodList[requireView().findViewById<Spinner>(R.id.spPeriodType).selectedItemPosition].id,
                period =
                    if (requireView().findViewById<Spinner>(R.id.spPeriodType).selectedItem.toString() == getString(R.string.monthly))
                        monthList[requireView().findViewById<Spinner>(R.id.spMonth).selectedItemPosition].id.toInt()
                    else
                        quarterList[requireView().findViewById<Spinner>(R.id.spMonthQuarter).selectedItemPosition].id.toInt(),
                year = requireView().findViewById<Spinner>(R.id.spYear).selectedItem.toString()
                    .toInt(),
                status = statusList[requireView().findViewById<Spinner>(R.id.spStatus).selectedItemPosition].id
            )
            // The new filter is delivered before the sheet is dismissed.
            clickListener(body)
            dismiss()
        }
    }

}
