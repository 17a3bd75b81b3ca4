/*
 * Shows a bottom sheet with two sort choices and reports the pick to the caller as a code through
 * the constructor's callback: the terbaru row sends 3 and the terlama row sends 4. The value
 * passed in decides which check mark starts visible. A caller that passes back the last code it
 * received keeps the mark in step with that choice. Each row click fires the callback and then
 * dismisses the sheet.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayat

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

    var pilihan: String = "id"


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


        // Runs here because the view now exists. markSelectedSort reads its views through
        // requireView.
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
     * Hides both marks first, then shows imgId only when value is 3. Any other value, including 4
     * or the 0 from the no-argument constructor, shows imgEn instead.
     */
    fun markSelectedSort() {
        requireView().findViewById<ImageView>(R.id.imgId).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.imgEn).visibility = View.INVISIBLE
        if (value == 3) {
            requireView().findViewById<ImageView>(R.id.imgId).visibility = View.VISIBLE
        }else{
            requireView().findViewById<ImageView>(R.id.imgEn).visibility = View.VISIBLE
        }

    }

    interface Listener {
        fun onSaveBahasa(position: Int)
    }

    private var mListener: Listener? = null

    fun addListener(listener: Listener) {
        mListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    /**
     * Drops the listener stored by addListener so the detached fragment no longer holds a
     * reference to it.
     */
    override fun onDetach() {
        mListener = null
        super.onDetach()
    }


}
