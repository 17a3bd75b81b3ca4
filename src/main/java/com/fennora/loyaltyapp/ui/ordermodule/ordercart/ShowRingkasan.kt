/*
 * Shows a bottom sheet with a purchase's payment summary: the item list, subtotal, discount,
 * voucher, additional cost, grand total and, when power cash is used, the amount used and what is
 * left. The purchase and the power cash flag come in through the constructor, and onViewCreated
 * writes them into the views. onCreateDialog opens the sheet fully expanded. Flipping the switch
 * closes the sheet and passes the new value to onChangePowerCash. The save button closes the sheet
 * and opens PurchaseActivity with the flag.
 */
package com.fennora.loyaltyapp.ui.ordermodule.ordercart

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.order.PurchaseModel
import com.fennora.loyaltyapp.ui.NoScrollLinearManager
import com.fennora.loyaltyapp.ui.ordermodule.orderpurchase.PurchaseActivity
import com.fennora.loyaltyapp.utils.Utils
import kotlinx.android.synthetic.main.bottom_ringkasan_pembayaran.*
import kotlinx.android.synthetic.main.bottom_ringkasan_pembayaran.view.*
import com.google.gson.Gson

/**
 * Both values are fixed once the sheet is built; it does not change them, so showing different
 * data needs a new instance.
 */
class ShowRingkasan(val purchase: PurchaseModel.Result, val usePowerCash: Boolean) :
    BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(Gson().fromJson("{}", PurchaseModel.Result::class.java), false)

    private var mListener: Listener? = null

    /**
     * Called with the switch's new state after the sheet is dismissed. If it is null, flipping the
     * switch only closes the sheet.
     */
    var onChangePowerCash: ((Boolean) -> Unit)? = null
    var pilihan: String = "id"


    interface Listener {
        fun onSaveBahasa(position: Int)
    }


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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Items are set and the adapter notified before it is attached to the list, so the first
        // layout already has every row.
        val adapter = RingkasanAdapter(requireContext())
        adapter.items = purchase.data.items
        adapter.notifyDataSetChanged()
        requireView().rv.layoutManager = NoScrollLinearManager(context)
        (requireView().rv.layoutManager as NoScrollLinearManager).disableScrolling()
        requireView().rv.adapter = adapter


        requireView().subtotal.text = Utils.getThousandFormat(purchase.data.total).toString()
        // Discount and voucher get a minus sign only when they are nonzero. For example, 5000
        // shows as "-" plus its thousand-formatted text, while 0 shows as a plain "0" with no
        // sign.
        requireView().diskon.text = if (purchase.data.discountTotal != 0) {
            "-" + Utils.getThousandFormat(purchase.data.discountTotal)
        } else {
            "0"
        }
        requireView().voucher.text = if (purchase.data.voucherTotal != 0) {
            "-" + Utils.getThousandFormat(purchase.data.voucherTotal)
        } else {
            "0"
        }
        requireView().grandTotal.text =
            Utils.getThousandFormat(purchase.data.grandTotal) + " IDR"
        requireView().additionalCost.text =
            Utils.getThousandFormat(purchase.data.additionalCost).toString()
        // Set before the change listener is attached below, so this starting value does not close
        // the sheet or fire onChangePowerCash.
        requireView().switch2.isChecked = usePowerCash
        val poin = getString(R.string.poin)
        if (usePowerCash) {

            requireView().tPowerCash.visibility = View.VISIBLE
            requireView().powerCash.visibility = View.VISIBLE
            requireView().powerCash.text =
                "-" + Utils.getThousandFormat(purchase.data.powerCash.use)
            // Shows the remaining power cash as points and as rupiah. For example, owned = 5000
            // gives 100 poin next to the formatted 5000.
            requireView().textSisa.visibility = View.VISIBLE
            // 50 rupiah of power cash make one point
            requireView().textSisa.text =
                "${Utils.getThousandFormat(
                    purchase.data.powerCash.owned / 50
                )} poin (Rp. ${Utils.getThousandFormat(purchase.data.powerCash.owned)})"

        } else {
            // GONE rather than INVISIBLE, so the power cash rows take no space when it is not
            // used.
            requireView().tPowerCash.visibility = View.GONE
            requireView().powerCash.visibility = View.GONE
            requireView().textSisa.visibility = View.GONE

        }


        // The sheet closes before the callback runs, so the caller acts on a closed sheet.
        requireView().switch2.setOnCheckedChangeListener { buttonView, isChecked ->
            dismiss()
            onChangePowerCash?.invoke(isChecked)

        }

        btnClose.setOnClickListener {
            dismiss()
        }
        btnBatal.setOnClickListener {
            dismiss()
        }

        // Sends the constructor's flag, not the switch's state. Flipping the switch already closes
        // the sheet, so the two cannot differ while the sheet is open.
        btnSimpan.setOnClickListener {
            dismiss()
            val intent = Intent(activity, PurchaseActivity::class.java)
            intent.putExtra("usePowerCash", usePowerCash)
            startActivity(intent)


        }


    }


    /**
     * Holds a single listener, and each call replaces the previous one.
     */
    fun addListener(listener: Listener) {
        mListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Cleared here so the listener is not kept once the fragment leaves its host.
     */
    override fun onDetach() {
        mListener = null
        super.onDetach()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view is looked up only once the dialog is shown, and then forced to expanded
        // so the whole summary opens without dragging.
        dialog.setOnShowListener { dialog ->
            val bottomSheet =
                (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout

            val behaviour = BottomSheetBehavior.from(bottomSheet)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED

        }
        return dialog
    }
}
