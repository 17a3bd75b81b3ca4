/*
 * Shows a bottom sheet with a scrolling list of the vehicles passed to its constructor, laid out
 * from bottom_select. onViewCreated builds a VehicleAdapter over that list and passes a tapped row
 * to onItemClick before closing the sheet, while the close button only closes it. Callers set
 * onItemClick before the sheet is shown.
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
import com.fennora.loyaltyapp.retrofit.model.Pos.TypeModel
import com.fennora.loyaltyapp.retrofit.model.Pos.vehicle.VehicleModelPos

class VehicleBottom( val list:List<VehicleModelPos.Data>):BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }
    /**
     * Set by the caller to receive the picked vehicle; when left null, a tap still closes the
     * sheet but reports nothing.
     */
    var onItemClick: (( data: VehicleModelPos.Data) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.bottom_select, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val textViewTitle=requireView().findViewById<TextView>(R.id.textView22)
        textViewTitle.text = requireContext().getString(R.string.pilih_kendaraan)

        val rv=requireView().findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager=LinearLayoutManager(context)

        val adapter=VehicleAdapter(requireContext(),list)
        // The callback runs before dismiss(), so the caller gets the vehicle while the sheet is
        // still attached.
        adapter.onItemClick = {
            Log.d("trx",it.name)
            onItemClick?.invoke(it)
            dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.rv).adapter =adapter

        // Closing here passes nothing to onItemClick, so the caller sees no selection.
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }
    interface Listener {
        fun onSelect( data: TypeModel.Data)
    }
}
