/*
 * A bottom sheet for picking one of two sort orders. It inflates its layout and, once the view
 * exists, ticks the option matching value. A tap on a row passes that row's code to clickListener
 * and then closes the sheet. The no-argument constructor exists for the system's rebuild, and
 * onCreate closes any sheet rebuilt from saved state.
 */
package com.fennora.loyaltyapp.ui.inboxmodule.inbox

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R

class Short(val value: Int, val clickListener: (Int)->Unit):BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(0, {})

    var pilihan: String = "id"

    private var mListener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_riwayat_short, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closing at creation means the rebuilt instance, whose callback is the empty lambda,
        // never reaches a point where a row can be tapped.
        if (savedInstanceState != null) dismiss()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs after onCreateView has inflated the layout, so requireView() has a view to
        // search.
        markSelectedSort()

        requireView().findViewById<ConstraintLayout>(R.id.terlama).setOnClickListener {
            pilihan = "en"
            // Each row sends a code: 4 for terlama, 3 for terbaru. These are the same numbers
            // markSelectedSort reads from value.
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
     * Both ticks are hidden first so exactly one ends up visible. Value 3 shows imgId; any other
     * value, such as 4, shows imgEn.
     */
    fun markSelectedSort() {
        requireView().findViewById<ImageView>(R.id.imgId).visibility= View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.imgEn).visibility= View.INVISIBLE
        if(value == 3){
            requireView().findViewById<ImageView>(R.id.imgId).visibility= View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.imgEn).visibility= View.VISIBLE
        }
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
        mListener = null
        super.onDetach()
    }

}
