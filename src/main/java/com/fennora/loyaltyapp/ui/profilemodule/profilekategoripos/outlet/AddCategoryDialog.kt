/*
 * Bottom sheet that collects one category name and passes it to a callback set by the caller.
 * onViewCreated wires the finish and close buttons on a layout shared with a discount sheet, and
 * setData relabels that layout's amount field for text entry.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilekategoripos.outlet

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.fennora.loyaltyapp.R

class AddCategoryDialog : BottomSheetDialogFragment() {
    /**
     * Receives the entered text; while it is null, a non-empty entry is dropped without any
     * feedback.
     */
    var onFinishClick: ((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_discount_pos, container, false)
    }

    /**
     * Uses requireView, so it must only run once the view exists, which calling it from
     * onViewCreated guarantees.
     */
    fun setData(){
        requireView().findViewById<TextInputLayout>(R.id.textJumlahBayarField).hint = getString(R.string.category)
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.category)
        // Plain text input lets a category name hold letters, not only digits.
        requireView().findViewById<EditText>(R.id.textJumlahBayar).inputType = InputType.TYPE_CLASS_TEXT
        requireView().findViewById<Button>(R.id.finishButton).setOnClickListener {
            // An empty field only shows a toast, while whitespace such as " " counts as non-empty
            // and is passed on. Neither branch dismisses the sheet.
            if (requireView().findViewById<EditText>(R.id.textJumlahBayar).text.isNullOrEmpty()){
                Toast.makeText(context, requireContext().getString(R.string.category_empty), Toast.LENGTH_SHORT).show()
            } else {
                onFinishClick?.invoke(requireView().findViewById<EditText>(R.id.textJumlahBayar).text.toString())
            }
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
