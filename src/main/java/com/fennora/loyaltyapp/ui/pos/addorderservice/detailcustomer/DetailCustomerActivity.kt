/*
 * Shows one customer's details and lets the operator pick a vehicle, an address and a service
 * category before starting a new service order. The activity observes view-model LiveData: result
 * fills the header and both lists, list fills the category spinner, and the two selection streams
 * decide which row each adapter highlights. The customer may arrive as the "data" parcelable extra
 * and is reloaded by the "id" extra on every resume, and each emission of result builds new
 * adapters and registers the selection and list observers again. The save button checks all three
 * choices, then packs them with empty and zero values for the remaining fields into a
 * BookingModelNew.Data sent to ServiceActivityNew.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.detailcustomer

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.BookingModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.PhoneCheckModel
import com.fennora.loyaltyapp.ui.NoScrollLinearManager
import com.fennora.loyaltyapp.ui.pos.addorderservice.addaddress.AddAddressActivity
import com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle.AddVehicleActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.ServiceActivityNew
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DetailCustomerActivity : LangActivity() {
    /**
     * Built in onCreate before anything reads it; onResume and onDestroy both depend on it being
     * initialised.
     */
    lateinit var viewModel: DetailCustomerViewModel

    /**
     * Holds the id of the highlighted address, or an empty string when none is selected; only the
     * selection observer changes it.
     */
    private var idAddress = ""
    private var idVehicle = ""
    /**
     * Holds only the categories whose service is on, in spinner order, so the spinner's selected
     * position indexes this list directly when saving.
     */
    private var catFilter: List<CategoryWhenService> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crm_detail_customer)
        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = ""
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        viewModel = ViewModelProvider(
            this,
            DetailCustomerViewModelFactory(applicationContext)
        )[DetailCustomerViewModel::class.java]

        // Runs on every emission of result, including each reload triggered from onResume.
        viewModel.result.observe(this) {
            bindCustomer(it)
        }

        // The extra is optional; without it the screen stays empty until loadCustomer in onResume
        // delivers a customer.
        val customer = intent.getParcelableExtra<PhoneCheckModel.Data>("data")
        customer?.let {
            viewModel.setData(it)
        }

        // The button does nothing until result holds a customer, because the id passed on comes
        // from its current value.
        findViewById<Button>(R.id.btnTambahKendaraan).setOnClickListener {
            viewModel.result.value?.let {
                startActivity(Intent(applicationContext, AddVehicleActivity::class.java).apply {
                    putExtra("customerId", it.id)
                })
            }
        }
        findViewById<Button>(R.id.btnTambahAddress).setOnClickListener {
            viewModel.result.value?.let {
                startActivity(Intent(applicationContext, AddAddressActivity::class.java).apply {
                    putExtra("customerId", it.id)
                })
            }
        }

        // The list observer is registered in bindCustomer, but a category value that arrives first
        // is still delivered then, since LiveData hands its latest value to a new observer.
        viewModel.loadList()
    }

    private fun bindCustomer(it: PhoneCheckModel.Data) {
        findViewById<TextView>(R.id.textNama).setText(it.name)
        findViewById<TextView>(R.id.textEmail).setText(it.email)
        findViewById<TextView>(R.id.textPhone).setText(it.phoneNumber.toString())
        // Avatar shows the initials of at most the first two words of the name
        findViewById<TextView>(R.id.textAvatar).text = it.name?.trim()?.split(" ")
            ?.map { s -> if (s.isNotEmpty()) s[0].uppercaseChar() else "" }
            ?.joinToString(separator = "", prefix = "", limit = 2, truncated = "") ?: ""
        // Both lists get a NoScrollLinearManager with scrolling disabled, and nested scrolling is
        // switched off.
        findViewById<RecyclerView>(R.id.categoryR).layoutManager = NoScrollLinearManager(this)
        (findViewById<RecyclerView>(R.id.categoryR).layoutManager as NoScrollLinearManager).disableScrolling()
        findViewById<RecyclerView>(R.id.categoryR).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.addressR).layoutManager = NoScrollLinearManager(this)
        (findViewById<RecyclerView>(R.id.addressR).layoutManager as NoScrollLinearManager).disableScrolling()
        findViewById<RecyclerView>(R.id.addressR).isNestedScrollingEnabled = false


        val adt = DetailAdapter(it.vehicles, this)
        // Clicks only report to the view model; the selectedVehicle observer below is the one
        // place that changes the highlight.
        adt.onItemClick = { x ->
            viewModel.setSelectedVehicle(x)
        }
        findViewById<RecyclerView>(R.id.categoryR).adapter = adt

        val adtAddress = AddressAdapter(it.addresses, this)
        adtAddress.onItemClick = { x ->
            viewModel.setSelectedAddress(x)
        }
        findViewById<RecyclerView>(R.id.addressR).adapter = adtAddress

        // Selecting the already selected item clears the selection
        viewModel.selectedAddress.observe(this) { x ->
            if (adtAddress.selected?.id == x.id) {
                adtAddress.selected = null
                idAddress = ""
            } else {
                adtAddress.selected = x
                idAddress = x.id
            }
            // The whole list is redrawn so that a previously highlighted row also loses its mark.
            // For example, tapping A selects it, tapping A again clears it, and tapping B then
            // moves the selection to B.
            adtAddress.notifyDataSetChanged()
        }

        viewModel.selectedVehicle.observe(this) { x ->
            if (adt.selected?.id == x.id) {
                adt.selected = null
                idVehicle = ""
            } else {
                adt.selected = x
                idVehicle = x.id
            }
            adt.notifyDataSetChanged()
        }

        viewModel.list.observe(this) { x ->
            catFilter = x.entries.map {
                // Each value must be a map; a missing "category" or "categoryString" makes the !!
                // throw. isServiceOn becomes true only for the text "true" in any letter case,
                // while a missing value gives false.
                val v = it.value as Map<*, *>
                CategoryWhenService(
                    it.key,
                    v["category"]!! as String,
                    v["categoryString"]!! as String,
                    (v["isServiceOn"] as String?).toBoolean()
                )
            }.filter { it.isServiceOn }
            // Entries show categoryString in catFilter order, which keeps selectedItemPosition
            // aligned with catFilter.
            val sp: Spinner = findViewById(R.id.spinnerCategory)
            val spinnerArrayAdapter = ArrayAdapter(this, R.layout.spinner_item, catFilter.map { it.categoryString }.toTypedArray())
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            sp.adapter = spinnerArrayAdapter

        }

        findViewById<Button>(R.id.btnSimpan).setOnClickListener {
            // Checks run in the order vehicle, address, category; the first one missing shows its
            // message and stops the save.
            if (adt.selected == null) {
                Toast.makeText(this, "Belum Memilih Kendaraan", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (adtAddress.selected == null) {
                Toast.makeText(this, "Belum Memilih Alamat", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // selectedItem is null when the spinner has no entries, which happens when no category
            // has its service on.
            if (findViewById<Spinner>(R.id.spinnerCategory).selectedItem == null  || findViewById<Spinner>(R.id.spinnerCategory).selectedItem == ""){
                Toast.makeText(this, "Belum Memilih Kategori Service", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val intent = Intent(applicationContext, ServiceActivityNew::class.java)
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(Date())
            // result.value is non-null here, because the adapters and this listener only exist
            // after bindCustomer ran on a value. The booking gets id "-1" and a purchase progress
            // of "newAdd"/"Baru" that allows only "newAdd". The selected vehicle, category and
            // address are taken at the moment of the tap.
            intent.putExtra("customerData", BookingModelNew.Data(
                "-1",
                BookingModelNew.Customer(viewModel.result.value!!.id, viewModel.result.value!!.name, viewModel.result.value!!.phoneNumber),
                adt.selected , "", "", catFilter[findViewById<Spinner>(R.id.spinnerCategory).selectedItemPosition].category,
                "",
                "",
                "",
                ArrayList(),
                0,0,0,0,0,
                BookingModelNew.PurchaseProgress("", "newAdd", "Baru", "", "", BookingModelNew.AllowedAction(listOf("newAdd"), ArrayList())), ArrayList(),
                "", "", "", "", ArrayList(), "", "", "", adtAddress.selected,
                BookingModelNew.ActiveReview(0F, "")
            ))
            startActivity(intent)
        }
    }

    /**
     * One entry of the category map, keyed by its map key, with the label shown in the spinner.
     */
    data class CategoryWhenService(
        val id: String,
        val category: String,
        val categoryString: String,
        val isServiceOn: Boolean
    )

    object Model {

        data class Category(
            val id: String?,
            val title: String,
            val bg: Int,
            val img: Int
        )

        data class Detail(
            val id: String?,
            val name: String,
            val value: String
        )
    }

    private val AKUMULASI = "AKUMULASI"

    private val KUOTA = "KUOTA"

    private val USER_OUTLET = "user"

    private val JAM_OPERASIONAL  = "operasional"

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.history -> {

                true
            }
            // Up navigation behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // The "id" extra is required, and the !! throws without it. Because the customer is
        // reloaded on every resume, vehicles or addresses added in AddVehicleActivity or
        // AddAddressActivity can show up when the user returns.
        val id = intent.getStringExtra("id")!!
        viewModel.loadCustomer(id)
        super.onResume()
    }

    override fun onDestroy() {
        // The view model is disposed before the framework tears the activity down, unless it is
        // kept for a configuration change.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

}
