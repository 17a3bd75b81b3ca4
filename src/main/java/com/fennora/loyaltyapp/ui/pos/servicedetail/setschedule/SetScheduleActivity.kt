/*
 * Lets the user pick a work date and time and returns both to the caller. The date starts from
 * today or from a "date" extra in year-month-day form, and the time from a "time" extra. Picker
 * callbacks write into the shared mYear, mMonth, mDay, mHour and mMinute fields. The save button
 * packs these into "resultDate" and "resultTime" and finishes with RESULT_OK.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.setschedule

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.utils.Utils
import java.util.Calendar

class SetScheduleActivity : LangActivity() {
    val c: Calendar = Calendar.getInstance()
    var mYear: Int = c[Calendar.YEAR]
    /**
     * Kept 1-based, unlike Calendar.MONTH: Calendar's 0 for January is stored as 1, and the date
     * picker gets mMonth - 1 and adds 1 back in its callback.
     */
    var mMonth: Int = c[Calendar.MONTH] + 1
    var mDay: Int = c[Calendar.DAY_OF_MONTH]
    var mHour: Int = c[Calendar.HOUR_OF_DAY]
    var mMinute: Int = c[Calendar.MINUTE]
    /**
     * Set one second before creation and used as the picker's lower bound, so earlier days cannot
     * be chosen while today still can.
     */
    var minDate: Long = System.currentTimeMillis() - 1000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pos_set_schedule)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.jadwal_pengerjaan)
        findViewById<MaterialToolbar>(R.id.toolbar).title = getString(R.string.jadwal_pengerjaan)

        if (intent.hasExtra("date")) {
            findViewById<TextView>(R.id.tanggal).text = Utils.getUserDateFormat(intent.getStringExtra("date"))
        }

        if (intent.hasExtra("time")) {
            findViewById<TextView>(R.id.waktu).text = intent.getStringExtra("time")
        }

        // The extra is parsed on opening, so a schedule saved with only a new time keeps its date.
        // The dialog then starts from the last picked date, which is the one saved.
        fun readDate() {
            val currentDate = intent.getStringExtra("date")

            if (!currentDate.isNullOrEmpty()) {
                try {
                    // Parts are read by position: index 0 is the year, 1 the month (already
                    // 1-based) and 2 the day. A missing part or a non-number throws and is
                    // ignored, so the current-date defaults stay.
                    val split = currentDate.split("-")
                    mDay = split[2].toInt()
                    mMonth = split[1].toInt()
                    mYear = split[0].toInt()
                } catch (e: Exception) {
                }
            }
        }
        readDate()

        findViewById<ConstraintLayout>(R.id.layoutTanggal).setOnClickListener {
            // Launch Date Picker Dialog
            val dpd = DatePickerDialog(
                this,
                { _, year, monthOfYear, dayOfMonth ->
                    // Display Selected date in textbox
                    mYear = year
                    mMonth = monthOfYear + 1
                    mDay = dayOfMonth

                    // Built unpadded from the fields, so month 3 and day 5 come out as -3-5, the
                    // same form the save button returns.
                    findViewById<TextView>(R.id.tanggal).text = Utils.getUserDateFormat("$mYear-$mMonth-$mDay")
                },
                mYear,
                mMonth - 1,
                mDay
            )
            dpd.datePicker.minDate = minDate
            dpd.show()
        }

        findViewById<ConstraintLayout>(R.id.layoutWaktu).setOnClickListener {
            // The extra is read again on every tap, so when it is present the dialog opens at that
            // time, not at the last pick. A malformed value is skipped.
            val currentTime = intent.getStringExtra("time")

            if (!currentTime.isNullOrEmpty()) {
                try {
                    val split = currentTime.split(":")
                    mHour = split[0].toInt()
                    mMinute = split[1].toInt()
                } catch (e: Exception) {
                }
            }

            // The final true asks for a 24-hour clock, matching the 0–23 hours kept in mHour.
            val tpd = TimePickerDialog(
                this,
                { _, hourOfDay: Int, minute: Int ->
                    mHour = hourOfDay
                    mMinute = minute
                    // Zero-pad single-digit hours and minutes
                    val time = (if (mHour < 10) "0$mHour" else mHour.toString()) + ":" +
                            (if (mMinute < 10) "0$mMinute" else mMinute.toString())
                    findViewById<TextView>(R.id.waktu).text = time
                },
                mHour,
                mMinute,
                true
            )
            tpd.show()
        }

        findViewById<MaterialButton>(R.id.saveButton).setOnClickListener {
            val intent = Intent()
            intent.putExtra("resultDate", "$mYear-$mMonth-$mDay")
            // The time is taken from the text view, not from mHour and mMinute, so it is whatever
            // is shown: the extra, the last pick or the layout's initial text.
            intent.putExtra("resultTime", findViewById<TextView>(R.id.waktu).text.toString())
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow behaves like back, and finishing this way sets no result, so the caller
            // sees RESULT_CANCELED.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
