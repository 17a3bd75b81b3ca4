/*
 * A bottom sheet offering two sort orders. Its current value and callback come in through the
 * constructor, not through fragment arguments. When opened, it marks the current choice with an
 * icon. Tapping the terlama row sends 4 and tapping the terbaru row sends 3 to clickListener, and
 * either tap then dismisses the sheet. The close button dismisses it without calling back.
 */
package com.fennora.loyaltyapp.ui.profilemodule.powercashhistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R

class Short(val value: Int, val clickListener: (Int) -> Unit) :BottomSheetDialogFragment(){

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(0, {})

    private var mListener : Listener? = null

    var pilihan = "id"
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_riwayat_short, container, false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        markSelectedSort()
        view.findViewById<ConstraintLayout>(R.id.terlama).setOnClickListener {
            pilihan = "en"
            clickListener(4)
            dismiss()
        }

        view.findViewById<ConstraintLayout>(R.id.terbaru).setOnClickListener {
            pilihan = "id"
            clickListener(3)
            dismiss()
        }

        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Uses view!!, so it must run after onCreateView, as it does from onViewCreated. A value of 3
     * shows imgId. Any other value, for example 4 or the 0 from the no-argument constructor, shows
     * imgEn.
     */
    fun markSelectedSort(){
        view!!.findViewById<ImageView>(R.id.imgId).visibility = View.INVISIBLE
        view!!.findViewById<ImageView>(R.id.imgEn).visibility = View.INVISIBLE
        if(value == 3){
            view!!.findViewById<ImageView>(R.id.imgId).visibility = View.VISIBLE
        }else{
            view!!.findViewById<ImageView>(R.id.imgEn).visibility = View.VISIBLE
        }
    }

    /**
     * The stored listener is cleared again in onDetach, so the sheet holds no reference to it
     * after detaching.
     */
    fun addListener(listener: Listener) {
        mListener = listener
    }
    interface Listener {
        fun onSaveBahasa(position:Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
    override fun onDetach() {
        mListener = null
        super.onDetach()
    }
}
