/*
 * Shows the details of one loan passed in the launching intent and lets the user submit a
 * repayment amount through AddViewModel. A button click reads the typed total and calls doActions.
 * The view model's loading, result and error LiveData then drive the button's progress state and a
 * success or failure dialog. A success dialog closes the screen when it is dismissed. The view
 * model's disposables are released only when the activity ends for good, not on a configuration
 * change.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.bayar

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.ktp.LoadInquiriModel
import com.fennora.loyaltyapp.utils.Utils

class AddActivity : LangActivity() {
    var picker: DatePickerDialog? = null
    private lateinit var viewModel : AddViewModel
    var email : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_talangan_bayar)
        // show back arrow button
        supportActionBar?.setElevation(0f)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.upgrade_akun)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        // init viewModel
        viewModel = ViewModelProvider(this, AddViewModelFactory(applicationContext.createConfigurationContext(resources.configuration))).get(AddViewModel::class.java)

        // Null when the intent has no "data" extra; then every field keeps its layout default and
        // the button click does nothing.
        val loan = intent.getParcelableExtra<LoadInquiriModel.Loans>("data")

        loan?.let {
            this.findViewById<TextView>(R.id.loandId).text = it.loanId
        }
        loan?.let {
            this.findViewById<TextView>(R.id.loandOutAmt).text = Utils.getThousandFormat(it.loanOutAmt)
        }
        loan?.let {
            this.findViewById<TextView>(R.id.loanIntRate).text = Utils.getThousandFormat(it.loanIntRate)
        }
        loan?.let {
            this.findViewById<TextView>(R.id.loanIntOutAmt).text = Utils.getThousandFormat(it.loanIntOutAmt)
        }
        loan?.let {
            this.findViewById<TextView>(R.id.invoiceNo).text = it.invoiceInfo.invoiceNo
        }
        loan?.let {
            this.findViewById<TextView>(R.id.invoiceDate).text = it.invoiceInfo.invoiceDate
        }
        // subscribe the livedata
        viewModel.loading.observe(this, Observer {
            // LiveData redelivers its latest value to a new observer, so after a rotation the
            // spinner is shown again if a request is still running.
            if (it){
                findViewById<MaterialButton>(R.id.editBtn).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.editBtn).showProgress() {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }

            }
            else{
                // Restores the submit label whenever a request finishes, whether it succeeded or
                // failed.
                findViewById<MaterialButton>(R.id.editBtn).hideProgress(R.string.ajukan_talangan)
            }
        })
        PreferencesHelper(this)
        viewModel.result.observe(this, Observer {
            // Only the code "000" counts as success; any other code shows the server message under
            // the failure title and leaves the screen open for another try.
            if (it.responseCode=="000"){
                val dialog = MaterialDialog(this)
                dialog.title(R.string.success)
                dialog.message(text = it.responseMsg)
                // finish runs on any dismissal of the success dialog, so the user leaves the
                // screen after a successful repayment.
                dialog.onDismiss { finish() }
                dialog.show()
            } else{
                val dialog = MaterialDialog(this)
                dialog.title(R.string.gagal)
                dialog.message(text = it.responseMsg)
                dialog.show()
            }
        })
        // A failed call, such as a network failure, shows the failure title alone.
        viewModel.error.observe(this, Observer {
            val dialog = MaterialDialog(this)
            dialog.title(R.string.gagal)
            dialog.show()
        })
        findViewById<MaterialButton>(R.id.editBtn).setOnClickListener {
            loan?.let {
                // Empty, non-numeric or out-of-range input gives null and is sent as 0; for
                // example "1500" sends 1500 and "abc" sends 0.
                val total = this.findViewById<EditText>(R.id.totalBayar).text.toString().toIntOrNull()
                viewModel.doActions(it, total?:0)
            }
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home ->{
                onBackPressed()
                true
            }
            // The history item is consumed here without any further action.
            R.id.history -> true

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // A rotation keeps the same view model, so its pending request must survive; disposing
        // here would drop the subscription, and loading would never be reset.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

    /**
     * Shows the first message of the list as the field's error, or clears the error when the list
     * is null or empty.
     */
    fun TextInputLayout.loadError(listError: List<String>?){
        if (listError==null)this.error=""
        else{
            if (listError.isNotEmpty())this.error=listError[0]
            else this.error=""
        }
    }
}
