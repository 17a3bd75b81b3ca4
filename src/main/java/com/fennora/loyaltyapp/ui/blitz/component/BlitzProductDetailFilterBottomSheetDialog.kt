/*
 * Shows a non-cancelable bottom sheet for picking a start month, an end month and a year, and
 * passes the result to a caller-set listener. The three constructor values seed three spinners,
 * and each spinner's selection listener writes the chosen value back into those same fields. The
 * month listeners refuse choices that would put start after end. Confirm reports the fields as
 * they stand; close and cancel report nothing.
 */
package com.fennora.loyaltyapp.ui.blitz.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.databinding.DialogBlitzFilterProductDetailBinding
import com.fennora.loyaltyapp.ui.blitz.utils.getMonthMultiDisplayName
import java.util.Calendar

/**
 * start and end are 1-based month numbers, since spinner positions are shifted by one before being
 * stored or compared.
 */
class BlitzProductDetailFilterBottomSheetDialog(private var start: Int, private var end: Int, private var year: Int) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(0, 0, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private lateinit var binding: DialogBlitzFilterProductDetailBinding
    /**
     * Must be assigned before the sheet is shown, as every button handler calls it and lateinit
     * throws if it is still unset.
     */
    lateinit var clickListener: OnButtonClickListener

    private lateinit var spStart: Spinner
    private lateinit var spEnd: Spinner
    private lateinit var spYear: Spinner

    init {
        // Back presses and outside taps therefore do nothing, so only the three buttons can close
        // the sheet.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogBlitzFilterProductDetailBinding.inflate(inflater, container, false)

        // The spinners are set up before setupAction, whose label click handlers reach the
        // lateinit spinner fields.
        initSpinner()
        initView()
        setupAction()
        return binding.root
    }

    private fun initSpinner() {
        setupDropdownMonthStart()
        setupDropdownMonthEnd()
        setupDropdownYear()
    }

    private fun setupDropdownMonthStart(): ArrayAdapter<CharSequence> {
        spStart = binding.spinnerMonthStart
        val aa = ArrayAdapter.createFromResource(
            spStart.context,
            R.array.blitz_month,
            android.R.layout.simple_spinner_item
        )
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spStart.adapter = aa
        spStart.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val pos = position + 1
                // For example, with start 2 and end 3, picking position 4 (month 5) fails this
                // check and the spinner returns to position 1, leaving start unchanged.
                if (pos > end) {
                    // coerceAtLeast keeps the index at 0 when start is 0, as it is after the
                    // no-argument constructor.
                    spStart.setSelection((start - 1).coerceAtLeast(0))
                } else {
                    start = pos
                    binding.textMonthStart.text = parent?.getItemAtPosition(position).toString()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // The initial selection is found by matching the display name against the labels in
        // R.array.blitz_month, so both must produce identical text.
        val spinnerPosition: Int = aa.getPosition(spStart.context.getMonthMultiDisplayName(start))
        spStart.setSelection(spinnerPosition)

        return aa
    }

    private fun setupDropdownMonthEnd(): ArrayAdapter<CharSequence> {
        spEnd = binding.spinnerMonthEnd
        val aa = ArrayAdapter.createFromResource(
            spEnd.context,
            R.array.blitz_month,
            android.R.layout.simple_spinner_item
        )
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spEnd.adapter = aa
        spEnd.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val pos = position + 1
                // Mirrors the start check: an end month earlier than start sends the spinner back
                // to the previous end.
                if (pos < start) {
                    spEnd.setSelection((end - 1).coerceAtLeast(0))
                } else {
                    end = pos
                    binding.textMonthEnd.text = parent?.getItemAtPosition(position).toString()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        val spinnerPosition: Int = aa.getPosition(spEnd.context.getMonthMultiDisplayName(end))
        spEnd.setSelection(spinnerPosition)

        return aa
    }

    private fun setupDropdownYear(): ArrayAdapter<String> {
        spYear = binding.spinnerYear
        // Years from 2000 up to the current one, newest first
        val list = mutableListOf<String>()
        // One is added because until leaves out its upper bound, so the loop still includes the
        // current year.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR) + 1
        for (i in 2000 until currentYear) {
            list.add(i.toString())
        }

        val aa = ArrayAdapter(
            spYear.context,
            android.R.layout.simple_spinner_item,
            list.reversed()
        )

        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spYear.adapter = aa
        spYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val value = parent?.getItemAtPosition(position).toString()
                // Each label was built from an Int in the loop above, so toInt parses it back.
                year = value.toInt()
                binding.textYear.text = value
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        val spinnerPosition: Int = aa.getPosition(year.toString())
        spYear.setSelection(spinnerPosition)
        return aa
    }

    private fun initView() {
        // The month labels are set only while a context is attached; the year label needs none.
        context?.let {
            binding.textMonthStart.text = it.getMonthMultiDisplayName(start)
            binding.textMonthEnd.text = it.getMonthMultiDisplayName(end)
        }

        binding.textYear.text = year.toString()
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
            // The listeners have already kept start no later than end, so confirm sends the values
            // without checking them again.
            clickListener.onActionButtonClicked(start, end, year)
            dialog?.dismiss()
        }

        binding.textMonthStart.setOnClickListener {
            // Tapping a text label opens the dropdown of its spinner.
            spStart.performClick()
        }

        binding.textMonthEnd.setOnClickListener {
            spEnd.performClick()
        }

        binding.textYear.setOnClickListener {
            spYear.performClick()
        }
    }

    /**
     * Implemented by the caller to receive the outcome; onActionButtonClicked gets start, end and
     * year.
     */
    interface OnButtonClickListener {
        fun onCloseButtonClicked()
        fun onActionButtonClicked(start: Int, end: Int, year: Int)
    }
}
