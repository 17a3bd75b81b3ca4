/*
 * Bottom sheet that reuses the discount layout to edit a category name. It relabels the field and
 * title, switches the input to plain text and prefills categoryName. On the finish button it
 * passes any non-empty text to onFinishClick. The caller sets onFinishClick and decides when to
 * dismiss, because finishing does not close the sheet.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilekategoripos.outlet

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.Button

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.fennora.loyaltyapp.R

class EditCategoryDialog(
    val categoryName: String
) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance has no name and no callback from its caller, so it closes at once
        // rather than show an empty form.
        if (savedInstanceState != null) dismiss()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.bottom_discount_pos, container, false
    )

    /**
     * If this is still null when finish is tapped, the tap does nothing.
     */
    var onFinishClick: ((string: String) -> Unit)? = null

    /**
     * Needs the inflated view, so it runs only from onViewCreated, after onCreateView.
     */
    fun setData() {
        requireView().findViewById<TextInputLayout>(R.id.textJumlahBayarField).hint =
            getString(R.string.category)
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.category)

        // Plain text lets any category name be typed into the field the layout provides.
        requireView().findViewById<EditText>(R.id.textJumlahBayar).inputType =
            InputType.TYPE_CLASS_TEXT
        requireView().findViewById<EditText>(R.id.textJumlahBayar).setText(
            categoryName
        )

        requireView().findViewById<Button>(R.id.finishButton).setOnClickListener { view ->
            if (requireView().findViewById<EditText>(R.id.textJumlahBayar).text.isNullOrEmpty()) {
                Toast.makeText(
                    context,
                    requireContext().getString(R.string.category_empty),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                // The sheet stays open here, so closing it after a successful save is left to the
                // callback.
                onFinishClick?.invoke(
                    requireView().findViewById<EditText>(R.id.textJumlahBayar).text.toString()
                )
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
