/*
 * A bottom sheet for picking a payment method from bottom_payment_method. The pay button resolves
 * the checked radio id in the radios group to its RadioButton, hands that button's text to
 * onItemClick and dismisses. The close icon dismisses without a callback. itemId defaults to an
 * empty string, which gives the no-argument constructor the system uses when it recreates the
 * fragment.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail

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

class PaymentMethod(
    val itemId: String = ""
) : BottomSheetDialogFragment() {

    // The system rebuilds a shown sheet after a rotation or process restore with its defaults and
    // no callback, so the rebuilt one closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Not kept across recreation, so it must be set on each new instance before it is shown.
     */
    var onItemClick: ((CharSequence) -> Unit)? = null
    lateinit var radioButton: RadioButton

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_payment_method, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addListenerOnButton()
        this.view!!.findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    fun addListenerOnButton() {
        // view is non-null here because this is called from onViewCreated.
        view!!.findViewById<Button>(R.id.btnBayar).setOnClickListener {
            // get selected radio button from radioGroup
            val selId = view!!.findViewById<RadioGroup>(R.id.radios).checkedRadioButtonId
            Log.d("tagRb", "selectId"+selId)
            // find the radiobutton by returned id
            radioButton = requireView().findViewById<View>(selId) as? RadioButton ?: return@setOnClickListener
            Log.d("tagRb1", "radioButton"+radioButton)

            Log.d("tagRb2", "radioButton.getText()"+radioButton.getText())

            onItemClick?.invoke(radioButton.getText())

            dismiss()
        }
    }
}
