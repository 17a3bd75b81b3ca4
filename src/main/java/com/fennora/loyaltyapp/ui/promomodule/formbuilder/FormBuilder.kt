/*
 * build walks the objects once, recording each FormElement in formMap and appending a label and an
 * input view to the layout. Each input writes back into its element: text fields through a
 * TextWatcher, spinners through their selection listener, date fields through a picker that sets
 * the text. Callers read the answers from formMap's elements. Calling build again appends another
 * full set of views.
 */
package com.fennora.loyaltyapp.ui.promomodule.formbuilder

import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.fennora.loyaltyapp.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Lays the form's inputs out in the given layout, one labelled field each: a date picker, a number
 * or text field, or a spinner for a selection. formMap holds the elements by tag, with what the
 * user entered.
 */
class FormBuilder(private val context: Context, private val layout: LinearLayout) {
    /**
     * Insertion order follows the order given to build. A repeated tag replaces the earlier map
     * entry, although both fields are still added to the layout.
     */
    val formMap = LinkedHashMap<String, FormElement>()

    fun build(objects: List<FormObject>) {
        // Entries that are not FormElement are skipped without adding any view.
        objects.filterIsInstance<FormElement>().forEach { element ->
            formMap[element.tag] = element
            layout.addView(TextView(context).apply { text = element.hint })
            val input: View = if (element.type == FormElement.Type.SELECTION) {
                Spinner(context).apply {
                    adapter = ArrayAdapter(context, R.layout.spinner_item, element.options)
                    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            // A selection is stored as a one-item list holding the chosen option
                            // text; it is null while nothing is selected.
                            element.optionsSelected = listOf(element.options[position])
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            element.optionsSelected = null
                        }
                    }
                }
            } else {
                EditText(context).apply {
                    hint = element.hint
                    // Reset to empty so a field the user never touches reads as "" rather than
                    // null. A Spinner does not set value, so it keeps its earlier value.
                    element.value = ""
                    when (element.type) {
                        FormElement.Type.NUMBER -> inputType = InputType.TYPE_CLASS_NUMBER
                        FormElement.Type.DATE -> {
                            // Not focusable, so no keyboard opens and the text can only come from
                            // the date picker. The input type is left at the EditText default.
                            isFocusable = false
                            setOnClickListener { pickDate(this, element) }
                        }
                        else -> inputType = InputType.TYPE_CLASS_TEXT
                    }
                    // Copies every text change into element.value, including the text the date
                    // picker sets through setText.
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            element.value = s.toString()
                        }
                    })
                }
            }
            // The element's tag goes on the view too, so the input can be found again with
            // findViewWithTag.
            input.tag = element.tag
            layout.addView(input)
        }
    }

    private fun pickDate(field: EditText, element: FormElement) {
        // The picker opens on today, in the calendar's default time zone.
        val now = Calendar.getInstance()
        DatePickerDialog(context, { _, year, month, day ->
            now.set(year, month, day)
            // Formats the chosen day with the element's pattern. With the default dd-MM-yyyy,
            // picking the 5th of March gives "05-03-" followed by the year.
            field.setText(SimpleDateFormat(element.dateFormat, Locale.getDefault()).format(now.time))
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }
}
