/*
 * Bottom sheet that asks for a vehicle's kilometre reading and hands it as an Int to the
 * onFinishClick callback. Its views are wired in setData, which needs the inflated view and so
 * runs from onViewCreated.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.vehiclekilometerdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.utils.NumberTextWatcher

class VehicleKilometerDialog : BottomSheetDialogFragment() {
    /**
     * The caller sets this before the finish button is tapped; if it is null, a valid entry is
     * read but goes nowhere.
     */
    var onFinishClick: ((Int) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.bottom_pos_add_vehicle_kilometer,
            container,
            false
        )
    }

    fun setData() {
        requireView().findViewById<EditText>(R.id.textVehicleKilometer).addTextChangedListener(
            NumberTextWatcher(requireView().findViewById(R.id.textVehicleKilometer))
        )

        requireView().findViewById<Button>(R.id.finishButton).setOnClickListener {
            val kilometer = requireView().findViewById<EditText>(R.id.textVehicleKilometer).text
            // An empty field shows a toast and skips the callback. The sheet stays open either
            // way, so closing it after a valid entry is up to the caller.
            if (kilometer.isNullOrEmpty()) {
                Toast.makeText(context, requireContext().getString(R.string.vehicle_service_empty), Toast.LENGTH_SHORT).show()
            } else {
                // Dots are stripped before parsing, so text shown as 12.500 yields 12500.
                onFinishClick?.invoke(
                    requireView()
                        .findViewById<EditText>(R.id.textVehicleKilometer)
                        .text
                        .toString()
                        .replace(".", "")
                        .toInt()
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setData()

        // The close icon dismisses the sheet without calling onFinishClick.
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }
}
