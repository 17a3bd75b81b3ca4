/*
 * Bottom sheet that asks the user to confirm a POS purchase. The two action buttons each report to
 * the listener and then close the sheet, while the close icon only dismisses it.
 */
package com.fennora.loyaltyapp.ui.powerpos.cart.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R

class PurchaseConfirm(val clickListener: OnOptionCLickListener):
    BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(object : OnOptionCLickListener { override fun onBatalClick() {} override fun onHapusClick() {} })

    /**
     * After a restore, the listener is the no-op one, so the sheet closes instead of offering
     * buttons that do nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bottom_purchase_pos, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The prompt text is set here from code and replaces whatever text the layout holds.
        requireView().findViewById<TextView>(R.id.textView26).text = getString(R.string.alert_pos_purchase)
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener {
            // The listener runs before dismiss, so it acts while the sheet is still attached.
            clickListener.onBatalClick()
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnKeluar).setOnClickListener {
            clickListener.onHapusClick()
            dismiss()
        }



    }


    /**
     * Receives the choice made on each of the two action buttons.
     */
    interface OnOptionCLickListener{
        fun onBatalClick()
        fun onHapusClick()
    }

}
