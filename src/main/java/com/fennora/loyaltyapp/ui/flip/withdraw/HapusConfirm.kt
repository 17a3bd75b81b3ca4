/*
 * Bottom sheet that asks the user to confirm deleting an entry, showing its holder and code in a
 * warning text. The caller supplies both values and a listener when it builds the sheet. The
 * delete button calls the listener and then closes the sheet, while the close icon and the cancel
 * button only close it.
 */
package com.fennora.loyaltyapp.ui.flip.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R

class HapusConfirm(val holder: String, val code: String, val clickListener: OnOptionCLickListener) :
    BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this("", "", object : OnOptionCLickListener { override fun onHapusClick() {} })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A bundle is passed only when the sheet is being recreated, so a sheet the caller shows
        // fresh is never closed here.
        if (savedInstanceState != null) dismiss()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_delete_cart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.textView26).text =
            getString(R.string.peringatan_hapus_bank, holder, code)
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnKeluar).setOnClickListener {
            // The callback runs before dismiss, so the caller's delete request is made even though
            // the sheet then closes.
            clickListener.onHapusClick()
            dismiss()
        }
    }

    interface OnOptionCLickListener {
        fun onHapusClick()
    }
}
