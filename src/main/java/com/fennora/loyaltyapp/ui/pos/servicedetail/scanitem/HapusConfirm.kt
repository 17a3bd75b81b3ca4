/*
 * Shows a bottom sheet that asks the user to confirm removing a scanned item. Only the confirm
 * button calls the caller's listener, and then the sheet closes; the close icon and the cancel
 * button just dismiss it. The no-argument constructor and the dismiss in onCreate stop a rebuilt
 * sheet from staying on screen with an empty listener.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.scanitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R

class HapusConfirm(
    val itemName: String,
    val clickListener: OnOptionCLickListener
) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this("", object : OnOptionCLickListener { override fun onHapusClick() {} })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * This is the single callback, and only the confirm button fires it.
     */
    interface OnOptionCLickListener{
        fun onHapusClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_delete_cart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The warning text comes from a fixed string resource. The view!! calls rely on
        // onCreateView having returned the inflated layout.
        this.view!!.findViewById<TextView>(R.id.textView26).text = getString(R.string.peringatan_hapus_scan)
        this.view!!.findViewById<ImageView>(R.id.btnClose).setOnClickListener { dismiss() }
        this.view!!.findViewById<Button>(R.id.btnBatal).setOnClickListener { dismiss() }
        // The callback runs before dismiss, so the caller reacts while the sheet is still
        // attached.
        this.view!!.findViewById<Button>(R.id.btnKeluar).setOnClickListener {
            clickListener.onHapusClick()
            dismiss()
        }
    }
}
