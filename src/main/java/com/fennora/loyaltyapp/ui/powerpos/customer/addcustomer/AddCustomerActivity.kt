/*
 * Collects a new customer's phone number, name, email and address, sends them through
 * AddCustomerViewModel, and opens the customer detail screen once the customer is created.
 * onCreate wires three observers before the save button. The loading observer turns the button
 * into a spinner. The error observer puts server messages under the matching fields. The result
 * observer forwards the new customer's id, plus the cart id this screen received, to
 * DetailPosCustomerActivity. The view model's subscriptions are disposed only when the activity is
 * really finishing, not on a configuration change.
 */
package com.fennora.loyaltyapp.ui.powerpos.customer.addcustomer

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText

import androidx.lifecycle.ViewModelProvider

import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.powerpos.customer.detailcustomer.DetailPosCustomerActivity

class AddCustomerActivity : LangActivity() {
    private lateinit var viewModel: AddCustomerViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_customer)

        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.add_customer)

        // The factory gets a context built from this activity's current configuration, so strings
        // the view model resolves use the same configuration as this screen.
        viewModel = ViewModelProvider(
            this,
            AddCustomerViewModelFactory(applicationContext.createConfigurationContext(resources.configuration))
        )[AddCustomerViewModel::class.java]

        // cartId is never used here; it is only passed on to the detail screen, and may be null if
        // the caller left it out.
        val cartId = intent.getStringExtra("cartId")
        val number = intent.getStringExtra("number")
        findViewById<EditText>(R.id.phoneNumber).setText(number)

        viewModel.error.observe(this) {
            it?.let {
                val msg = it.data
                // Only the first message of each field's list is shown; empty or missing lists
                // leave that field's error untouched.
                if (msg?.phoneNumber?.isNotEmpty() == true) {
                    findViewById<TextInputLayout>(R.id.fieldphoneNumber).error = msg.phoneNumber[0]
                }
                if (msg?.name?.isNotEmpty() == true) {
                    findViewById<EditText>(R.id.name).error = msg.name[0]
                }
                if (msg?.email?.isNotEmpty() == true) {
                    findViewById<EditText>(R.id.email).error = msg.email[0]
                }
                // A general message with no per-field entries is shown under the phone field
                // instead.
                if(it.isEmpty()){
                    findViewById<TextInputLayout>(R.id.fieldphoneNumber).error = it.message
                }

            }
        }
        viewModel.loading.observe(this) {
            if (it) {
                findViewById<MaterialButton>(R.id.btnSimpan).apply {
                    // The text-change animator is attached before showProgress so the swap between
                    // label and loading text animates.
                    this.attachTextChangeAnimator()
                    this.showProgress {
                        buttonTextRes = R.string.login_loading_text
                        progressColor = Color.WHITE
                    }
                }
            } else {
                findViewById<MaterialButton>(R.id.btnSimpan).apply {
                    this.hideProgress(R.string.simpan)
                }
            }
        }
        viewModel.result.observe(this) {
            it?.let { res ->
                val intent =
                    Intent(/* packageContext = */ applicationContext, DetailPosCustomerActivity::class.java)
                intent.putExtra("id", res.data.id)
                intent.putExtra("cartId", cartId)
                startActivity(intent)
                // Finishing removes the form from the back stack, so going back from the detail
                // screen skips it.
                finish()
            }
        }

        findViewById<MaterialButton>(R.id.btnSimpan).setOnClickListener {
            viewModel.addCustomer(
                findViewById<EditText>(R.id.phoneNumber).text.toString(),
                findViewById<EditText>(R.id.name).text.toString(),
                findViewById<EditText>(R.id.email).text.toString(),
                findViewById<EditText>(R.id.address).text.toString()
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    }

    override fun onDestroy() {
        // On rotation the retained view model outlives this instance, and disposing would cancel a
        // request whose result the recreated activity still observes.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

}
