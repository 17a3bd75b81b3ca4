/*
 * Lets the user pick a bank or e-wallet and submit an account number and holder name for it. The
 * "type" extra switches the labels between bank and e-wallet wording and is passed to
 * SelectBankFlipActivity. That screen's parcelable "result" comes back through onActivityResult
 * into the view model's bank. The activity watches four LiveData streams from AddBankViewModel:
 * the chosen bank fills the name label, loading shows or hides a progress dialog, a success
 * response opens a dialog that closes the screen, and an error opens a failure dialog. Saving
 * calls addBank only after a bank has been chosen.
 */
package com.fennora.loyaltyapp.ui.flip.addbank

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.flip.BankMasterModel
import com.fennora.loyaltyapp.ui.flip.addbank.selectbank.SelectBankFlipActivity

class AddBankActivity : LangActivity() {
    private lateinit var viewModel: AddBankViewModel
    /**
     * Request code that onActivityResult checks; a result with any other code, or without
     * RESULT_OK, is ignored.
     */
    val REQUEST_RESULT_ADD_BANK = 1
    /**
     * Holds the progress dialog created by the last true loading value, so that the next false
     * value can dismiss it.
     */
    var dialog: ProgressDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_bank)
        val type = intent.getStringExtra("type")
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // Any other type, including a missing extra, gets the e-wallet wording for the title, the
        // picker label and the number hint.
        if (type == "Bank") {
            supportActionBar?.title = resources.getString(R.string.add_bank)
            this.findViewById<TextView>(R.id.textView43).text =
                resources.getString(R.string.select_bank)
            findViewById<TextView>(R.id.namaBank).text =
                resources.getString(R.string.null_bank)
            findViewById<TextInputLayout>(R.id.textInputLayoutRekening).hint =
                resources.getString(R.string.nomer_rekening)
        } else {
            supportActionBar?.title = resources.getString(R.string.add_ewallet)
            this.findViewById<TextView>(R.id.textView43).text =
                resources.getString(R.string.select_ewallet)
            findViewById<TextView>(R.id.namaBank).text =
                resources.getString(R.string.null_ewallet)
            findViewById<TextInputLayout>(R.id.textInputLayoutRekening).hint =
                resources.getString(R.string.ewallet_number)
        }

        // Use the ViewModel Factory
        viewModel = ViewModelProvider(
            this,
            AddBankViewModelFactory(applicationContext)
        ).get(AddBankViewModel::class.java)

        findViewById<ConstraintLayout>(R.id.layoutAddBank).setOnClickListener {
            // The same type is forwarded so the selection screen lists the matching kind of
            // entries.
            val intent = Intent(applicationContext, SelectBankFlipActivity::class.java)
            intent.putExtra("type", type)
            startActivityForResult(intent, REQUEST_RESULT_ADD_BANK)
        }

        // The bank value lives in the view model, so after a configuration change this observer
        // fills the label again with the earlier choice.
        viewModel.bank.observe(this) {
            this.findViewById<TextView>(R.id.namaBank).text = it.name
        }

        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                // Show the loading UI
                dialog = ProgressDialog.show(
                    this,
                    "",
                    getString(R.string.loading),
                    true
                )
            } else {
                // Hide the loading UI
                dialog?.dismiss()
            }
        }

        // A null result is skipped. Otherwise the dialog's only button finishes the activity, so a
        // successful save always leaves this screen.
        viewModel.resultBase.observe(this) { result ->
            if (result == null) {
                return@observe
            }

            val builder = AlertDialog.Builder(this)
            //set title for alert dialog
            builder.setTitle(getString(R.string.success))
            //set message for alert dialog
            builder.setMessage(result.message)

            //performing positive action
            builder.setPositiveButton(R.string.yes) { _, _ ->
                finish()
            }
            builder.show()
        }

        viewModel.error.observe(this) { error ->
            if (error == null) {
                return@observe
            }
            // A validation message for the number field comes first, and only its first entry is
            // shown. Otherwise the error's general message is used.
            if (error?.errors?.validation?.number != null && error.errors.validation.number.isNotEmpty()) {
                MaterialDialog(this).show {
                    title(
                        R.string.gagal
                    )
                    message(text = error.errors.validation.number[0])
                }
            } else {
                MaterialDialog(this).show {
                    title(
                        R.string.gagal
                    )
                    message(text = error!!.message)
                }
            }
        }

        findViewById<MaterialButton>(R.id.btnSave).setOnClickListener {
            // The id, number and holder are sent as typed, with no local checks. Without a
            // selected bank, a toast with the "no bank" text is shown and nothing is sent.
            if (viewModel.bank.value != null) {
                viewModel.addBank(
                    viewModel.bank.value?.id ?: "",
                    findViewById<EditText>(R.id.textRekening).text.toString(),
                    findViewById<EditText>(R.id.textNama).text.toString()
                )
            } else {
                Toast.makeText(
                    this,
                    resources.getString(R.string.null_bank),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_RESULT_ADD_BANK && resultCode == RESULT_OK) {
            // The picked entry arrives as a parcelable extra named "result". If it is missing, the
            // current choice stays unchanged.
            val selectedBank = data?.getParcelableExtra<BankMasterModel.Data?>(
                "result"
            )
            if (selectedBank != null) {
                viewModel.setBank(selectedBank)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // The history item is consumed here and does nothing.
            R.id.history -> {
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // Disposing before super cancels any pending addBank call, so its callbacks do not reach
        // this screen once it is destroyed for good; a configuration change keeps it running.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
