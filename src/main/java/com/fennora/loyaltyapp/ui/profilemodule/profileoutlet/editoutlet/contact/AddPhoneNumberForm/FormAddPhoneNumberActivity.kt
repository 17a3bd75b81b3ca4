/*
 * Lets the user enter a phone number and pick one of four contact types from a spinner, then
 * passes both to the view model's doAddContact when the save button is tapped. The screen observes
 * three LiveData values from the view model: loading switches a progress indicator on the save
 * button, error puts a message under the phone field, and success shows a toast and closes the
 * screen. selectedType is written by the spinner's selection callback and read only at click time.
 * The view model is disposed in onDestroy only when the activity is finishing for good, not when
 * it is recreated.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.contact.AddPhoneNumberForm

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.profile.ContactOutletModel

class FormAddPhoneNumberActivity : LangActivity(), AdapterView.OnItemSelectedListener {
    private lateinit var viewModel: FormAddPhoneNumberViewModel

    /**
     * The spinner shows these strings as they are, and the chosen entry is sent unchanged as the
     * contact type, so the order here fixes which position maps to which type.
     */
    var type = arrayOf<String>("owner", "outlet", "helpdesk", "whatsapp")


    /**
     * Holds the type from the latest onItemSelected call and is read when the save button is
     * tapped.
     */
    var selectedType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_from_add_phone_number)
        supportActionBar?.run {
            setElevation(0f)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(getString(R.string.add_phonenumber))
        }
        // The factory is given the application context rather than the activity, so the view model
        // can outlive a recreated activity.
        viewModel = ViewModelProvider(
            this,
            FormAddphoneNumberViewModelFactory(applicationContext)
        ).get(FormAddPhoneNumberViewModel::class.java)


        val adapter: ArrayAdapter<*> = ArrayAdapter<Any?>(
            this, android.R.layout.simple_spinner_item, type
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val spinner = findViewById<Spinner>(R.id.mySpinner)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = this
        spinner.prompt = getString(R.string.type_phonenumber)
        spinner.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        // True shows a progress indicator with a loading label on the button, and false restores
        // the save label.
        viewModel.loading.observe(this) {
            if (it) {
                findViewById<MaterialButton>(R.id.btnAddPhone).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.btnAddPhone).showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }
            } else {
                findViewById<MaterialButton>(R.id.btnAddPhone).hideProgress(R.string.simpan)
            }
        }
        viewModel.error.observe(this) {
            if (it == null) return@observe
            // The old message is cleared first; the first contactPerson entry, when present, takes
            // priority over the general message.
            findViewById<TextInputLayout>(R.id.phoneNumberField).error = ""

            if (!it.data?.contactPerson.isNullOrEmpty())
                findViewById<TextInputLayout>(R.id.phoneNumberField).error =
                    it.data?.contactPerson?.get(0)
            // With no contact field errors the server message is shown instead. Converted generic
            // errors always take this path because their data is cleared.
            else findViewById<TextInputLayout>(R.id.phoneNumberField).error =
                it.message
        }
        // Only true closes the screen; the toast uses the application context so it stays visible
        // after finish.
        viewModel.success.observe(this) {
            if (it) {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.success_add_hp),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }

        // The body is built from the current text and selectedType at tap time; nothing is checked
        // locally, so the server's reply decides what error is shown.
        findViewById<MaterialButton>(R.id.btnAddPhone).setOnClickListener {
            viewModel.doAddContact(
                ContactOutletModel.Body(
                    findViewById<EditText>(R.id.phoneNumber).text.toString(),
                    selectedType
                )
            )
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // The history item is consumed without any action.
            R.id.history -> {
                true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

    /**
     * The position indexes type directly because the adapter was built from that same array.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedType = type[position]
    }

    override fun onDestroy() {
        // During rotation the view model survives, so a pending request keeps running and its
        // result reaches the new activity through LiveData.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

}
