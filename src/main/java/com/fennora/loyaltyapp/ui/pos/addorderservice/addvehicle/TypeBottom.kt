/*
 * Presents a bottom sheet that lists type entries through TypeAdapter and hands the chosen entry
 * to its own onItemClick. The list comes from the constructor, and the adapter is built in
 * onViewCreated. A row tap logs the name, forwards the entry outward and then dismisses the sheet.
 * The forwarding lambda reads onItemClick at tap time, so the caller may set it any time before a
 * tap.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.vehicle.TypeModelPos

class TypeBottom(
    val list: List<TypeModelPos.Data>,
): BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A first show gets null here, so only a rebuilt sheet closes itself.
        if (savedInstanceState != null) dismiss()
    }
    /**
     * Receives the picked type just before the sheet closes.
     */
    var onItemClick: ((TypeModelPos.Data) -> Unit)? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Titles the shared selection layout for this picker.
        requireView().findViewById<TextView>(R.id.textView22).text = requireContext().getString(R.string.pilih_type)
        requireView().findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(this@TypeBottom.context)
            val viewAdapter = TypeAdapter(requireContext(),list).apply {
                // Forwarding before dismissing lets the caller's handler run while the sheet is
                // still shown.
                onItemClick = { data ->
                    Log.d("trx", data.name)
                    this@TypeBottom.onItemClick?.invoke(data)
                    dismiss()
                }
            }
            adapter = viewAdapter
        }


        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }
    /**
     * Declares a one-method selection contract for type entries; the sheet itself reports picks
     * through onItemClick.
     */
    interface Listener {
        fun onSelect(data: TypeModelPos.Data)
    }
}
