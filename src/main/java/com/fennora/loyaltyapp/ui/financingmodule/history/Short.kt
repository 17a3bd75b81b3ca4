/*
 * Bottom sheet offering two sort orders for the history list; tapping one passes its code to
 * clickListener and closes the sheet, while the close button dismisses without a choice. The value
 * given at creation decides which check mark shows when the view is created.
 */
package com.fennora.loyaltyapp.ui.financingmodule.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R

class Short (
        val value: Int,
        val clickListener: (Int) -> Unit)
    : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(0, {})

    private var mListener: Listener? = null
    var pilihan= ("id")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view= inflater.inflate(R.layout.bottom_riwayat_short, container, false)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called here rather than in onCreateView because it uses requireView, which only works
        // after onCreateView has returned the view.
        markSelectedSort()
        // Sort codes: 4 = oldest first, 3 = newest first
        requireView().findViewById<ConstraintLayout>(R.id.terlama).setOnClickListener(View.OnClickListener {
            pilihan= ("en")
            clickListener(4)
            this.dismiss()
        })
        requireView().findViewById<ConstraintLayout>(R.id.terbaru).setOnClickListener(View.OnClickListener {
            pilihan= ("id")
            clickListener(3)
            dismiss()
        })

        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener(View.OnClickListener {
            dismiss()
        })
    }

    /**
     * Hides both marks, then shows imgId for value 3 and imgEn for any other value, so the default
     * 0 from the no-argument constructor marks imgEn.
     */
    fun markSelectedSort(){
        requireView().findViewById<ImageView>(R.id.imgId).visibility= View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.imgEn).visibility= View.INVISIBLE
        if(value == 3){
            requireView().findViewById<ImageView>(R.id.imgId).visibility= View.VISIBLE
        }else{
            requireView().findViewById<ImageView>(R.id.imgEn).visibility= View.VISIBLE
        }
    }

    fun addListener(listener: Listener) {
        mListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Clears the stored listener so the fragment keeps no reference to it after detaching.
     */
    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    /**
     * Callback type stored by addListener.
     */
    interface Listener {
        fun onSaveBahasa(position: Int)
    }
}
