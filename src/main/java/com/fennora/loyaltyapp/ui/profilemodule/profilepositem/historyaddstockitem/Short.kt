/*
 * Bottom sheet that offers two sort orders and reports the choice as a numeric code. value decides
 * which check icon shows: 3 marks imgId, and any other value marks imgEn. Tapping terlama sends 4
 * and tapping terbaru sends 3 through clickListener. Either tap also sets pilihan and closes the
 * sheet. The close button only dismisses. A Listener can be attached with addListener and is
 * dropped in onDetach.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.historyaddstockitem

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
) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(0, {})

    /**
     * Set only by addListener and cleared in onDetach.
     */
    private var mListener: Listener? = null
    /**
     * Starts as "id". A tap sets it to "en" for terlama or "id" for terbaru, just before the sheet
     * closes.
     */
    public var pilihan = "id"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_riwayat_short, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This has to run here, not earlier: requireView throws until onCreateView has returned a
        // view.
        markSelectedSort()

        requireView().findViewById<ConstraintLayout>(R.id.terlama)
            .setOnClickListener {
                pilihan = "en"
                // These codes line up with markSelectedSort. Reopening with value 4 marks imgEn,
                // and value 3 marks imgId.
                clickListener(4)
                dismiss()
            }

        requireView().findViewById<ConstraintLayout>(R.id.terbaru)
            .setOnClickListener {
                pilihan = "id"
                clickListener(3)
                dismiss()
            }

        requireView().findViewById<ImageView>(R.id.btnClose)
            .setOnClickListener {
                dismiss()
            }
    }

    /**
     * Both icons are hidden first, so exactly one is visible afterwards. For example, value 3
     * shows imgId, while 4 or the default 0 shows imgEn.
     */
    fun markSelectedSort() {
        requireView().findViewById<ImageView>(R.id.imgId).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.imgEn).visibility = View.INVISIBLE
        when (value) {
            3 -> {
                requireView().findViewById<ImageView>(R.id.imgId).visibility = View.VISIBLE
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.imgEn).visibility = View.VISIBLE
            }
        }
    }

    fun addListener(listener: Listener) {
        mListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        // Clearing it here means a detached sheet no longer holds the caller's listener.
        mListener = null
        super.onDetach()
    }

    interface Listener {
        fun onSaveBahasa(position: Int)
    }
}
