/*
 * A screen that creates or edits operating hours for shop days. When an existing record arrives as
 * the "data" extra, it edits that one day and hides the day picker. Without it, days are chosen
 * from a three-column grid and sent together as a new entry. The four time fields open a 24-hour
 * TimePickerDialog, hold "HH:mm", and are sent with ":00" added, or as null when empty.
 * FormViewModel's loading state drives the save button's spinner, success closes the screen with a
 * toast, and error shows a dialog.
 */
package com.fennora.loyaltyapp.ui.profilemodule.operationalform

import android.app.TimePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.profile.Hari
import com.fennora.loyaltyapp.retrofit.model.profile.HariOperational
import com.fennora.loyaltyapp.retrofit.model.profile.OperationalFormAddModel
import com.fennora.loyaltyapp.retrofit.model.profile.OperationalModel
import com.fennora.loyaltyapp.ui.NoScrollGridManager
import java.util.Calendar

class FormActivity : LangActivity() {

    private lateinit var viewModel: FormViewModel
    var email = ""
    var picker: TimePickerDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_operational_form)

        supportActionBar?.elevation=0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        supportActionBar?.title=resources.getString(R.string.jam_operasional)

        // The presence of this extra decides the mode: non-null means edit, null means add.
        val dataValue = intent.getParcelableExtra<OperationalModel.Operational?>("data")
        val hari = intent.getStringExtra("hari")
        // The "hari" extra only changes the title; it does not preselect any day in the grid.
        val hariValue : Hari? = if (hari.isNullOrEmpty()){
            null
        } else{
            Hari.fromString(hari)
        }

        // In edit mode the day is fixed by the record, so the day label, divider and grid are
        // hidden.
        if (dataValue!=null){
            findViewById<TextView>(R.id.textView_pilih_hari).visibility = View.GONE
            findViewById<View>(R.id.view_hari).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_hari).visibility = View.GONE

            supportActionBar?.title=resources.getString(dataValue.day.getName())

            // Only the first five characters are shown, the HH:mm form openTime parses; saving
            // appends ":00" again to a field that isn't empty.
            findViewById<EditText>(R.id.openFrom).setText(dataValue.openFrom?.substring(0, 5))
            findViewById<EditText>(R.id.openUntil).setText(dataValue.openUntil?.substring(0, 5))
            findViewById<EditText>(R.id.breakFrom).setText(dataValue.breakFrom?.substring(0, 5))
            findViewById<EditText>(R.id.breakUntil).setText(dataValue.breakUntil?.substring(0, 5))
            findViewById<Switch>(R.id.switch1).isChecked = dataValue.status=="active"
        }

        // In add mode the status switch is hidden, but saving still reads its checked state for
        // status.
        if (dataValue==null){
            findViewById<ConstraintLayout>(R.id.layout_switch).visibility=View.GONE
        }

        // This runs after the edit-mode title, so a "hari" extra overrides the title taken from
        // the record.
        if (hariValue!=null){
            supportActionBar?.title=resources.getString(hariValue.getName())
        }

        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // The factory gets the application context rather than the activity, and the ViewModel
        // outlives configuration changes.
        viewModel= ViewModelProvider(this, FormModelFactory(applicationContext)).get(FormViewModel::class.java)
        viewModel.loading.observe(this, {
            if (it){
                findViewById<MaterialButton>(R.id.editBtn).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.editBtn).showProgress {
                    progressColor=Color.WHITE
                    buttonTextRes=R.string.loading
                }
            } else {
                findViewById<MaterialButton>(R.id.editBtn).hideProgress(R.string.simpan)
            }
        })

        viewModel.error.observe(this, {

        })

        viewModel.success.observe(this, {
            if (it){
                Toast.makeText(applicationContext, getString(R.string.operational_success), Toast.LENGTH_SHORT).show()
                finish()
            }
        })

        // Picks the overall message when the error carries no field errors (isEmpty), otherwise
        // the first field error.
        viewModel.error.observe(this, {
            val err = if (it.isEmpty()){
                it.message
            } else{
                it.firstError()
            }

            MaterialDialog(this).show {
                title(R.string.gagal)
                message(text = err)
            }
        })


        val openFrom = findViewById<EditText>(R.id.openFrom)
        val openUntil = findViewById<EditText>(R.id.openUntil)
        val breakFrom = findViewById<EditText>(R.id.breakFrom)
        val breakUntil = findViewById<EditText>(R.id.breakUntil)

        val openArr = listOf(openFrom, openUntil, breakFrom, breakUntil)

        // Both listeners are needed: the first tap on an unfocused EditText gives it focus without
        // a click, and later taps on the focused field arrive as clicks.
        openArr.forEach { et ->

            et.setOnFocusChangeListener { view, b ->
                if (b){
                    openTime(et)
                }
            }

            et.setOnClickListener {
                openTime(et)
            }
        }

        val rv = findViewById<RecyclerView>(R.id.rv_hari)
        // A three-column grid with scrolling turned off, and nested scrolling off below, so the
        // seven days lay out in full inside the page.
        rv.layoutManager = NoScrollGridManager(this, 3)
        (rv.layoutManager as NoScrollGridManager).disableScrolling()
        rv.isNestedScrollingEnabled=false

        // Each entry pairs a localized label with the fixed lowercase key, and all start
        // unselected.
        val arrHari: MutableList<HariOperational> = listOf(
            HariOperational(false, resources.getString(R.string.monday), "monday"),
            HariOperational(false, resources.getString(R.string.tuesday), "tuesday"),
            HariOperational(false, resources.getString(R.string.wednesday), "wednesday"),
            HariOperational(false, resources.getString(R.string.thursday), "thursday"),
            HariOperational(false, resources.getString(R.string.friday), "friday"),
            HariOperational(false, resources.getString(R.string.saturday), "saturday"),
            HariOperational(false, resources.getString(R.string.sunday), "sunday")
        ).toMutableList()

        val adapter = HariAdapterNew(this, arrHari)
        rv.adapter=adapter

        findViewById<MaterialButton>(R.id.editBtn).setOnClickListener {
            if (dataValue==null){
                // Adding needs at least one selected day; otherwise only a toast is shown and no
                // request is made.
                if (adapter.getSelected().size>0){
                    viewModel.doActionAdd(
                        OperationalFormAddModel.Operational(
                            id = null, days = adapter.getSelected(),
                            openFrom = findViewById<EditText>(R.id.openFrom).text.toString().takeIf { it.isNotEmpty() }?.let { "$it:00" },
                            openUntil = findViewById<EditText>(R.id.openUntil).text.toString().takeIf { it.isNotEmpty() }?.let { "$it:00" },
                            breakFrom = findViewById<EditText>(R.id.breakFrom).text.toString().takeIf { it.isNotEmpty() }?.let { "$it:00" },
                            breakUntil = findViewById<EditText>(R.id.breakUntil).text.toString().takeIf { it.isNotEmpty() }?.let { "$it:00" },
                            status = if (findViewById<Switch>(R.id.switch1).isChecked) "active" else "inactive"
                        )
                    )
                } else{
                    Toast.makeText(applicationContext, resources.getString(R.string.attention_select_days), Toast.LENGTH_SHORT).show()
                }
            } else{
                // Editing keeps the record's id and day; only the times and status come from the
                // form.
                viewModel.doAction(
                    OperationalModel.Operational(
                        id = dataValue.id,
                        day = dataValue.day,
                        openFrom = findViewById<EditText>(R.id.openFrom).text.toString().takeIf { it.isNotEmpty() }?.let { "$it:00" },
                        openUntil = findViewById<EditText>(R.id.openUntil).text.toString().takeIf { it.isNotEmpty() }?.let { "$it:00" },
                        breakFrom = findViewById<EditText>(R.id.breakFrom).text.toString().takeIf { it.isNotEmpty() }?.let { "$it:00" },
                        breakUntil = findViewById<EditText>(R.id.breakUntil).text.toString().takeIf { it.isNotEmpty() }?.let { "$it:00" },
                        status = if (findViewById<Switch>(R.id.switch1).isChecked) "active" else "inactive"
                    )
                )
            }

        }

    }

    fun openTime(et:EditText){
        // Without usable text in the field, the picker opens at the current time.
        var hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        var minute = Calendar.getInstance().get(Calendar.MINUTE)

        val tx = et.text.toString()

        // Text is in "HH:mm" form
        if (tx.length == 5) {
            hour = tx.substring(0, 2).toInt()
            minute = tx.substring(3, 5).toInt()
        }

        // The last argument sets 24-hour mode. The callback zero-pads both parts, so 9 and 5
        // become "09:05", keeping the five-character form that this method and the save step
        // expect.
        picker = TimePickerDialog(this,
            { tp, sHour, sMinute -> et.setText("${sHour.toString().padStart(2, '0')}:${sMinute.toString().padStart(2, '0')}") },
            hour,
            minute,
            true)
        // The dialog is kept in the picker field, and a newer picker replaces the older reference.
        picker!!.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The action-bar home arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.history -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // The ViewModel is disposed only when the activity really ends; on rotation the same
        // ViewModel is reused, and its pending request must keep running.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
