/*
 * Presents a bottom sheet that lists brand entries through BrandAdapter and hands the chosen entry
 * to its own onItemClick. The list comes in through the constructor, and the adapter is built in
 * onViewCreated. A row tap is forwarded outward, and then the sheet dismisses itself. The
 * forwarding lambda reads onItemClick at tap time, so the caller may set it any time before a row
 * is tapped.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.BrandModel
import com.fennora.loyaltyapp.retrofit.model.Pos.vehicle.BrandModelPos

class BrandBottom(
    val list: List<BrandModelPos.Data>,
): BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(emptyList())

    var pilihan = "id"
    /**
     * Receives the picked brand just before the sheet closes.
     */
    var onItemClick: ((BrandModelPos.Data) -> Unit)? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_select, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A first show gets null here, so only a rebuilt sheet closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets the title of the shared selection layout from a string resource, because TypeBottom
        // inflates the same layout.
        requireView().findViewById<TextView>(R.id.textView22).text = requireContext().getString(R.string.pilih_brand)
        requireView().findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(this@BrandBottom.context)
            val viewAdapter = BrandAdapter(requireContext(), list).apply {
                // Forwarding before dismissing lets the caller's handler run while the sheet is
                // still shown.
                onItemClick = { data ->
                    this@BrandBottom.onItemClick?.invoke(data)

                    dismiss()
                }
            }
            adapter = viewAdapter
        }


        // Closing without a pick calls no callback.
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }
    interface Listener {
        fun onSelect(data: BrandModel.Data)
    }
}
