/*
 * Extension and top-level helpers that format numbers with dot thousands separators and a currency
 * wrapper, format and parse dates with SimpleDateFormat, attach date, time and debounced click
 * handling to views, and handle bitmaps, clipboard, keyboard and null defaults. thousandFormat
 * does the number formatting behind rupiahFormat and both applyThousandSeparator watchers. The
 * picker helpers write their selection through customDateFormat or userDateFormat. Each watcher
 * detaches itself before rewriting the field and reattaches afterwards. Most helpers here return
 * an empty string or a default value instead of throwing when input does not parse.
 */
package com.fennora.loyaltyapp.utils

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.SystemClock
import android.text.ClipboardManager
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fennora.loyaltyapp.R
import com.google.android.material.textfield.TextInputEditText
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Parses the whole string as a Long and groups its digits with dots, so "1234567" gives
 * "1.234.567" and "-1500" gives "-1.500". Anything that is not a plain integer, such as "", "12.5"
 * or an already grouped "1.000", gives "".
 */
fun String.thousandFormat(): String {
    val longVal = this.toLongOrNull()
    longVal?.let {
        val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
        val symbols = formatter.decimalFormatSymbols

        symbols.groupingSeparator = '.'
        // The decimalFormatSymbols getter returns a copy, so the changed separator only takes
        // effect once the symbols are assigned back to the formatter.
        formatter.decimalFormatSymbols = symbols
        return formatter.format(it)
    }

    return ""
}

/**
 * Wraps the grouped amount, so "250000" gives "Rp. 250.000,-". Input that does not parse shows as
 * "Rp. 0,-".
 */
fun String.rupiahFormat(): String {
    val thousand = thousandFormat()
    return "Rp. ${if (thousand.isEmpty()) "0" else thousand},-"
}

fun EditText.applyThousandSeparator() {
    this.filters = arrayOf(InputFilter.LengthFilter(13))
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // The watcher is removed before setText and re-added at the end, so its own rewrite
            // does not fire afterTextChanged again.
            removeTextChangedListener(this)

            try {
                var originalString = s.toString();

                // Now, process the entered number for thousands separators
                originalString = originalString.replace(".", "") // Remove existing dots

                // With the dots stripped, typing a digit into "1.234" yields "12345", which is
                // regrouped as "12.345".
                try {
                    // Apply thousands separators
                    val formattedString = originalString.thousandFormat()

                    // Set the formatted text back to the EditText
                    if(formattedString.isNotEmpty())
                    {
                        // This runs only when the digits parsed. An emptied field, or text with
                        // other characters, makes thousandFormat return "" and the typed text is
                        // left as it is.
                        text.clear()
                        setText(formattedString)
                    }

                    // setText resets the caret, so it is moved to the end. An edit in the middle
                    // of the number therefore jumps the caret to the end.
                    setSelection(text.length)
                } catch (nfe: NumberFormatException) {
                    // Sets the EditText's error indicator with a fixed message. The text itself is
                    // left unchanged.
                    error = "Format salah"
                } catch (e: Exception){
                    error = "Format salah"
                }
            } catch (nfe: NumberFormatException) {
                error = "Format salah"
            } catch (e: Exception){
                error = "Format salah"
            }

            addTextChangedListener(this)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    })
}

/**
 * Same watcher with bounds. A value above maxNumber is replaced by maxNumber and flagged. A value
 * below minNumber is only flagged and kept. For example, with maxNumber 1000000, "2.000.000"
 * becomes "1.000.000" with the error "Maksimum 1.000.000". afterTextChange runs while the watcher
 * is detached, so text it changes on this field is not reprocessed.
 */
fun EditText.applyThousandSeparator(minNumber: Long, maxNumber: Long, afterTextChange: () -> Unit) {
    this.filters = arrayOf(InputFilter.LengthFilter(13))
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            removeTextChangedListener(this)

            try {
                var originalString = s.toString();

                // Now, process the entered number for thousands separators
                originalString = originalString.replace(".", "") // Remove existing dots

                try {
                    // Cap the number at the maximum
                    val enteredNumber = originalString.toLongOrNull()
                    // Text that does not parse, such as an empty field, skips both bound checks.
                    enteredNumber?.let {
                        if (it > maxNumber) {
                            originalString = maxNumber.toString()
                            error = "Maksimum ${maxNumber.toString().thousandFormat()}"
                        } else if (it < minNumber) {
                            error = "Minimum ${minNumber.toString().thousandFormat()}"
                        }
                    }

                    // Apply thousands separators
                    val formattedString = originalString.thousandFormat()

                    // Set the formatted text back to the EditText
                    if(formattedString.isNotEmpty())
                    {
                        text.clear()
                        setText(formattedString)
                    }

                    setSelection(text.length)
                    // Called after every edit that reaches here, including ones where nothing was
                    // rewritten because the text did not parse.
                    afterTextChange()
                } catch (nfe: NumberFormatException) {
                    error = "Format salah"
                } catch (e: Exception){
                    error = "Format salah"
                }
            } catch (nfe: NumberFormatException) {
                error = "Format salah"
            } catch (e: Exception){
                error = "Format salah"
            }

            addTextChangedListener(this)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    })
}

/**
 * Uses the device default locale and time zone, so month and day names follow the device language.
 */
fun Date.customDateFormat(format: String): String {
    val localeID = Locale.getDefault()
    val format = SimpleDateFormat(
        format,
        localeID
    )
    try {
        return format.format(this.time)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return ""
}

/**
 * The pattern spells out the full month name in the default locale, for example the day, the month
 * name and a four-digit year.
 */
fun Date.userDateFormat(): String {
    val localeID = Locale.getDefault()
    val format = SimpleDateFormat(
        "dd MMMM yyyy",
        localeID
    )
    try {
        return format.format(this.time)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return ""
}

fun Date.userDateFormat(customFormat: String): String {
    val localeID = Locale.getDefault()
    val format = SimpleDateFormat(
        customFormat,
        localeID
    )
    try {
        return format.format(this.time)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return ""
}

/**
 * The date is taken in the device time zone, so the same instant can give a different day on
 * devices in other zones.
 */
fun Date.serverDateFormat(): String {
    val localeID = Locale.getDefault()
    val format = SimpleDateFormat(
        "yyyy-MM-dd",
        localeID
    )
    try {
        return format.format(this.time)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return ""
}

/**
 * HH is the 24-hour clock, so afternoon times appear as 13 to 23.
 */
fun Date.serverDateFormatDetailed(): String {
    val localeID = Locale.getDefault()
    val format = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        localeID
    )
    try {
        return format.format(this.time)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return ""
}

/**
 * When isFromUTC is true the text is read as UTC. Otherwise it is read in the device time zone. A
 * parse failure returns the current time, so callers cannot tell a bad string from "now".
 */
fun String.toDate(format: String, isFromUTC: Boolean = false): Date {
    val localeID = Locale.getDefault()
    val sdf = SimpleDateFormat(format, localeID)
    if(isFromUTC)
    {
        sdf.timeZone = TimeZone.getTimeZone("UTC")
    }

    try {
        return sdf.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return Date()
}

/**
 * Parses with sourceFormat and re-renders with targetFormat, both in the default locale and zone.
 * For example, "2024-01-05" read as "yyyy-MM-dd" and written as "dd/MM" gives "05/01". A parse
 * failure gives "".
 */
fun String.toCustomDateFormat(sourceFormat: String, targetFormat: String): String {
    val localeID = Locale.getDefault()
    val sdfSource = SimpleDateFormat(sourceFormat, localeID)
    val sdfTarget = SimpleDateFormat(targetFormat, localeID)

    try {
        return sdfTarget.format(sdfSource.parse(this))
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return ""
}

/**
 * Making the field non-focusable keeps the keyboard from opening, so a click opens the picker
 * instead. The dialog uses the 24-hour mode and always starts at the current time, not at the
 * previous pick.
 */
fun TextInputEditText.applySelectionTimeMode(context: Context?, onSelected: (hour: Int, minute: Int) -> Unit) {
    this.isFocusable = false

    this.setOnClickListener {
        val timeSetListener = TimePickerDialog.OnTimeSetListener {
                                   view, hour, minute ->

            val selectedCal = Calendar.getInstance()
            selectedCal.set(Calendar.HOUR_OF_DAY, hour)
            selectedCal.set(Calendar.MINUTE, minute)
            this.setText(selectedCal.time.userDateFormat("HH:mm"))

            onSelected(hour, minute)
        }

        val cal = Calendar.getInstance()
        val dialog = TimePickerDialog(
            context,
            timeSetListener,
            cal.get(Calendar.HOUR_OF_DAY),
            cal.get(Calendar.MINUTE),
            true
        )

        dialog.show()
    }
}


/**
 * The context is force-unwrapped when the field is clicked, so a null context throws at that point
 * rather than when the listener is set up.
 */
fun TextInputEditText.applySelectionDateMode(context: Context?, onSelected: (Date) -> Unit) {
    this.isFocusable = false

    this.setOnClickListener {
        val dateSetListener = DatePickerDialog.OnDateSetListener {
                datePicker, year, month, day ->

            val selectedCal = Calendar.getInstance()
            // The month comes zero-based from the picker, which matches Calendar. The time of day
            // keeps the current clock time, so the Date passed to onSelected carries it.
            selectedCal.set(year, month, day)
            this.setText(selectedCal.time.userDateFormat())

            onSelected(selectedCal.time)
        }

        val cal = Calendar.getInstance()
        val dialog = DatePickerDialog(
            context!!,
            dateSetListener,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )

        dialog.show()
    }
}

/**
 * For example, 7 gives the date seven days before today in yyyy-MM-dd. A negative value gives a
 * future date. The formatter uses the default locale.
 */
fun getDaysAgo(daysAgo: Int): String {
    val calendar: Calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_MONTH, -daysAgo)

    val format = SimpleDateFormat("yyyy-MM-dd")

    return format.format(calendar.time)
}

/**
 * Pads between the two texts to fill a 32-column line. For example, "Total" (5 characters) and
 * "Rp. 10.000,-" (12 characters) get 15 spaces. If the two together are 32 characters or longer,
 * no spaces are added and the result is wider than 32.
 */
fun leftRightPrint(left: String, right: String): String{
    val lineLength = 32
    val availableSpace = lineLength - (left.length + right.length)
    var inBetween = ""
    for (i in 0 until availableSpace){
        inBetween += " "
    }
    return left + inBetween + right
}

/**
 * Returns only today's date in yyyy-MM-dd, with no time part.
 */
fun getTimeNowFormatted(): String{
    val calendar: Calendar = Calendar.getInstance()
    val format = SimpleDateFormat("yyyy-MM-dd")

    return format.format(calendar.time)
}

/**
 * EditText variant whose display format can be chosen. The default pattern matches userDateFormat,
 * and the text is written through customDateFormat.
 */
fun EditText.applySelectionDateMode(
    context: Context?,
    customFormat: String = "dd MMMM yyyy",
    onSelected: (Date) -> Unit
) {
    this.isFocusable = false

    this.setOnClickListener {
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            val selectedCal = Calendar.getInstance()
            selectedCal.set(year, month, day)
            this.setText(selectedCal.time.customDateFormat(customFormat))

            onSelected(selectedCal.time)
        }

        val cal = Calendar.getInstance()
        val dialog = DatePickerDialog(
            context!!,
            dateSetListener,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH),
        )

        dialog.show()
    }
}

/**
 * Each listener keeps its own lastClickTime. A click within debounceTime of the last accepted
 * click is dropped. elapsedRealtime is not affected by changes to the wall clock.
 */
fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()

            // The timestamp is taken after action returns, so the quiet window starts when a slow
            // action finishes, not when it was tapped.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * Writes a JPEG at quality 90 to one fixed name in the cache directory. Every call overwrites the
 * same file, so a File returned earlier now holds the newest image.
 */
fun Bitmap.asFile(context: Context?): File{
    val imageFile = File(context?.cacheDir, "power_temp_image.jpg")
    // createNewFile returns false when the file already exists. That is harmless here because
    // FileOutputStream truncates the file before writing.
    imageFile.createNewFile()

    val bos = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.JPEG, 90, bos)
    val bitmapData = bos.toByteArray()

    val fos = FileOutputStream(imageFile)
    fos.use {
        fos.write(bitmapData)
        fos.flush()
    }

    return imageFile
}

fun Context.copyToClipboard(text: String){
    val clipboardManager = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Assigning the text replaces whatever the clipboard held before.
    clipboardManager.text = text
}

/**
 * Both null and "" map to "". The Int and Long overloads below map null to 0.
 */
fun String?.nonNull(): String{
    return if (this.isNullOrEmpty()) "" else this
}

fun Int?.nonNull(): Int{
    return this ?: 0
}

fun Long?.nonNull(): Long{
    return this ?: 0
}

fun String.htmlFormat(): Spanned {
    // From API 24 onward the legacy mode flag must be passed. Older releases only have the
    // one-argument overload.
    val result: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }

    return result
}

/**
 * Drops every '.' and keeps all other characters, so "1.234.567" gives "1234567" and "1,5" stays
 * "1,5".
 */
fun String.removeThousandFormat(): String {
    val builder: StringBuilder = StringBuilder()

    for (char in this) {
        if (!".".contains(char)) {
            builder.append(char)
        }
    }

    return builder.toString()
}

fun Fragment.hideKeyboard() {
    // Does nothing while the fragment has no view or is not attached to an activity.
    view?.let {
        activity?.hideKeyboard(it)
    }
}

/**
 * Shows a result screen's failure in place of its spinner: status "Gagal", the close icon, the
 * message (empty when null) and the close button.
 */
fun Activity.showFailureResult(message: String?) {
    findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
    findViewById<ImageView>(R.id.imageView5).visibility = View.VISIBLE
    findViewById<TextView>(R.id.status).visibility = View.VISIBLE
    findViewById<TextView>(R.id.message).visibility = View.VISIBLE
    findViewById<Button>(R.id.button).visibility = View.VISIBLE
    findViewById<TextView>(R.id.status).text = resources.getString(R.string.fail)
    findViewById<TextView>(R.id.message).text = message ?: ""
    findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_close)
}

fun Activity.hideKeyboard() {
    // When nothing has focus, a new view that is not attached to a window is passed, so its window
    // token is null.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 hides the keyboard regardless of how it was shown.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun resizePhoto(bitmap: Bitmap, maxSize: Int): Bitmap {

    // getting the base and height from bitmap variable
    val width = bitmap.width
    val height = bitmap.height


    // creating the resized variable
    val resized: Bitmap

    // getting the ratio of the image
    val ratioBitmap: Float = height.toFloat() / width.toFloat()

    // getting max base and max height according to the ratio
    val finalWidth: Int
    val finalHeight: Int

    // The width is always set to maxSize and the height follows the aspect ratio, truncated. For
    // example, 4000x3000 with maxSize 1000 gives 1000x750, and 3000x4000 gives 1000x1333. Images
    // narrower than maxSize are enlarged.
    finalWidth = maxSize
    finalHeight = (finalWidth * ratioBitmap).toInt()

    // passing the variables to resize the bitmap
    resized = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, false)

    // Scaling uses filter=false, so pixels are not smoothed during the resize.
    return resized
}
