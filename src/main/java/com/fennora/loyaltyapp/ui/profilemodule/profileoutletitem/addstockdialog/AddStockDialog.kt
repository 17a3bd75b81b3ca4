/*
 * Shows a bottom sheet where the user enters a stock amount and reports it as an Int through
 * onAddClick. onCreateView only inflates the layout, and onViewCreated then wires the views
 * through setData, so setData must not run before a view exists. The finish button reads the
 * field, removes separators, parses the number and calls the callback. The close icon dismisses
 * the sheet.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.addstockdialog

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

class AddStockDialog : BottomSheetDialogFragment() {

    /**
     * Receives the parsed amount. While it is null, tapping finish does nothing visible.
     */
    var onAddClick: ((totalItem: Int) -> Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_outlet_add_stock, container, false)
        return view
    }


    /**
     * Uses requireView(), which throws IllegalStateException if this is called before onCreateView
     * has returned a view.
     */
    fun setData() {
        requireView().findViewById<EditText>(R.id.textAddStock)
            .addTextChangedListener(NumberTextWatcher(requireView().findViewById<EditText>(R.id.textAddStock)))
        // The watcher is attached before this seed value is set, so it also sees the initial "0".
        requireView().findViewById<EditText>(R.id.textAddStock).setText("0")
        requireView().findViewById<Button>(R.id.finishButton).setOnClickListener {
            // An empty field shows a toast and returns before any parsing, so the callback is not
            // called.
            if(requireView().findViewById<EditText>(R.id.textAddStock).text.isNullOrEmpty()){
                Toast.makeText(context,requireContext().getString(R.string.tambah_stok_kosong),Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // strip the thousands separators added by NumberTextWatcher before parsing
            val amount = requireView().findViewById<EditText>(R.id.textAddStock).text.toString().replace(".","").toIntOrNull()
                ?: return@setOnClickListener
            // The sheet stays open after this call, so closing it is left to the caller.
            onAddClick?.invoke(amount)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setData()
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }


}
