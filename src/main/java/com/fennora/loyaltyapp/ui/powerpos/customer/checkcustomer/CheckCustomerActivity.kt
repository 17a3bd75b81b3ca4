/*
 * Lets the user look up a customer by phone number and then moves on to the matching screen.
 * Tapping the check button passes the phone field's text to CheckCustomerViewModel, whose loading,
 * result and error LiveData drive the rest. Loading swaps the button into a progress state, and a
 * result opens DetailPosCustomerActivity. An error either shows a dialog or opens
 * AddCustomerActivity prefilled with the typed number. Both navigation paths forward the cartId
 * extra unchanged and finish this activity, so Back does not return here.
 */
package com.fennora.loyaltyapp.ui.powerpos.customer.checkcustomer

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.powerpos.customer.addcustomer.AddCustomerActivity
import com.fennora.loyaltyapp.ui.powerpos.customer.detailcustomer.DetailPosCustomerActivity

class CheckCustomerActivity : LangActivity() {
    private lateinit var viewModel: CheckCustomerViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_customer)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        findViewById<MaterialToolbar>(R.id.toolbar).elevation = 0F
        supportActionBar?.elevation = 0F
        // The factory gets a context built from this activity's current configuration, so strings
        // the view model reads from resources follow that configuration.
        val factory = CheckCustomerViewModelFactory(applicationContext.createConfigurationContext(resources.configuration))
        viewModel = ViewModelProvider(this, factory).get(CheckCustomerViewModel::class.java)
        // May be null when the launching intent has no cartId; it is passed on as is to whichever
        // screen opens next.
        val cartId = intent.getStringExtra("cartId")

        viewModel.error.observe(this) {
            if (it == null) {
                return@observe
            }
            // Only an error named exactly "Bad Request" keeps the user here with a dialog; every
            // other error, including the fallback ones the view model builds when parsing fails,
            // sends the user to the add-customer screen.
            if (it.name == "Bad Request") {
                val mDialog = MaterialDialog(this)
                mDialog.title(R.string.gagal)
                mDialog.message(text = it.message)
                mDialog.show()
            } else {
                val intent = Intent(applicationContext, AddCustomerActivity::class.java)
                // The number is read from the field when the error arrives, not when the request
                // was sent.
                intent.putExtra("number", findViewById<EditText>(R.id.textPhone).text.toString())
                intent.putExtra("cartId", cartId)
                startActivity(intent)
                finish()
            }
        }
        // The view model posts a result only for responses with status 200, so reaching here means
        // the check returned that status; its data field becomes the id extra.
        viewModel.result.observe(this) {
            val intent = Intent(applicationContext, DetailPosCustomerActivity::class.java)
            intent.putExtra("id", it.data)
            intent.putExtra("cartId", cartId)
            startActivity(intent)
            finish()
        }
        viewModel.loading.observe(this) {
            if (it) {
                findViewById<MaterialButton>(R.id.btnCheck).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.btnCheck).showProgress {
                    buttonTextRes = R.string.login_loading_text
                    progressColor = Color.WHITE
                }
            } else {
                findViewById<MaterialButton>(R.id.btnCheck).hideProgress(R.string.cek_customer)
            }
        }

        findViewById<MaterialButton>(R.id.btnCheck).setOnClickListener {
            doCheckPhoneCustomer()
        }

    }

    fun doCheckPhoneCustomer() {
        viewModel.checkPhoneCustomer(findViewById<EditText>(R.id.textPhone).text.toString())
    }

    override fun onDestroy() {
        // Disposing here cancels a check still in flight when the screen is destroyed for good,
        // not when it is recreated for a configuration change.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.history -> true
            else -> super.onOptionsItemSelected(item)
        }

}
