/*
 * Shows a bottom sheet for filtering order history by purchase status and by a time range of 1, 7,
 * 30 or 60 days. Both spinners are filled in onViewCreated, then set to the filter passed in, if
 * any. Pressing OK hands the chosen status code and day count to the callback and closes the
 * sheet. Close and Cancel only close it.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayat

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
import com.fennora.loyaltyapp.ui.ordermodule.OrderPurchaseStatus

/**
 * data preselects the spinners and may be null; clickListener receives the status code and the day
 * count when OK is pressed.
 */
class Filter(val data:RiwayatActivity.FilterData?,val clickListener:(status:String,days:Int)->Unit) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(null, { _, _ -> })

    var pilihan = "id"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_riwayat_filter, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()

    }
    /**
     * Pairs a day count with its label. A spinner position is the same as the index in the list
     * built from these.
     */
    data class JangkaWaktu(val days:Int,val text:String)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        //status
        val statusOrderArray = OrderPurchaseStatus.getAllStatus()
        /**
         * Labels keep the order of getAllStatus(), so a spinner position maps straight back to the
         * same index of that list when OK is pressed.
         */
        val arraySpinnerStatus = statusOrderArray.map {
            getString(it.getStatusName())
        }.toTypedArray()
        val adapterStatus = ArrayAdapter(requireContext(), R.layout.spinner_item,
            arraySpinnerStatus)
        adapterStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.status).adapter = adapterStatus
        //jangka waktu
        val hariIni = getString(R.string.hari_ini)
        val hari7Lalu = getString(R.string.hari_lalu,7)
        val hari30Lalu = getString(R.string.hari_lalu,30)
        val hari60Lalu = getString(R.string.hari_lalu,60)
        /**
         * The order here sets the spinner positions. For example, position 2 maps to 30 days, and
         * "today" is sent as 1 day.
         */
        val arrList = listOf<JangkaWaktu>(
            JangkaWaktu(1,hariIni),
            JangkaWaktu(7,hari7Lalu),
            JangkaWaktu(30,hari30Lalu),
            JangkaWaktu(60,hari60Lalu)
        )
        val arraySpinnerJangkaWaktu = arrList.map {
            it.text
        }.toTypedArray()
        val adapterJangkaWaktu = ArrayAdapter(requireContext(), R.layout.spinner_item,
            arraySpinnerJangkaWaktu)
        adapterJangkaWaktu.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.jangka).adapter = adapterJangkaWaktu

        /**
         * With null data, both spinners keep their first item.
         */
        if (data!=null){
            // A null status leaves the status spinner on its first item. Only the time range is
            // restored then.
            data.status?.let { status->
               requireView().findViewById<Spinner>(R.id.status).setSelection(OrderPurchaseStatus.getAllStatus().indexOfFirst { it->it.code==status })
            }
            requireView().findViewById<Spinner>(R.id.jangka).setSelection(arrList.indexOfFirst { it.days==data.jangkaWaktu })
        }

        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnOk).setOnClickListener {
            // getAllStatus() is called again here, so the index lookup depends on it returning the
            // same order as when the spinner was filled. For example, choosing the second time
            // range entry sends 7.
            clickListener(OrderPurchaseStatus.getAllStatus()[requireView().findViewById<Spinner>(R.id.status).selectedItemPosition].code,arrList[requireView().findViewById<Spinner>(R.id.jangka).selectedItemPosition].days)
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }


    interface Listener {
        fun onSaveBahasa(position: Int)
    }
}
