/*
 * Screen that takes a phone number, asks PhoneCheckViewModel to look it up, and routes on the
 * outcome. A button click sends the typed text to checkPhoneCustomer, and the loading feed
 * switches the button between its progress and idle states. A result opens the customer detail
 * screen. An error either shows a dialog with the first phone-number message or opens new-customer
 * registration. Both navigation paths finish this screen.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.PhoneCheck

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.pos.addorderservice.NewCustomer.NewCustomerActivity
import com.fennora.loyaltyapp.ui.pos.addorderservice.detailcustomer.DetailCustomerActivity

class PhoneCheckActivity : LangActivity() {
    private lateinit var viewModel : PhoneCheckViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pos_phone_check)
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<MaterialToolbar>(R.id.toolbar).elevation = 0F
        supportActionBar?.elevation = 0F

        // The factory gets a context built from this activity's resources configuration, so the
        // strings the view model resolves follow that configuration.
        viewModel = ViewModelProvider(
            this,
            PhoneCheckViewModelFactory(applicationContext.createConfigurationContext(resources.configuration))
        ).get(PhoneCheckViewModel::class.java)

        viewModel.error.observe(this, Observer {
            // A null error value has nothing to show, so it is ignored.
            if (it==null) return@Observer

            // A non-empty phoneNumber list shows its first message in a dialog. Any other error
            // leads to registration, including one whose data the view model set to null.
            if (!it.data?.phoneNumber.isNullOrEmpty()){
                MaterialDialog(this).show{
                    title(res = R.string.gagal)
                    message(text = it.data?.phoneNumber?.get(0))
                }
            }else{
                val moveIntent = Intent(applicationContext, NewCustomerActivity::class.java)
                // The number is read from the field again here, so it is whatever the field holds
                // when the error arrives.
                moveIntent.putExtra("number",findViewById<EditText>(R.id.textPhone).text.toString())
                startActivity(moveIntent)
                finish()
            }

        })

        viewModel.result.observe(this, Observer {
            val moveIntent = Intent(applicationContext, DetailCustomerActivity::class.java)
            // The detail screen gets the returned phone number as its id extra, plus the whole
            // data object.
            moveIntent.putExtra("id",it.data.phoneNumber)
            moveIntent.putExtra("data",it.data)
            startActivity(moveIntent)
            finish()
        })

        viewModel.loading.observe(this, Observer {
            if (it){
                // The animator is attached each time loading turns on, before showProgress swaps
                // in the loading label.
                findViewById<MaterialButton>(R.id.btnCheck).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.btnCheck).showProgress {
                    buttonTextRes = R.string.login_loading_text
                    progressColor = Color.WHITE
                }
            }else{
                // hideProgress restores the idle label.
                findViewById<MaterialButton>(R.id.btnCheck).hideProgress(R.string.cek_customer)
            }

        })

        findViewById<MaterialButton>(R.id.btnCheck).setOnClickListener {
            doCheckPhoneCustomer()
        }
    }

    fun doCheckPhoneCustomer(){
        viewModel.checkPhoneCustomer(findViewById<EditText>(R.id.textPhone).text.toString())
    }

    override fun onDestroy() {
        // When the screen is closing for good, disposing before super cancels a pending request so
        // its callbacks stop updating this screen.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            // Respond to the action bar's Up/Home button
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
}
