/*
 * Bottom sheet for editing one item's description and price. It fills both fields from the values
 * it was built with. OK checks that the fields are not empty in order, shows a toast and stops at
 * the first empty one, then passes both texts to onFinishClick without closing itself. The close
 * and cancel buttons dismiss the sheet without calling the callback.
 */
package com.fennora.loyaltyapp.ui.powerpos.manual.cart

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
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

class BottomEditPos (
    val description:String,
    val price : String,
) : BottomSheetDialogFragment(){

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this("", "")

    var pilihan : String = "id"
    var pickerStart : DatePickerDialog? = null
    var picker : TimePickerDialog? = null
    /**
     * Set by the caller before showing. If it is null, OK still validates but does nothing else.
     * It is not kept when the sheet is rebuilt.
     */
    var onFinishClick : ((String, String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_edit_pos, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state means the system rebuilt the sheet through the no-argument constructor, so
        // both values are empty and the callback is null.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs each time the view is created and overwrites any text in the fields with the values
        // given to the constructor.
        requireView().findViewById<EditText>(R.id.et_description).setText(description)
        requireView().findViewById<EditText>(R.id.et_price).setText(price)
        requireView().findViewById<Button>(R.id.btnOk).setOnClickListener {
            // Description is checked before price, so when both are empty only the description
            // toast shows.
            if(requireView().findViewById<EditText>(R.id.et_description).text.isNullOrEmpty()){
                Toast.makeText(context, requireContext().getString(R.string.description_item_empty), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if(requireView().findViewById<EditText>(R.id.et_price).text.isNullOrEmpty()){
                Toast.makeText(context, requireContext().getString(R.string.price_item_empty), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Passes the raw text. Price is not parsed or checked to be numeric here, and the
            // sheet stays open.
            onFinishClick?.invoke(requireView().findViewById<EditText>(R.id.et_description).text.toString(), requireView().findViewById<EditText>(R.id.et_price).text.toString())

        }

        requireView().findViewById<ImageView>(R.id.btnClose)
            .setOnClickListener {
                dismiss()
            }

        requireView().findViewById<Button>(R.id.btnBatal)
            .setOnClickListener {
                dismiss()
            }

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    interface Listener {

        fun onSaveBahasa(position: Int)
    }
}
