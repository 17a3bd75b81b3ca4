/*
 * Bottom sheet that asks the user to confirm an action, showing the given title and message. Only
 * btnKeluar reports back, by calling onConfirmClick and then closing. btnClose and btnBatal just
 * close the sheet, with no callback.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R

class ExportConfirm(
        val title: String,
        val message: String,
        val clickListener: OnOptionCLickListener,
) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this("", "", object : OnOptionCLickListener { override fun onConfirmClick() {} })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // The texts are applied once the layout exists, because requireView throws before
        // onCreateView returns.
        requireView().findViewById<TextView>(R.id.title).text = title;
        requireView().findViewById<TextView>(R.id.message).text = message;

        requireView().findViewById<ImageView>(R.id.btnClose)
                .setOnClickListener {
                    dismiss()
                }

        // Cancelling does not notify clickListener, so callers hear nothing when the user backs
        // out.
        requireView().findViewById<Button>(R.id.btnBatal)
                .setOnClickListener {
                    dismiss()
                }

        requireView().findViewById<Button>(R.id.btnKeluar)
                .setOnClickListener {
                    // The callback runs before dismiss is requested, so the caller acts while this
                    // sheet is still its own.
                    clickListener.onConfirmClick()
                    dismiss()
                }
    }

    /**
     * This is the sheet's single callback, and it fires only on confirmation.
     */
    interface OnOptionCLickListener {
        fun onConfirmClick()
    }


}
