/*
 * Shows a bottom sheet where the user picks either one year or one product segment, and reports
 * the label of that pick to the host. The isYear flag decides which group of radio buttons is
 * shown and how the preselection is made from segment. onViewCreated sets visibility first, then
 * preselects a button, then wires the apply button. The host must set clickListener before apply
 * is tapped; apply passes the checked button's text to it and then closes the sheet.
 */
package com.fennora.loyaltyapp.ui.blitz.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.databinding.DialogPriorityFilterProductBinding
import java.util.Calendar

class PriorityProgramBottomSheetDialog(
    val product: String,
    private val isYear: Boolean
) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this("", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }
    init {
        // Back press or an outside tap closes the sheet without calling clickListener, so the host
        // keeps its previous choice.
        isCancelable = true
    }

    /**
     * The "semua segmen" label, in any letter case, becomes an empty string, so the segment branch
     * of setCheckedRadioButton falls to its else and checks rbAllSegment; any other value passes
     * through unchanged.
     */
    var segment: String =
        if (product.equals("semua segmen", ignoreCase = true)) "" else product
    private lateinit var binding: DialogPriorityFilterProductBinding
    private lateinit var radioButton: RadioButton
    /**
     * The host must assign this before apply is tapped; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickListener: OnButtonClickListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPriorityFilterProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupAction()
    }

    /**
     * Visibility is set before a button is checked, and the preselection always checks one button
     * in the visible group, so the apply handler can find a checked id.
     */
    private fun initView() {
        setVisibility()
        setCheckedRadioButton(isYear, segment)
    }

    /**
     * The two groups exclude each other: when isYear is true the five year buttons and l1 to l4
     * are shown and the segment buttons and v1 to v3 are hidden, and the reverse when it is false.
     */
    private fun setVisibility() {
        binding.apply {
            rbYear1.visibility = if (isYear) View.VISIBLE else View.GONE
            rbYear2.visibility = if (isYear) View.VISIBLE else View.GONE
            rbYear3.visibility = if (isYear) View.VISIBLE else View.GONE
            rbYear4.visibility = if (isYear) View.VISIBLE else View.GONE
            rbYear5.visibility = if (isYear) View.VISIBLE else View.GONE

            l1.visibility = if (isYear) View.VISIBLE else View.GONE
            l2.visibility = if (isYear) View.VISIBLE else View.GONE
            l3.visibility = if (isYear) View.VISIBLE else View.GONE
            l4.visibility = if (isYear) View.VISIBLE else View.GONE

            rbAllSegment.visibility = if (!isYear) View.VISIBLE else View.GONE
            rbFastron.visibility = if (!isYear) View.VISIBLE else View.GONE
            rbEnduro.visibility = if (!isYear) View.VISIBLE else View.GONE
            rbNht.visibility = if (!isYear) View.VISIBLE else View.GONE

            v1.visibility = if (!isYear) View.VISIBLE else View.GONE
            v2.visibility = if (!isYear) View.VISIBLE else View.GONE
            v3.visibility = if (isYear) View.GONE else View.VISIBLE
        }
    }

    private fun setupAction() {
        binding.btnApply.setOnClickListener {
            // The id is read at tap time, so it reflects any change the user made after the
            // preselection in initView.
            val radioId: Int = binding.rg.checkedRadioButtonId
            radioButton = requireView().findViewById(radioId)

            // The host receives the label text, not an id: a year string in year mode, or the
            // button's own text in segment mode.
            clickListener.onActionButtonClicked(radioButton.text.toString())
            dismiss()
        }
    }

    /**
     * In year mode, params is compared with the generated year labels. With current year Y, a
     * segment of Y-2 checks rbYear3, and anything other than Y to Y-3, including an empty string,
     * checks rbYear5.
     */
    private fun setCheckedRadioButton(isYear: Boolean, params: String) {
        if (isYear) {
            val year = getCurrentYearsUntilFiveYearsAgo()
            binding.apply {
                rbYear1.text = year.first()
                rbYear2.text = year[1]
                rbYear3.text = year[2]
                rbYear4.text = year[3]
                rbYear5.text = year[4]

                when (params) {
                    year.first() -> {
                        rbYear1.isChecked = true
                    }

                    year[1] -> {
                        rbYear2.isChecked = true
                    }

                    year[2] -> {
                        rbYear3.isChecked = true
                    }

                    year[3] -> {
                        rbYear4.isChecked = true
                    }

                    else -> {
                        rbYear5.isChecked = true
                    }
                }
            }
        } else {
            // This match is case sensitive, unlike the "semua segmen" check: "fastron" would not
            // match and would check rbAllSegment.
            when (params) {
                "Fastron" -> binding.rbFastron.isChecked = true
                "NHT" -> binding.rbNht.isChecked = true
                "Enduro" -> binding.rbEnduro.isChecked = true
                else -> binding.rbAllSegment.isChecked = true
            }
        }
    }

    /**
     * Counts down from the calendar's current year in the default time zone. With current year Y
     * the loop runs from Y down to Y-5 inclusive, giving six strings with the newest first.
     */
    private fun getCurrentYearsUntilFiveYearsAgo(): List<String> {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val yearsList = mutableListOf<String>()

        val fiveYearsAgo = currentYear - 5
        for (year in currentYear downTo fiveYearsAgo) {
            yearsList.add(year.toString())
        }

        return yearsList
    }

    /**
     * The host implements this; segment is the text of the chosen button.
     */
    interface OnButtonClickListener {
        fun onActionButtonClicked(segment: String)
    }
}
