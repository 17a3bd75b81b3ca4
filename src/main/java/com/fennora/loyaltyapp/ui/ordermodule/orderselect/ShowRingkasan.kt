/*
 * Shows a bottom sheet summarising a purchase result: its items in a list through
 * RingkasanAdapter, then the total, the discount total and the grand total. Each total goes
 * through Utils' thousand format, and the grand total has IDR after it. The result comes in
 * through the constructor, is read in onViewCreated and is never saved to the arguments. A sheet
 * rebuilt by the system therefore has nothing to show and closes itself in onCreate. A close icon
 * dismisses the sheet.
 */
package com.fennora.loyaltyapp.ui.ordermodule.orderselect

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.order.PurchaseModel
import com.fennora.loyaltyapp.utils.Utils
import com.google.gson.Gson

class ShowRingkasan(val purchase : PurchaseModel.Result) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(Gson().fromJson("{}", PurchaseModel.Result::class.java))

    private var mListener: Listener? = null
    var pilihan = "id"


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bottom_ringkasan_pembayaran, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }


    /**
     * The adapter gets its items and a notify call before it is attached to the list, so the first
     * layout already shows every item.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = RingkasanAdapter()
        adapter.items = purchase.data.items
        adapter.notifyDataSetChanged()


        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter

        requireView().findViewById<TextView>(R.id.subtotal).text = Utils.getThousandFormat(purchase.data.total).toString()

        requireView().findViewById<TextView>(R.id.diskon).text = Utils.getThousandFormat(purchase.data.discountTotal).toString()

        requireView().findViewById<TextView>(R.id.grandTotal).text = "${Utils.getThousandFormat(purchase.data.grandTotal)} IDR"

        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    interface Listener {
        fun onSaveBahasa(position: Int)
    }

    fun addListener(listener: Listener) {
        mListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }



    /**
     * Clearing the listener on detach keeps the sheet from holding on to a host that is going
     * away, so addListener must be called again after a re-attach.
     */
    override fun onDetach() {
        mListener = null
        super.onDetach()
    }
}
