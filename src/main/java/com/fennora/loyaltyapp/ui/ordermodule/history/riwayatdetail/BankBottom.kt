/*
 * Lets the user pick one HistoryFinanceModel.Data record from a list in a bottom sheet, and pick a
 * day count from daysOption when that record's loan needs a tenure. The pay button then hands both
 * to onItemClick. A row tap goes to RiwayatDetailViewModel.setSelected. The observer of
 * viewModel.selected is the one place that changes the adapter's highlight, the pay button and the
 * tenure controls. The spinner labels are built from daysOption in the same order, so a spinner
 * position indexes daysOption directly.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.TypeModel
import com.fennora.loyaltyapp.retrofit.model.finance.HistoryFinanceModel

class BankBottom(
    val list: List<HistoryFinanceModel.Data>,
    val daysOption:List<Int>, val title : String
) :
    BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(emptyList(), emptyList(), "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }
    private lateinit var viewModel: RiwayatDetailViewModel
    /**
     * Set by the caller before showing the sheet. It receives the selected record and a day count
     * when the pay button is pressed; when it is null, the press only dismisses.
     */
    var onItemClick: ((HistoryFinanceModel.Data, Int)->Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_select_loan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passing the fragment as the store owner ties the selection to this sheet's lifetime.
        viewModel = ViewModelProvider(this, RiwayatDetailViewModelFactory(requireContext().applicationContext)).get(
            RiwayatDetailViewModel::class.java
        )
        requireView().findViewById<TextView>(R.id.textView22).text = title
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(context)
        val adapter = BankAdapter(requireContext(), list)
        // Row taps only update the view model; the observer below reacts to the new value.
        adapter.onItemClick = {
            val position = requireView().findViewById<Spinner>(R.id.spDays).selectedItemPosition
            viewModel.setSelected(it)
        }
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter
        // Tapping the entry that is already highlighted, matched by id, clears the highlight,
        // while tapping a different entry replaces it. The pay button is hidden first and shown
        // again only while an entry is highlighted.
        viewModel.selected.observe(this, Observer {
            if (adapter.selected?.id == it.id) {
                adapter.selected = null
            } else {
                adapter.selected = it
            }
            adapter.notifyDataSetChanged()

            requireView().findViewById<Button>(R.id.btnBayar).visibility = View.GONE

            if (adapter.selected !=null){
                requireView().findViewById<Button>(R.id.btnBayar).visibility = View.VISIBLE
                val loan = adapter.selected!!.loan
                // Comparing with true treats a null requireTenure like false, which hides the days
                // label and spinner.
                if (loan.requireTenure == true){
                    requireView().findViewById<TextView>(R.id.textView42loan).visibility = View.VISIBLE
                    requireView().findViewById<Spinner>(R.id.spDays).visibility = View.VISIBLE
                }
                else{
                    requireView().findViewById<TextView>(R.id.textView42loan).visibility = View.GONE
                    requireView().findViewById<Spinner>(R.id.spDays).visibility = View.GONE
                }
            }

        })
        // For example, an option of 30 becomes the label 30 followed by the R.string.hari text.
        val items =
            daysOption.map { "$it ${getString(R.string.hari)}" }.toTypedArray()
        val daysAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, items)

        daysAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.spDays).adapter = daysAdapter


        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnBayar).setOnClickListener {
            // Sends the view model's current value, not the adapter's highlight, and closes the
            // sheet. The day count at the spinner position is passed even when the spinner is
            // hidden because the loan needs no tenure. If no value has been set, only the dismiss
            // happens.
            val position = requireView().findViewById<Spinner>(R.id.spDays).selectedItemPosition
            viewModel.selected.value?.apply {
                onItemClick?.invoke(this, daysOption[position])
            }
            dismiss()
        }
    }




    interface Listener {
        fun onSelect(data: TypeModel.Data)
    }

}
