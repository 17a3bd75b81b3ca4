/*
 * Bottom sheet for choosing the sort order of the history list. It is built with the current order
 * string and a callback. When its view is created it marks the current choice. Tapping one option
 * passes "ASC" and the other passes "DESC" to the callback, then the sheet closes.
 */
package com.fennora.loyaltyapp.ui.promomodule.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R

class Short(value: String, clickListener: (String) -> Unit) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this("", {})

    private var mListener: Listener? = null
    val value: String
    val clickListener: (String) -> Unit
    /**
     * Follows the last tapped option: "en" goes with ASC and "id" with DESC.
     */
    var pilihan = "id"
    init {
        this.value = value
        this.clickListener = clickListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_riwayat_short, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireView works here because onViewCreated runs only after onCreateView has returned
        // the inflated view.
        markSelectedSort()
        requireView().findViewById<ConstraintLayout>(R.id.terlama).setOnClickListener {
            this.pilihan = "en"
            // The callback runs before dismiss, while the sheet is still attached, so the caller
            // gets the order before the sheet starts closing.
            clickListener("ASC")
            dismiss()
        }
        requireView().findViewById<ConstraintLayout>(R.id.terbaru).setOnClickListener {
            this.pilihan = "id"
            clickListener("DESC")
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    // Shows the marker next to the currently selected sort order
    fun markSelectedSort() {
        requireView().findViewById<ImageView>(R.id.imgId).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.imgEn).visibility = View.INVISIBLE
        // Any value other than "DESC", including "ASC", marks imgEn.
        if(value == "DESC")
            requireView().findViewById<ImageView>(R.id.imgId).visibility = View.VISIBLE
        else
            requireView().findViewById<ImageView>(R.id.imgEn).visibility = View.VISIBLE
    }

    fun addListener(listener: Listener) {
        this.mListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    interface Listener {
        fun onSaveBahasa(position: Int)
    }

    override fun onDetach() {
        // Clearing the listener on detach stops the sheet from holding a reference to its caller
        // once it leaves the host.
        mListener = null
        super.onDetach()
    }
}
