/*
 * Bottom sheet that lets the user pick newest or oldest first for the history list. It checkmarks
 * the choice passed in as value, hands 3 (newest) or 4 (oldest) to clickListener and closes
 * itself. The codes match HistoryViewModel, which sends 3 as "-createdAt" and other values as
 * "createdAt".
 */
package com.fennora.loyaltyapp.ui.powerpos.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R

class SortPos (val value:Int, val clickListener: (Int)-> Unit) :
    BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(0, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }
    private var mListener: com.fennora.loyaltyapp.ui.ordermodule.history.riwayat.Short.Listener? = null


    var pilihan: String = "id"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_riwayat_short, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // markSelectedSort calls requireView, so it can only run once the view exists, not in
        // onCreateView.
        markSelectedSort()
        // Oldest first reports 4; the sheet closes right after the callback, whichever option is
        // tapped.
        requireView().findViewById<ConstraintLayout>(R.id.terlama).setOnClickListener {
            pilihan = "en"
            clickListener.invoke(4)
            dismiss()
        }

        requireView().findViewById<ConstraintLayout>(R.id.terbaru).setOnClickListener {
            pilihan = "id"
            clickListener.invoke(3)
            dismiss()
        }



        // Closing with the button leaves the sort unchanged, since clickListener is not called.
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }


    }

    /**
     * Both marks are hidden before one is shown, so exactly one is visible: 3 marks imgId, and any
     * other value, including the 0 from the no-argument constructor, marks imgEn.
     */
    fun markSelectedSort() {
        requireView().findViewById<ImageView>(R.id.imgId).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.imgEn).visibility = View.INVISIBLE
        if (value==3) {
            requireView().findViewById<ImageView>(R.id.imgId).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.imgEn).visibility = View.VISIBLE
        }
    }


}
