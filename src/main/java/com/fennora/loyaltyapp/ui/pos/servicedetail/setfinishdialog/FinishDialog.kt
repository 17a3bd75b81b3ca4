/*
 * Bottom sheet that asks for a single payment amount (jumlahBayar) and passes it to onFinishClick
 * as an Int. onViewCreated calls setData, which attaches NumberTextWatcher to the amount field and
 * installs the finish handler. The handler rejects an empty or unparseable amount with a toast,
 * and otherwise invokes the callback without dismissing the sheet.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.setfinishdialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.utils.NumberTextWatcher
import kotlinx.android.synthetic.main.bottom_pos_finish.*

class FinishDialog : BottomSheetDialogFragment() {

    // The host has to assign this; while it is null, a tap with a valid amount is silently
    // ignored.
    var onFinishClick: (
        ((jumlahBayar: Int)-> Unit)
    )? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_pos_finish, container, false)
    }

    @SuppressLint("SetTextI18n")
    fun setData() {

        textJumlahBayar.addTextChangedListener(
            NumberTextWatcher(
                textJumlahBayar
            )
        )

        // Nothing is cleared after a successful tap, so pressing again reports the same amount a
        // second time.
        finishButton.setOnClickListener {

            if (textJumlahBayar.text == null || textJumlahBayar.text!!.isEmpty()) {
                Toast.makeText(
                    context,
                    requireContext().getString(R.string.jumlah_bayar_empty),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }


            // Dots are stripped first, so "25.000" gives 25000. Other non-digit characters, or
            // amounts above Int.MAX_VALUE, are refused like an empty amount.
            val jumlahBayar = textJumlahBayar.text.toString().replace(".", "").toIntOrNull()
            if (jumlahBayar == null) {
                Toast.makeText(
                    context,
                    requireContext().getString(R.string.invalid),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            onFinishClick?.let {
                it(jumlahBayar)
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        setData()
        // Closing only dismisses the sheet; onFinishClick is not called, so the host receives no
        // amount.
        btnClose.setOnClickListener {
            dismiss()
        }


        btnClose.setOnClickListener {
            dismiss()
        }

    }
}
