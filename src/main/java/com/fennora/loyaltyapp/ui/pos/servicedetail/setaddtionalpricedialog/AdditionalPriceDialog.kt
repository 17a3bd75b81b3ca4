/*
 * Shows a bottom sheet that collects a kilometre reading, an additional price and a free-text
 * description for a service, and passes them to the caller. onViewCreated runs setData, which
 * attaches NumberTextWatcher to both number fields and installs the finish handler. The handler
 * checks the fields and parses them, then invokes onFinishClick. An empty or unparseable kilometre
 * value raises a toast, while a price problem shows as an error on additionalPriceField. The sheet
 * does not dismiss itself after a valid tap.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.setaddtionalpricedialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.utils.NumberTextWatcher
import kotlinx.android.synthetic.main.bottom_pos_additional_price.*

class AdditionalPriceDialog : BottomSheetDialogFragment() {

    // If the host leaves this null, a valid tap on the finish button drops the values and nothing
    // happens.
    var onFinishClick: (
        ((km: Int,price: Int,description : String)-> Unit)
    )? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_pos_additional_price, container, false)
    }
    // Uses the synthetic view properties, so it can only run once the view exists, which is why
    // onViewCreated calls it.
    @SuppressLint("SetTextI18n")
    fun setData() {
        textAdditionalPrice.setText("")
        // The price field starts at "0", so a user who fills in only the kilometres still passes
        // the empty check and sends a price of 0.
        textAdditionalPrice.setText("0")
        textAdditionalPrice.addTextChangedListener(
            NumberTextWatcher(
                textAdditionalPrice
            )
        )
        textKilo.addTextChangedListener(
            NumberTextWatcher(
                textKilo
            )
        )

        finishButton.setOnClickListener {

            // Kilometres are checked before the price, so when both fields are empty only the
            // toast appears and the price field gets no error.
            if (textKilo.text == null || textKilo.text!!.isEmpty()) {
                Toast.makeText(
                    context,
                    requireContext().getString(R.string.vehicle_service_empty),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            if (textAdditionalPrice.text == null || textAdditionalPrice.text.isEmpty()) {
                additionalPriceField.error =
                    requireContext().getString(R.string.additional_price_service_empty)
                return@setOnClickListener
            }
            // Dots are removed before parsing, so "150.000" becomes 150000. Any other non-digit
            // character, or a value above Int.MAX_VALUE, is refused like an empty one.
            val km = textKilo.text.toString().replace(".", "").toIntOrNull()
            if (km == null) {
                Toast.makeText(context, requireContext().getString(R.string.invalid), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val price = textAdditionalPrice.text.toString().replace(".", "").toIntOrNull()
            if (price == null) {
                additionalPriceField.error = requireContext().getString(R.string.invalid)
                return@setOnClickListener
            }
            onFinishClick?.let {
                val description = textAdditionalDescription.text.toString()
                it(km,price, description)
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        setData()
        btnClose.setOnClickListener {
            dismiss()
        }


        btnClose.setOnClickListener {
            dismiss()
        }

    }
}
