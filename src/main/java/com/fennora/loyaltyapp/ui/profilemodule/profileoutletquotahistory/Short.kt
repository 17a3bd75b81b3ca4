package com.fennora.loyaltyapp.ui.profilemodule.profileoutletquotahistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R

/**
 * Bottom sheet with two sort choices; value is the current choice, and clickListener receives 3
 * for terbaru or 4 for terlama before the sheet closes.
 */
class Short(val value: Int, val clickListener: (Int) -> Unit) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(0, {})

    /**
     * Holds the last tapped row: "en" for terlama, "id" for terbaru, starting at "id".
     */
    var pilihan: String

    init {
        pilihan = "id"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_riwayat_short, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs here because markSelectedSort uses requireView, which throws before onCreateView has
        // returned a view.
        markSelectedSort()
        requireView().findViewById<ConstraintLayout>(R.id.terlama).setOnClickListener {
            pilihan = "en"
            clickListener(4)
            dismiss()
        }
        requireView().findViewById<ConstraintLayout>(R.id.terbaru).setOnClickListener {
            pilihan = "id"
            clickListener(3)
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Hides both markers, then shows imgId only when value is 3; any other value marks imgEn.
     */
    fun markSelectedSort() {
        requireView().findViewById<ImageView>(R.id.imgId).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.imgEn).visibility = View.INVISIBLE
        if (value == 3) {
            requireView().findViewById<ImageView>(R.id.imgId).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.imgEn).visibility = View.VISIBLE
        }
    }

    /**
     * Bottomsheet listener.
     */
    interface Listener {
        fun onSaveBahasa(position: Int)
    }

    private var mListener: Listener? = null

    // Call this method to set the lister
    fun addListener(listener: Listener) {
        mListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        // Dropping the listener on detach keeps the sheet from holding the host after it leaves.
        mListener = null
        super.onDetach()
    }
}
