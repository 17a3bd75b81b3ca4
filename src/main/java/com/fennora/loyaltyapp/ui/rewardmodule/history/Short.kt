/*
 * Bottom sheet that offers two sort choices for the history, with the current choice passed in as
 * value. markSelectedSort shows the check icon for imgId when value is 3 and for imgEn otherwise.
 * Each option records a language code in pilihan, passes 3 or 4 to clickListener and closes the
 * sheet.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R

class Short(
    val value: Int,
    val clickListener: (Int) -> Unit
) :
    BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(0, {})

    private var mListener: Listener? = null
    /**
     * Updated by the option taps just before the sheet is dismissed: "id" goes with code 3 and
     * "en" with code 4.
     */
    var pilihan:String = "id"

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

        // markSelectedSort calls requireView, so it can only run once onCreateView has returned a view.
        markSelectedSort()
        requireView().findViewById<ConstraintLayout>(R.id.terlama).setOnClickListener {
            pilihan = "en"
            clickListener.invoke(4)
            this.dismiss()
        }
        requireView().findViewById<ConstraintLayout>(R.id.terbaru).setOnClickListener {
            pilihan = "id"
            clickListener.invoke(3)
            this.dismiss()
        }
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Any value other than 3, including the 0 given by the no-argument constructor, marks imgEn.
     */
    fun markSelectedSort() {
        requireView().findViewById<ImageView>(R.id.imgId).setVisibility(View.INVISIBLE)
        requireView().findViewById<ImageView>(R.id.imgEn).setVisibility(View.INVISIBLE)
        if (value == 3) requireView().findViewById<ImageView>(R.id.imgId)
            .setVisibility(View.VISIBLE) else requireView().findViewById<ImageView>(R.id.imgEn)
            .setVisibility(View.VISIBLE)
    }

    interface Listener {
        fun onSaveBahasa(position: Int)
    }

    fun addListener(listener: Listener) {
        mListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        // Dropping the listener here keeps the sheet from holding on to its host after detach.
        mListener = null
        super.onDetach()
    }
}
