/*
 * Shows a bottom sheet where the user picks a product, month and year, starting from the values
 * passed in. Each of the three spinners has a selection listener that writes the picked entry into
 * the matching field and copies it into a text view. Tapping a text view opens its spinner.
 * Confirm sends the current fields to clickListener with the product lowercased, then closes the
 * sheet; close and cancel only notify and close. The caller must assign clickListener before any
 * button is tapped.
 */
package com.fennora.loyaltyapp.ui.blitz.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.databinding.DialogBlitzFilterProductBinding
import com.fennora.loyaltyapp.ui.blitz.utils.getMonthMultiDisplayName
import java.util.Calendar

class BlitzProductFilterBottomSheetDialog(
    private var product: String, private var month: Int, private var year: Int
) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this("", 0, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }
    /**
     * Callbacks for the sheet's buttons: the product arrives lowercased, an empty product means
     * the all-segments entry was picked, and month counts from 1.
     */
    interface OnButtonClickListener {
        fun onCloseButtonClicked()
        fun onActionButtonClicked(product: String, month: Int, year: Int)
    }

    private lateinit var binding: DialogBlitzFilterProductBinding
    lateinit var clickListener: OnButtonClickListener

    init {
        // Turns off back-press and outside-tap dismissal, so the sheet closes only through its own
        // buttons.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogBlitzFilterProductBinding.inflate(inflater, container, false)

        // Spinners are set up first because setupAction's text-view clicks read the lateinit
        // spinner fields that initSpinner assigns.
        initSpinner()
        initView()
        setupAction()

        return binding.root
    }

    private lateinit var spProduct: Spinner
    private lateinit var spMonth: Spinner
    private lateinit var spYear: Spinner
    private fun initSpinner() {
        // Set up spinner Product
        setupDropdownProduct()
        // Set up spinner Month
        setupDropdownMonth()
        // Set up spinner Year
        setupDropdownYear()
    }

    private fun setupDropdownProduct(): ArrayAdapter<CharSequence> {
        spProduct = binding.spinnerProduct
        val adapter = ArrayAdapter.createFromResource(
            spProduct.context, R.array.blitz_products, android.R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spProduct.adapter = adapter
        spProduct.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                val item = parent?.getItemAtPosition(pos).toString()
                // The all-segments entry becomes an empty product, meaning no product filter; any
                // other entry is kept exactly as shown.
                product = if (item == (getString(R.string.semua_segment))) {
                    ""
                } else {
                    parent?.getItemAtPosition(pos)
                        .toString()
                }
                binding.textProduct.setText(item)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
        // The row is looked up with the product uppercased, so a product lowercased by an earlier
        // confirm still matches; getPosition gives -1 when no row matches.
        val position = adapter.getPosition(product.uppercase())
        spProduct.setSelection(position)
        return adapter
    }

    private fun setupDropdownMonth(): ArrayAdapter<CharSequence> {
        spMonth = binding.spinnerMonth
        val adapter = ArrayAdapter.createFromResource(
            spMonth.context, R.array.blitz_month, android.R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spMonth.adapter = adapter
        spMonth.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // Rows are 0-based but months are 1-based, so the third row (pos 2) gives month 3.
                month = pos + 1
                binding.textMonth.setText(parent?.getItemAtPosition(pos).toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
        // The starting row is found by the month's display name rather than by index.
        val position = adapter.getPosition(getMonthMultiDisplayName(spMonth.context, month))
        spMonth.setSelection(position)
        return adapter
    }


    private fun setupDropdownYear(): ArrayAdapter<String> {
        spYear = binding.spinnerYear
        val list = mutableListOf<String>()
        // Collects the years from 2000 through the current year inclusive. The list is reversed
        // below so the newest year is the first row: for a current year N the rows read N, N-1,
        // down to 2000.
        for (i in 2000 until Calendar.getInstance().get(Calendar.YEAR) + 1) {
            list.add(i.toString())
        }
        val adapter = ArrayAdapter(spYear.context, android.R.layout.simple_spinner_item, list.reversed())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spYear.adapter = adapter
        spYear.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                val value = parent?.getItemAtPosition(pos).toString()
                year = value.toInt()
                binding.textYear.setText(value)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
        // A starting year outside that range, such as the 0 given by the no-argument constructor,
        // matches no row.
        val position = adapter.getPosition(year.toString())
        spYear.setSelection(position)
        return adapter
    }


    private fun initView() {
        binding.apply {
            textProduct.setText(product)
            // context is null once the fragment is detached, and then the month text is set to
            // null.
            textMonth.setText(context?.let { getMonthMultiDisplayName(it, month) })
            textYear.setText(year.toString())
        }
    }

    private fun setupAction() {
        binding.btnClose.setOnClickListener {
            clickListener.onCloseButtonClicked()
            dialog?.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            clickListener.onCloseButtonClicked()
            dialog?.dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // The product is lowercased for the listener, while setupDropdownProduct uppercases it
            // again to find its row.
            clickListener.onActionButtonClicked(product.lowercase(), month, year)
            dialog?.dismiss()
        }
        binding.textProduct.setOnClickListener { spProduct.performClick() }
        binding.textYear.setOnClickListener { spYear.performClick() }
        binding.textMonth.setOnClickListener { spMonth.performClick() }
    }
}
