/*
 * Bottom sheet where a discount amount is entered as a whole number. The caller constructs it with
 * the current amount and sets onFinishClick. onViewCreated then runs setData, which attaches a
 * NumberTextWatcher, prefills the field and wires the finish button to parse the text and pass the
 * integer to that callback. The sheet does not close itself after finishing. A restored instance
 * closes at once, because neither the amount nor the callback survives.
 */
package com.fennora.loyaltyapp.ui.powerpos.cart.main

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

class DiscountDialog(var discountAmount: Double) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(0.0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    var onFinishClick : ((Int) -> Unit )? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_discount_pos, container, false)
    }

    fun setData() {
        // Removed from the text before parsing, so "12.500" becomes 12500.
        val delim = "."
        val etPrice: EditText = requireView().findViewById(R.id.textJumlahBayar)
        etPrice.addTextChangedListener(
            NumberTextWatcher(
                requireView().findViewById(R.id.textJumlahBayar)
            )
        )
        // toInt truncates, so an amount of 2500.9 is shown as "2500".
        if (discountAmount != 0.0) {
            requireView().findViewById<EditText>(R.id.textJumlahBayar).setText(discountAmount.toInt().toString())
        }else {
            requireView().findViewById<EditText>(R.id.textJumlahBayar).setText("0")
        }

        requireView().findViewById<Button>(R.id.finishButton).setOnClickListener {
            // Empty input shows a toast and skips the callback.
            if (requireView().findViewById<EditText>(R.id.textJumlahBayar).text.isNullOrEmpty()){
                Toast.makeText(context,requireContext().getString(R.string.jumlah_bayar_empty),Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // toInt throws NumberFormatException when the stripped text is not a plain integer or
            // exceeds the Int range (2147483647).
            onFinishClick?.invoke(
                requireView().findViewById<EditText>(R.id.textJumlahBayar).text.toString().replace(delim,"").toInt()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setData()
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener { dismiss() }
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener { dismiss() }

    }
}
