/*
 * Shows a bottom sheet that asks the user to confirm removing a named outlet item. The caller
 * passes the name and a listener. Closing the sheet, or cancelling it, only dismisses it. Only the
 * confirm button calls the listener, and then it dismisses the sheet.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.updatedeleteoutletitem.deletedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R

class DeleteOutletItemConfirmDialog(val itemName: String, val clickListener: OnOptionCLickListener) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this("", object : OnOptionCLickListener { override fun onHapusClick() {} })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_delete_outlet_item, container, false)
    }

    /**
     * The host implements this to carry out the removal, because the sheet performs no deletion of
     * its own.
     */
    interface OnOptionCLickListener {
        fun onHapusClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inserts itemName into the warning string's format argument, so the message names the
        // item being removed.
        requireView().findViewById<TextView>(R.id.textView26).text = getString(
            R.string.peringatan_hapus_outlet_item, itemName)

        requireView().findViewById<ImageView>(R.id.btnClose)
            .setOnClickListener { dismiss() }

        requireView().findViewById<Button>(R.id.btnBatal)
            .setOnClickListener { dismiss() }

        requireView().findViewById<Button>(R.id.btnInactive)
            .setOnClickListener {
                // The listener runs before dismiss, while the fragment is still attached, so the
                // host receives the callback even if it touches the sheet.
                clickListener.onHapusClick()
                dismiss()
            }
    }

}
