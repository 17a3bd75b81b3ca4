/*
 * A payment bottom sheet. It prefills an amount field with totalPrice in thousand format, fills a
 * spinner with the methods from MethodPaymentModel.generateMethodPaymentList, and on Pay passes
 * the parsed amount and the chosen method id to onPayClick. The spinner listener writes
 * selectedObject and the Pay handler reads it. The sheet does not close itself on Pay; only the
 * close button dismisses it here.
 */
package com.fennora.loyaltyapp.ui.financingmodule.addpinjaman

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.MethodPaymentModel
import com.fennora.loyaltyapp.utils.NumberTextWatcher
import com.fennora.loyaltyapp.utils.Utils
import android.content.ContextWrapper

class PayBottomDialog(var totalPrice: Int,context: Context) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(0, ContextWrapper(null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * This is assigned in setData, so reading it before onViewCreated has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter : ArrayAdapter<MethodPaymentModel.Data>

    /**
     * It receives the amount as a whole number with the grouping dots removed, plus the id of the
     * selected payment method.
     */
    var onPayClick : ((Int,String)-> Unit)? = null

    /**
     * It holds "cash" until the spinner reports a selection. After that it holds the id of the
     * selected item.
     */
    var selectedObject : String = "cash"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_pos_pay_service, container, false)
    }

    fun setData(){

        // The text is set before the NumberTextWatcher is attached, so only the user's later edits
        // pass through the watcher.
        requireView().findViewById<EditText>(R.id.textTotalDibayar).setText(Utils.getThousandFormat(totalPrice))
        requireView().findViewById<EditText>(R.id.textTotalDibayar).addTextChangedListener(NumberTextWatcher(requireView().findViewById<EditText>(R.id.textTotalDibayar)))

        val map = MethodPaymentModel.generateMethodPaymentList(requireContext())

        adapter =ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, map);
       requireView().findViewById<Spinner>(R.id.spinnerPayment).adapter = adapter

        requireView().findViewById<Spinner>(R.id.spinnerPayment).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

                // The cast holds because the adapter holds only MethodPaymentModel.Data items.
                val s = requireView().findViewById<Spinner>(R.id.spinnerPayment).selectedItem as MethodPaymentModel.Data
                selectedObject = s.id
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }

       requireView().findViewById<Button>(R.id.buttonPay).setOnClickListener {
            val totatTagihan = requireView().findViewById<EditText>(R.id.textTotalDibayar).text
            if (totatTagihan.isNullOrEmpty()){
                Toast.makeText(context, getString(R.string.total_tagihan_empty), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }else if (selectedObject.isEmpty()){
                Toast.makeText(context, getString(R.string.tipe_pembayaran_empty), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

           val amount = totatTagihan.toString().replace(".","").toIntOrNull()
           if (amount == null){
               Toast.makeText(context, getString(R.string.total_tagihan_empty), Toast.LENGTH_SHORT).show()
               return@setOnClickListener
           }
           // The sheet stays open after this call, so closing it is left to the owner of
           // onPayClick.
           onPayClick?.invoke(amount,selectedObject)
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
