/*
 * Shows a purchase's cost summary in a bottom sheet: the subtotal, the discount, voucher and promo
 * deductions, the grand total, and an additional cost worked out from them. The purchase is fixed
 * at construction. onCreateView inflates the layout, onViewCreated fills the fields and wires the
 * close button, and onCreateDialog hooks a show listener that opens the sheet at full height. The
 * summary is read-only: nothing in it changes the purchase.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.BookingModelNew
import com.fennora.loyaltyapp.utils.Utils
import com.google.gson.Gson

class ShowRingkasanPOS(
        val purchase: BookingModelNew.Data
) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(Gson().fromJson("{}", BookingModelNew.Data::class.java))

    /**
     * Set in onViewCreated as the grand total minus the net of the subtotal after all deductions,
     * so it is recomputed each time the view is built.
     */
    private var calculateAdditionalCost: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bottom_ringkasan_pos, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        // DialogFragment applies the style when it builds the dialog, so it has to be set here,
        // before onCreateDialog runs.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.subtotal).text = Utils.getThousandFormat(purchase.total).toString()
        // A non-zero deduction is shown formatted with a leading minus. Zero is shown as a bare
        // "0" rather than through the formatter, and the voucher and promo lines follow the same
        // rule.
        requireView().findViewById<TextView>(R.id.diskon).text = if (purchase.claimedDiscount != 0) "-"+Utils.getThousandFormat(purchase.claimedDiscount) else "0"
        requireView().findViewById<TextView>(R.id.voucher).text = if (purchase.claimedVoucher != 0) "-"+Utils.getThousandFormat(purchase.claimedVoucher) else "0"
        requireView().findViewById<TextView>(R.id.promo).text = if (purchase.claimedPromo != 0) "-"+Utils.getThousandFormat(purchase.claimedPromo) else "0"
        requireView().findViewById<TextView>(R.id.grandTotal).text = "Rp. " + Utils.getThousandFormat(purchase.grandTotal) + ",-"
        // Example: total 100000, discount 10000, voucher 5000 and promo 0 leave 85000. With a
        // grandTotal of 90000 the result is 5000. If grandTotal is below the net, the result is
        // negative.
        calculateAdditionalCost = purchase.grandTotal - (purchase.total - purchase.claimedDiscount - purchase.claimedVoucher - purchase.claimedPromo)
        requireView().findViewById<TextView>(R.id.additionalCost).text = Utils.getThousandFormat(calculateAdditionalCost).toString()


        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    fun addListener(listener: Listener) {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
    override fun onDetach() {
        super.onDetach()

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Runs once the dialog is shown, when the sheet's container view is in place and can be
        // found.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            setupFullHeight(bottomSheetDialog)
        }

        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // design_bottom_sheet is the Material library's container for the sheet content. The
        // non-null cast throws if that view is not found.
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout
        // Expanding skips the default peek height, so the whole summary is visible at once.
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    interface Listener {
        fun onSaveBahasa(position: Int)
    }
}
