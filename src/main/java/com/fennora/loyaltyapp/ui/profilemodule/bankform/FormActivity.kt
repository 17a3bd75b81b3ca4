/*
 * Lets the user add a bank account by picking a bank from a bottom sheet, filling in holder name,
 * account number and password, setting a primary switch, and submitting it all through
 * FormViewModel. The activity only reacts to the view model's LiveData. Loading toggles a progress
 * state on the save button, error spreads messages over the input fields, success shows a toast
 * and leaves, and bank fills the bank field. The chosen bank lives in the view model, so the sheet
 * writes it there and the save click reads its id from there. Leaving replaces this screen with
 * BankActivity.
 */
package com.fennora.loyaltyapp.ui.profilemodule.bankform

import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import android.widget.Switch
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.profile.BankFormModel
import com.fennora.loyaltyapp.ui.profilemodule.bank.BankActivity
import com.fennora.loyaltyapp.ui.profilemodule.profileedit.BankBottom
import java.util.Calendar

class FormActivity : LangActivity() {
    private lateinit var viewModel: FormViewModel
    var picker: android.app.TimePickerDialog? = null
    var email: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_form)
        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        // Home-as-up makes the toolbar arrow arrive in onOptionsItemSelected as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.bank_manajement)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        viewModel = ViewModelProvider(this, FormModelFactory(applicationContext)).get(FormViewModel::class.java)
        viewModel.loading.observe(this) {
            if (it) {
                findViewById<MaterialButton>(R.id.editBtn).attachTextChangeAnimator()
                // While loading, the button's label is swapped for a white spinner and the loading
                // text; false puts the simpan label back.
                findViewById<MaterialButton>(R.id.editBtn).showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }
            } else {
                findViewById<MaterialButton>(R.id.editBtn).hideProgress(R.string.simpan)
            }
        }
        viewModel.error.observe(this) {
            it ?: return@observe
            // Earlier messages on all four fields are cleared first, so only errors from the
            // newest response stay visible.
            findViewById<TextInputLayout>(R.id.passwordField).error = ""
            findViewById<TextInputLayout>(R.id.nameField).error = ""
            findViewById<TextInputLayout>(R.id.bankIdField).error = ""
            findViewById<TextInputLayout>(R.id.bankAccountNumberField).error = ""
            // Each field shows only the first message of its list, so password errors of ["too
            // short", "weak"] display "too short".
            it.data?.password?.takeIf { it.isNotEmpty() }?.run {
                findViewById<TextInputLayout>(R.id.passwordField).error = get(0)
            }
            it.data?.name?.takeIf { it.isNotEmpty() }?.run {
                findViewById<TextInputLayout>(R.id.nameField).error = get(0)
            }
            it.data?.bankId?.takeIf { it.isNotEmpty() }?.run {
                findViewById<TextInputLayout>(R.id.bankIdField).error = get(0)
            }
            it.data?.number?.takeIf { it.isNotEmpty() }?.run {
                findViewById<TextInputLayout>(R.id.bankAccountNumberField).error = get(0)
            }
            // With no per-field data, the general message is put under the name field.
            if (it.data == null) {
                findViewById<TextInputLayout>(R.id.nameField).error = it.message
            }
        }
        viewModel.success.observe(this) {
            if (it) {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.rekeningbank_success),
                    Toast.LENGTH_SHORT
                ).show()
                // Leaving after success goes through the overridden back handling, which reopens
                // BankActivity.
                onBackPressed()
            }
        }
        viewModel.error.observe(this) {
            if (it.isEmpty()) {
                it.message
            }
        }
        // Focus opens the sheet on the first tap, and the click listener covers later taps while
        // the field already has focus.
        findViewById<EditText>(R.id.bankId).setOnFocusChangeListener { view, b ->
            if (b) openBank()
        }
        findViewById<EditText>(R.id.bankId).setOnClickListener {
            openBank()
        }
        viewModel.bank.observe(this) {
            findViewById<EditText>(R.id.bankId).setText(it.name)
        }

        findViewById<MaterialButton>(R.id.editBtn).setOnClickListener {
            // The id comes from the bank stored in the view model, not from the field text, so it
            // is empty until a bank is picked.
            val bankId = viewModel.bank.value?.id ?: ""
            val bankName = findViewById<EditText>(R.id.name).text.toString()
            val bankNumber = findViewById<EditText>(R.id.bankAccountNumber).text.toString()
            val pass = findViewById<EditText>(R.id.password).text.toString()
            val primary = findViewById<android.widget.Switch>(R.id.switch1).isChecked
            viewModel.doAction(
                BankFormModel.Body(bankId, bankNumber, bankName, primary, pass)
            )
        }
        viewModel.loadBank()
    }

    // shows the bank list and stores the picked one as the selected bank
    fun openBank() {
        // If the bank list has not arrived yet, nothing opens.
        viewModel.banks.value?.also { dt ->
            val bottom = BankBottom(dt)
            bottom.onItemClick = {
                viewModel.bank.value = it
            }
            bottom.show(supportFragmentManager, "ActionBottomDialog")
        }
    }

    fun openTime(text: EditText) {
        val cldr: Calendar = Calendar.getInstance()
        var hour = cldr.get(Calendar.HOUR_OF_DAY)
        var minutes = cldr.get(Calendar.MINUTE)

        // Only a five-character "HH:mm" value seeds the picker, so "09:45" opens at 9 and 45,
        // while anything else starts at the current time.
        if (text.text.toString().length == 5) {
            hour = text.text.toString().substring(0, 2).toInt()
            minutes = text.text.toString().substring(3, 5).toInt()
        }
        // time picker dialog
        picker = TimePickerDialog(
            this,
            { tp, sHour, sMinute ->
                text.setText(
                    "${sHour.toString().padStart(2, '0')}:${sMinute.toString().padStart(2, '0')}"
                )
            }, hour, minutes, true
        )
        // The true flag above gives a 24-hour picker, and the result is zero-padded, so 7 and 5
        // become "07:05".
        picker?.show()
    }


    override fun onBackPressed() {
        val i = Intent(this, BankActivity::class.java)
        // This screen is finished and BankActivity is started fresh instead of returning to the
        // previous stack entry.
        finish()
        startActivity(i)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The history item is consumed without any action and still returns true.
            R.id.history -> {
            }
            android.R.id.home -> {
                onBackPressed()
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    override fun onDestroy() {
        // The view model outlives rotation, so it is disposed only when the activity is really
        // going away.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }


}
