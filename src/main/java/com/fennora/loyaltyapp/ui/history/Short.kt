/*
 * Bottom sheet offering two sort orders: it marks the one given as value, reports 4 for terlama or
 * 3 for terbaru through clickListener, then closes. The close button dismisses it without a
 * report. A sheet rebuilt by the system closes itself in onCreate.
 */
package com.fennora.loyaltyapp.ui.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R

class Short(val value: Int, val clickListener: (Int) -> Unit): BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(0, {})

    private var mListener : Listener? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_riwayat_short, container, false)
    }

    var pilihan = "id"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // markSelectedSort uses requireView, so it must run once the view exists, as here.
        markSelectedSort()
        requireView().findViewById<ConstraintLayout>(R.id.terlama).setOnClickListener {
            pilihan = "en"
            // Reports 4 here and 3 below; passing 3 back as value marks the imgId row, and any
            // other value marks imgEn.
            clickListener.invoke(4)
            dismiss()
        }

        requireView().findViewById<ConstraintLayout>(R.id.terbaru).setOnClickListener {
            pilihan = "id"
            clickListener.invoke(3)
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    fun markSelectedSort(){
        requireView().findViewById<ImageView>(R.id.imgId).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.imgEn).visibility = View.INVISIBLE
        // Both marks are hidden first, so exactly one is visible: 3 shows imgId, any other value,
        // such as 4 or 0, shows imgEn.
        if (value == 3){
            requireView().findViewById<ImageView>(R.id.imgId).visibility = View.VISIBLE
        }else{
            requireView().findViewById<ImageView>(R.id.imgEn).visibility = View.VISIBLE
        }
    }

    fun addListener(listener: Listener) {
        mListener = listener
    }

    interface Listener {
        fun onSaveBahasa(position: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        // Dropped on detach so the sheet does not keep the listener after leaving its host.
        mListener = null
        super.onDetach()
    }

}
