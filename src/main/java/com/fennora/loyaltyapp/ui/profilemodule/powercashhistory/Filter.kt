/*
 * Shows a bottom sheet where the user picks a transaction status and a time range, then reports
 * the choice to the caller. Both spinners are filled in onViewCreated from fixed lists, and a
 * spinner's selected position maps straight back to an index in its list. If FilterData is given,
 * the current status code and day count are preselected. Pressing OK passes the chosen status code
 * and day count to clickListener and closes the sheet; the close and cancel buttons only close it.
 */
package com.fennora.loyaltyapp.ui.profilemodule.powercashhistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R

class Filter(
    val data: RiwayatActivity.FilterData?,
    val clickListener: (String, Int) -> Unit
) :
    BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(null, { _, _ -> })

    /**
     * Pairs a day count, which is what gets returned, with the label shown in the time-range
     * spinner.
     */
    data class JangkaWaktu(val days: Int, val text: String)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_riwayat_filter, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    var pilihan = "id"

    interface Listener {
        fun onSaveBahasa(position: Int)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Labels are added in allStatus order, so the status spinner's position N is allStatus[N];
        // the OK handler depends on this.
        PowerCashHistoryStatus.allStatus.map { getString(it.getStatusName()) }.toTypedArray().apply {
            requireView().findViewById<Spinner>(R.id.status).adapter = ArrayAdapter(
                requireContext(),
                R.layout.spinner_item,
                this
            ).apply {
                this.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        }
        // The spinner shows these entries in this order, so OK can read days back with
        // this[position]. For example, position 2 gives 30.
        listOf(
            JangkaWaktu(1, getString(R.string.hari_ini)),
            JangkaWaktu(7, getString(R.string.hari_lalu, 7)),
            JangkaWaktu(30, getString(R.string.hari_lalu, 30)),
            JangkaWaktu(60, getString(R.string.hari_lalu, 60)),
        ).apply {
            map { it.text }.toTypedArray().apply {
                requireView().findViewById<Spinner>(R.id.jangka).adapter = ArrayAdapter(
                    requireContext(),
                    R.layout.spinner_item,
                    this
                ).apply {
                    this.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
            }
            // Status is preselected only when FilterData has a status code. The range is matched
            // by day count, so a jangkaWaktu of 7 selects position 1.
            data?.let { filter ->
                filter.status?.let { code ->
                    requireView().findViewById<Spinner>(R.id.status)
                        .setSelection(PowerCashHistoryStatus.allStatus.indexOfFirst {
                            it.code == code
                        })
                }
                requireView().findViewById<Spinner>(R.id.jangka)
                    .setSelection(indexOfFirst { it.days == filter.jangkaWaktu })
            }
            requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
                dismiss()
            }
            requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener {
                dismiss()
            }
            requireView().findViewById<Button>(R.id.btnOk).setOnClickListener {
                // Both values are read from the spinners' current positions at click time, not
                // from data. For example, status position 0 and range position 3 send
                // allStatus[0].code and 60.
                clickListener(
                    PowerCashHistoryStatus.allStatus[requireView().findViewById<Spinner>(R.id.status).selectedItemPosition].code,
                    this[requireView().findViewById<Spinner>(R.id.jangka).selectedItemPosition].days
                )
                dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
}
