/*
 * Shows one cart result as a bottom sheet that lists subtotal, discount, voucher and grand total,
 * each formatted by Utils.getThousandFormat. onCreate applies the sheet theme, onViewCreated fills
 * the text views from purchase.data and wires the close button, and onCreateDialog expands the
 * sheet fully once it appears. The purchase comes in through the constructor, so the view reads it
 * directly and nothing is loaded later.
 */
package com.fennora.loyaltyapp.ui.powerpos.cart.main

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
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartItemModel
import com.fennora.loyaltyapp.utils.Utils
import com.google.gson.Gson

class ShowRingkasan (val purchase: CartItemModel.Result): com.google.android.material.bottomsheet.BottomSheetDialogFragment(){

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(Gson().fromJson("{}", CartItemModel.Result::class.java))

    private var calculateAdditionalCost = 0

    interface Listener {
        fun onSaveBahasa(position: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_ringkasan_pos_feature, container,false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        // setStyle has to run in onCreate, before onCreateDialog builds the dialog, or the
        // AppBottomSheetDialogTheme is not applied.
        setStyle(
            BottomSheetDialogFragment.STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.subtotal).run {
            text = "${Utils.getThousandFormat(purchase.data.subtotal)}"
        }

        requireView().findViewById<TextView>(R.id.diskon).run {
            // Zero and null both show "0", and any other amount gets a leading minus. The zero
            // test goes through toInt(), so a value that truncates to 0 also shows "0".
            text = if(purchase.data.claimedDiscount?.toInt() == 0){
                "0"
            }else{
                if(purchase.data.claimedDiscount != null){
                    "-${Utils.getThousandFormat(purchase.data.claimedDiscount)}"
                }else{
                    "0"
                }
            }
        }

        requireView().findViewById<TextView>(R.id.voucher).run{
            // Gives the same result as the discount line with the branches swapped: a null
            // specialDiscount makes null != 0 true, and the inner null check then shows "0".
            text = if(purchase.data.specialDiscount?.toInt() != 0){
                if(purchase.data.specialDiscount != null){
                    "-${Utils.getThousandFormat(purchase.data.specialDiscount)}"
                }else{
                    "0"
                }
            }else{
                "0"
            }
        }


        requireView().findViewById<TextView>(R.id.grandTotal).run {
            // Only the grand total gets the "Rp. " prefix and ",-" suffix; the other rows show the
            // bare formatted number.
            text = "Rp. ${Utils.getThousandFormat(purchase.data.grandTotal)},-"
        }

        requireView().findViewById<ImageView>(R.id.btnClose).run {
            setOnClickListener { dismiss() }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onDetach() {
        super.onDetach()

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet's container view can be found only once the dialog is showing, so the expand
        // happens in the show listener rather than straight after creation.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the Material library's id for the FrameLayout that holds the
            // sheet content, and BottomSheetBehavior.from needs that view.
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    fun addListener(listener: ShowRingkasan.Listener) {
    }
}
