/*
 * Holds one form input's settings and the user's answer. The chained setters return the same
 * instance, so a whole element can be configured in one expression. FormBuilder reads tag, hint,
 * type, dateFormat and options to build the view, and writes the answer back into value or
 * optionsSelected.
 */
package com.fennora.loyaltyapp.ui.promomodule.formbuilder

/**
 * One input of a built form, set up with the chained setters. value (or optionsSelected for a
 * selection) holds what the user entered.
 */
class FormElement : FormObject() {
    enum class Type { DATE, NUMBER, TEXT, SELECTION }

    private var mTag = ""
    private var mHint = ""
    private var mType = Type.TEXT
    /**
     * The pattern is in SimpleDateFormat syntax, which FormBuilder uses when formatting a picked
     * date.
     */
    private var mDateFormat = "dd-MM-yyyy"
    private var mErrorMessage = ""
    private var mRequired = false
    private var mOptions = listOf<String>()

    val tag: String get() = mTag
    val hint: String get() = mHint
    val type: Type get() = mType
    val dateFormat: String get() = mDateFormat
    val required: Boolean get() = mRequired
    val options: List<String> get() = mOptions
    /**
     * Stays null until FormBuilder builds a text, number or date field for this element; that sets
     * it to "", then to each edit.
     */
    var value: String? = null
    var optionsSelected: List<String>? = null

    /**
     * Each setter uses apply, so it returns this element and calls chain, e.g.
     * FormElement().setTag("a").setType(Type.DATE).
     */
    fun setTag(tag: String) = apply { mTag = tag }
    fun setHint(hint: String) = apply { mHint = hint }
    fun setType(type: Type) = apply { mType = type }
    fun setDateFormat(format: String) = apply { mDateFormat = format }
    fun setErrorMessage(message: String) = apply { mErrorMessage = message }
    fun setRequired(required: Boolean) = apply { mRequired = required }
    fun setOptions(options: List<String>) = apply { mOptions = options }
}
