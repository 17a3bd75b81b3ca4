/*
 * Shows a bottom sheet that asks the user to confirm deleting a named item. The sheet fills its
 * warning text with the name, and only the confirm button reports back through the listener. Close
 * and cancel just dismiss it. A sheet that the system rebuilds from saved state closes itself
 * straight away.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.editpositem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R

class HapusConfirm(val itemName: String, val clickListener: OnOptionCLickListener) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this("", object : OnOptionCLickListener { override fun onHapusClick() {} })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is only non-null when the system recreates the sheet, so a first show is not
        // affected.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bottom_delete_cart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The item name fills the placeholder in the warning string resource.
        requireView().findViewById<TextView>(R.id.textView26).text = getString(R.string.peringatan_hapus_outlet_item, itemName)
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnKeluar).setOnClickListener {
            // The listener runs before dismiss, while the sheet is still attached.
            clickListener.onHapusClick()
            dismiss()
        }

    }

    /**
     * Fired only by the confirm button; closing or cancelling never calls it.
     */
    interface OnOptionCLickListener{
        fun onHapusClick()
    }

}
