/*
 * Shows a bottom sheet with two choices, picking a print device or printing the receipt, and hands
 * each choice back to the host through an optional callback. Each choice runs its callback before
 * closing the sheet, while the close icon and the cancel button only close it.
 */
package com.fennora.loyaltyapp.ui.powerpos.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper

class BottomPosPrint : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_pos_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pref = PreferencesHelper(requireContext())

        view.findViewById<ConstraintLayout>(R.id.select).setOnClickListener{
            onSelectDevicePrint?.invoke()
            dismiss()
        }
        view.findViewById<ConstraintLayout>(R.id.print).setOnClickListener{
            onPrintReceipt?.invoke()
            dismiss()
        }

        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        view.findViewById<Button>(R.id.btnBatal).setOnClickListener {
            dismiss()
        }
    }

    /**
     * The host sets these before showing the sheet. If one is left null, its row only closes the
     * sheet. As plain fields, they start null again in a sheet the system rebuilds.
     */
    var onSelectDevicePrint: (() -> Unit)? = null
    var onPrintReceipt: (() -> Unit)? = null
}
