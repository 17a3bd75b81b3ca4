/*
 * Bottom sheet for picking a payment method from a radio group. Tapping the pay button reads the
 * checked radio button and passes its label text to onItemClick, then closes the sheet. The close
 * icon dismisses the sheet without calling back. The caller sets onItemClick after creating the
 * sheet, and the sheet leaves it unset on its own.
 */
package com.fennora.loyaltyapp.ui.powerpos.history

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R

class BottomPosPayment : BottomSheetDialogFragment() {
    lateinit var radioButton: RadioButton
    var onItemClick: ((CharSequence) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.bottom_payment_pos_method, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addListenerOnButton()
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    fun addListenerOnButton() {
        requireView().findViewById<Button>(R.id.btnBayar).setOnClickListener {
            //get the selected radio button
            val selectedOption = (requireView().findViewById<RadioGroup>(R.id.radiosPos)).checkedRadioButtonId
            Log.d("tagRbselectId", "selectId" + selectedOption)
            // checkedRadioButtonId is -1 when nothing is selected, and the lookup then yields
            // null. The cast turns that into an early return, so the tap is ignored and the sheet
            // stays open.
            radioButton = requireView().findViewById<View>(selectedOption) as? RadioButton ?: return@setOnClickListener
            Log.d("tagRb2", "RADIO = " + radioButton.text)
            // The callback gets the displayed label, not an id, so callers tell the methods apart
            // by their visible text.
            onItemClick?.invoke(radioButton.text)
            this.dismiss()
        }
    }


}
