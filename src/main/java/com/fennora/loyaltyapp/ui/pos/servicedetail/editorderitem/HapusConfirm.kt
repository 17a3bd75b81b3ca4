/*
 * Shows a bottom sheet asking the user to confirm deleting the named cart item. The close and
 * cancel controls only dismiss the sheet. The confirm button first calls the caller's
 * OnOptionCLickListener and then dismisses, so the caller does the actual deletion. Because the
 * name and listener come through the constructor rather than arguments, a restored instance cannot
 * act and closes itself.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.editorderitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R

class HapusConfirm(val itemName: String, val clickListener: OnOptionCLickListener
) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this("", object : OnOptionCLickListener { override fun onHapusClick() {} })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first show passes a null state, so only a restored sheet takes this branch.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_delete_cart, container,false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The item name fills the placeholder in the warning string.
        requireView().findViewById<TextView>(R.id.textView26).text = getString(R.string.peringatan_hapus_cart, itemName)
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnKeluar).setOnClickListener {
            // The callback runs before dismiss, so the deletion happens even though the sheet
            // closes at once.
            clickListener.onHapusClick()
            dismiss()
        }

    }

    /**
     * There is one callback, for confirmation only. Closing or cancelling is not reported to the
     * caller.
     */
    interface OnOptionCLickListener {
        fun onHapusClick()
    }

}
