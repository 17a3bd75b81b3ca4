/*
 * Shows one customer's details, fetched by the id passed in the launching intent, and lets the
 * user continue to a purchase. The view model loads the record and publishes it through LiveData,
 * and the observer here fills the form fields, the name label and an initials avatar from it. The
 * save button starts PurchasePosActivity with the incoming cart id and whatever phone number the
 * field holds at that moment. The view model is built through a factory with the application
 * context, and is disposed only when the activity is really finishing.
 */
package com.fennora.loyaltyapp.ui.powerpos.customer.detailcustomer

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.powerpos.purchase.PurchasePosActivity

class DetailPosCustomerActivity : LangActivity() {

    private lateinit var viewModel: DetailPosCustomerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pos_detail_customer)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true) //for back button
        supportActionBar?.setDisplayHomeAsUpEnabled(true) //for back button
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = "Info Kustomer"

        actionBar?.setHomeButtonEnabled(true) //for back button
        actionBar?.setDisplayShowHomeEnabled(true)

        val id = intent.getStringExtra("id")
        val cartId = intent.getStringExtra("cartId")

        // ViewModelProvider hands back the same retained instance after a rotation, but this
        // onCreate still calls loadDetail each time, so a rotation fetches the detail again. With
        // no id extra, nothing is loaded and the fields stay empty.
        viewModel = ViewModelProvider(this, DetailPosCustomerViewModelFactory(applicationContext)).get(DetailPosCustomerViewModel::class.java)
        id?.let {
            viewModel.loadDetail(it)
        }

        // LiveData replays its latest value when the observer attaches again, so a recreated
        // activity is refilled straight away, before any new response arrives.
        viewModel.customer.observe(this, Observer {
            findViewById<EditText>(R.id.name).setText(it.name)
            findViewById<EditText>(R.id.phoneNumber).setText(it.phoneNumber)
            findViewById<EditText>(R.id.email).setText(it.email)
            findViewById<EditText>(R.id.address).setText(it.address)
            findViewById<TextView>(R.id.textNama).text = it.name


            // Avatar shows the upper-cased initials of the first two words of the name
            val result = it.name?.let { fullName ->
                val parts = fullName.trim().split(" ")
                // Each word of the trimmed name becomes its upper-cased first letter, and
                // joinToString keeps only the first two. For example, "anna maria lee" gives "AML"
                // and then "AM". Consecutive spaces produce empty words that count toward the two,
                // so "anna  lee" gives just "A".
                val initials = parts.map { p -> p.firstOrNull()?.uppercaseChar() ?: "" }
                initials.joinToString("", limit = 2, truncated = "")
            } ?: ""


            findViewById<TextView>(R.id.textAvatar).text = result
        })


        findViewById<Button>(R.id.btnSimpan).setOnClickListener {
            val intent = Intent(this, PurchasePosActivity::class.java).apply {
                putExtra("cartId", cartId)
                // The phone number is read from the field at tap time, so any edit the user made
                // is what gets passed on. The cartId may be null if the intent had none.
                putExtra("phone", findViewById<EditText>(R.id.phoneNumber).text.toString())
            }
            startActivity(intent)
        }


    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The action bar's up arrow behaves like the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.item_edit -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // This check skips rotations, so the retained view model's request survives them. It also
        // means disposal relies on this call, since the view model does not clean up on its own.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }


}
