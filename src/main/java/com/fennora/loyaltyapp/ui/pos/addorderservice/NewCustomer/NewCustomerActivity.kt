/*
 * Shows a form for registering a customer and hands the entered data to NewCustomerViewModel. The
 * phone field is prefilled from the "number" extra, and the type spinner lists
 * NewCustomerStatus.getAllStatus() in order. The save button sends the field text and the selected
 * status code to registerCustomer. Three LiveData observers drive the screen: loading toggles a
 * progress animation on the button, error puts messages on the inputs, and result opens
 * DetailCustomerActivity and closes this form. onDestroy disposes the view model's requests only
 * when the activity is not being recreated.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.NewCustomer

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModelProvider
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.NewCustomerModel
import com.fennora.loyaltyapp.ui.pos.addorderservice.detailcustomer.DetailCustomerActivity

class NewCustomerActivity : LangActivity() {
    private lateinit var viewModel: NewCustomerViewModel
    var customerId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pos_new_customer)
        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle(getString(R.string.edit_kustomer))
        // The factory gets a context built from this activity's current resource configuration, so
        // the view model's getString calls resolve against that configuration rather than the
        // application's default one.
        viewModel = ViewModelProvider(
            this,
            NewCustomerViewModelFactory(applicationContext.createConfigurationContext(resources.configuration))
        )[NewCustomerViewModel::class.java]

        // Labels are built in the same order as getAllStatus(), so spinner position i stands for
        // getAllStatus()[i], which the click handler relies on.
        val statusNames: Array<String> = NewCustomerStatus.getAllStatus().map {
            getString(it.statusName)
        }.toTypedArray()
        val adapter = ArrayAdapter(
            applicationContext,
            R.layout.spinner_item, statusNames
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<AppCompatSpinner>(R.id.spinnerType).adapter = adapter
        // If the extra is absent this is null, and setText(null) leaves the field empty.
        val number = intent.getStringExtra("number")

        findViewById<EditText>(R.id.phoneNumber).setText(number)

        // registerCustomer posts null at the start of each request to clear the last error, so
        // null is skipped here; for each field only the first message in its list is shown.
        viewModel.error.observe(this) { error: NewCustomerModel.Error? ->
            if (error == null) return@observe

            if (!error.data?.phoneNumber.isNullOrEmpty()) {
                findViewById<TextInputLayout>(R.id.fieldphoneNumber).error =
                    error.data?.phoneNumber?.get(0)
            }
            if (!error.data?.name.isNullOrEmpty()) {
                findViewById<EditText>(R.id.name).error =
                    error.data?.name?.get(0)
            }
            if (!error.data?.email.isNullOrEmpty()) {
                findViewById<EditText>(R.id.email).error =
                    error.data?.email?.get(0)
            }

            // The top-level message goes on the phone field only when the error reports isEmpty().
            if (error.isEmpty()) {
                findViewById<TextInputLayout>(R.id.fieldphoneNumber).error =
                    error.message
            }
        }
        // The phone number from the response, not from the form, is passed as "id"; finish() takes
        // this form off the back stack so Back from the detail screen skips it.
        viewModel.result.observe(this) { result ->
            if (result == null) return@observe
            val detailIntent = Intent(applicationContext, DetailCustomerActivity::class.java).apply {
                putExtra("id",result.data.phoneNumber)
            }
            startActivity(detailIntent)
            finish()
        }
        // The text-change animator is attached before showProgress so the swap to the loading text
        // animates; hideProgress restores the save label.
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                findViewById<MaterialButton>(R.id.btnSimpan).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.btnSimpan).showProgress {
                    buttonTextRes = R.string.login_loading_text
                    progressColor = Color.WHITE
                }
            } else {
                findViewById<MaterialButton>(R.id.btnSimpan).hideProgress(R.string.simpan)
            }
        }
        findViewById<MaterialButton>(R.id.btnSimpan).setOnClickListener {

            // Text is read at click time; the spinner position indexes a fresh getAllStatus()
            // list, whose order matches the labels built above.
            viewModel.registerCustomer(
                findViewById<EditText>(R.id.phoneNumber).text.toString(),
                findViewById<EditText>(R.id.name).text.toString(),
                findViewById<EditText>(R.id.email).text.toString(),
                NewCustomerStatus.getAllStatus().get(
                    findViewById<AppCompatSpinner>(R.id.spinnerType).selectedItemPosition
                ).code
            )
        }
    }

    fun doLogin() {
    }

    override fun onDestroy() {
        // This cancels any request still in flight when the activity is torn down for good; the
        // retained view model keeps it across a configuration change.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

    /**
     * Home acts as Back, and the history item is consumed without any action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.history -> {
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
