/*
 * After each edit, strips everything but digits and writes them back through
 * Utils.getThousandFormat, so "12345" becomes "12.345" and no digits gives an empty field.
 */
package com.fennora.loyaltyapp.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps an amount field grouped by thousands with dots ("1.250.000") while the user types.
 */
class NumberTextWatcher(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val digits = s.toString().filter { it.isDigit() }
        // toBigInteger accepts digits of any length without overflowing.
        val formatted = if (digits.isEmpty()) "" else Utils.getThousandFormat(digits.toBigInteger())
        if (formatted != s.toString()) {
            // Detached while setting the text, because setText would call afterTextChanged again;
            // the caret then goes to the end.
            editText.removeTextChangedListener(this)
            editText.setText(formatted)
            editText.setSelection(formatted.length)
            editText.addTextChangedListener(this)
        }
    }
}
