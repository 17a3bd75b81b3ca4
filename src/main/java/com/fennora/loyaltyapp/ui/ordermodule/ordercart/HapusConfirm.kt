package com.fennora.loyaltyapp.ui.ordermodule.ordercart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R

/**
 * Asks to confirm removing itemName from the cart. Only btnKeluar reaches the listener.
 */
class HapusConfirm(val itemName: String, val clickListener: OnOptionCLickListener) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this("", object : OnOptionCLickListener { override fun onHapusClick() {} })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    interface OnOptionCLickListener {
        fun onHapusClick()        //jika tombol keluar ditekan
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_delete_cart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fills the item name into the warning string as its format argument.
        requireView().findViewById<TextView>(R.id.textView26).text = getString(R.string.peringatan_hapus_cart, itemName) //judul bottom sheet

        //ImageView btnClose setOnClick untuk dismiss bottom sheet
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss() //dismiss bottom sheet
        }

        //btnBatal ketika ditekan akan dismiss
        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener {
            dismiss() //dismiss bottom sheet
        }

        //btnKeluar ketika ditekan akan memanggil method onHapusClick dari listener lalu dismiss bottom sheetnya
        requireView().findViewById<Button>(R.id.btnKeluar).setOnClickListener {
            // Calls the listener before dismiss, while the sheet is still attached.
            clickListener.onHapusClick() //menjalankan Listener onHapusClick()
            dismiss() //dismiss bottom sheet
        }
    }

}
