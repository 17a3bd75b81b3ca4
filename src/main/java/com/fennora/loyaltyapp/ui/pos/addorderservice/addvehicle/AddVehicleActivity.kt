/*
 * Lets a user pick a vehicle in three dependent steps (type, then brand, then model), each from a
 * bottom sheet filled by AddVehicleViewModel. Types load when the screen is created. Choosing a
 * type clears any brand and model and loads that type's brands, and choosing a brand loads models
 * for the type and brand pair. The chosen items live in this activity's fields, while the fetched
 * lists live in the view model's LiveData, so a sheet opens only after its list has arrived. The
 * continue button passes the customer id and the chosen model id on to AddInfoVehicleActivity.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.vehicle.BrandModelPos
import com.fennora.loyaltyapp.retrofit.model.Pos.vehicle.TypeModelPos
import com.fennora.loyaltyapp.retrofit.model.Pos.vehicle.VehicleModelPos
import com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle2.AddInfoVehicleActivity
import com.fennora.loyaltyapp.ui.pos.addorderservice.detailcustomer.DetailCustomerActivity

class AddVehicleActivity : LangActivity() {

    private lateinit var viewModel: AddVehicleViewModel
    /**
     * These are the current selections, and each later step depends on the earlier ones: picking a
     * new type resets brand and vehicleModel to null.
     */
    var type: TypeModelPos.Data? = null
    var brand: BrandModelPos.Data? = null

    var vehicleModel: VehicleModelPos.Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pos_add_kendaraan)
        val myToolbar: MaterialToolbar = findViewById(R.id.toolbar)
        setSupportActionBar(myToolbar)
        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.edit_kustomer)

        // ViewModelProvider keeps the same instance across configuration changes, so the factory
        // gets the application context rather than this activity.
        val viewModelFactory = AddVehicleViewModelFactory(applicationContext)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AddVehicleViewModel::class.java)

        // A null value is ignored. A result sends its phone number as the "id" extra to the
        // customer detail screen and finishes this one, so going back does not return here.
        viewModel.result.observe(this, androidx.lifecycle.Observer {

            if (it == null){
                return@Observer
            }

            val intent = Intent(applicationContext, DetailCustomerActivity::class.java)
            intent.putExtra("id", it.data.phoneNumber)
            startActivity(intent)
            finish()

        })

        viewModel.loadingTypes.observe(this, androidx.lifecycle.Observer {
            if (it){
                findViewById<ProgressBar>(R.id.pTypeId).visibility  = View.VISIBLE
            }
            else{
                findViewById<ProgressBar>(R.id.pTypeId).visibility  = View.GONE
            }
        })

        viewModel.loadingBrands.observe(this, androidx.lifecycle.Observer {
            if (it){
                findViewById<ProgressBar>(R.id.pBrandId).visibility  = View.VISIBLE
            }
            else{
                findViewById<ProgressBar>(R.id.pBrandId).visibility  = View.GONE
            }
        })

        viewModel.loading.observe(this, androidx.lifecycle.Observer {

        })

        // Both a focus listener and a click listener are needed. The first tap on an unfocused
        // EditText only gives it focus and fires no click, while later taps on the already focused
        // field fire only the click.
        findViewById<EditText>(R.id.typeId).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    openType()
                }
            }
        findViewById<EditText>(R.id.typeId).setOnClickListener {
            openType()
        }

        findViewById<EditText>(R.id.brandId).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    openBrand()
                }
            }
        findViewById<EditText>(R.id.vehicleModelId).setOnClickListener {
            openModels()
        }
        findViewById<EditText>(R.id.vehicleModelId).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    openModels()
                }
            }
        findViewById<EditText>(R.id.typeId).clearFocus()

        findViewById<EditText>(R.id.brandId).setOnClickListener {
            openBrand()
        }

        // This starts the chain, and until types arrive, tapping the type field opens nothing.
        viewModel.loadTypes()

        // This may be null if the caller omitted the extra, and it is then forwarded unchanged to
        // the next screen.
        val customerId = intent.getStringExtra("customerId")

        Log.d("trx", customerId.toString())

        findViewById<MaterialButton>(R.id.btnContinue).setOnClickListener {

            // The button does nothing until a model has been picked from the models sheet.
            vehicleModel?.let {
                val intent = Intent(applicationContext, AddInfoVehicleActivity::class.java)
                intent.putExtra("customerId", customerId)
                intent.putExtra("vehicleModelId", it.id)
                startActivity(intent)
            }
        }

    }

    /**
     * Models are requested only when both type and brand are set, so the non-null assertions
     * cannot fail here.
     */
    fun checkModels() {

        if (type != null && brand != null) {
            viewModel.loadModels(type!!.id, brand!!.id)
        }
    }

    /**
     * The sheet is shown only if types have loaded. Picking a type clears the brand and model, in
     * both the fields and the text boxes, because they belonged to the previous type. The new type
     * is stored before loadBrands so that type!! holds.
     */
    fun openType() {
        val data = viewModel.types.value
        if (data != null) {
            val bottomSheetDialog = TypeBottom(data.data)
            bottomSheetDialog.onItemClick = {
                findViewById<EditText>(R.id.typeId).setText(it.name)
                type = it
                brand = null
                vehicleModel = null
                findViewById<EditText>(R.id.brandId).setText("")
                findViewById<EditText>(R.id.vehicleModelId).setText("")
                viewModel.loadBrands(type!!.id)

            }
            bottomSheetDialog.show(supportFragmentManager, "ActionBottomDialog")
        }
    }

    /**
     * The brands list is filled only by loadBrands, which openType calls right after setting type.
     * So type is non-null whenever this sheet can open, and type!! holds.
     */
    fun openBrand() {
        val data = viewModel.brands.value
        if (data != null) {
            val bottomSheetDialog = BrandBottom(data.data)
            bottomSheetDialog.onItemClick = {
                findViewById<EditText>(R.id.brandId).setText(it.name)
                brand = it
                viewModel.loadModels(type!!.id, brand!!.id)
            }
            bottomSheetDialog.show(supportFragmentManager, "ActionBottomDialog")
        }
    }

    /**
     * Selecting a model only records it and shows its name. That stored value is what the continue
     * button reads.
     */
    fun openModels() {
        val data = viewModel.models.value
        if (data != null) {
            val bottomSheetDialog = VehicleBottom(data.data)
            bottomSheetDialog.onItemClick = {
                findViewById<EditText>(R.id.vehicleModelId).setText(it.name)
                vehicleModel = it


            }
            bottomSheetDialog.show(supportFragmentManager, "ActionBottomDialog")
        }
    }

    /**
     * Stops the view model's pending fetches before the screen goes away for good; a configuration
     * change keeps the retained view model running.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
    /**
     * The toolbar's home arrow behaves like the back button, and unknown ids fall through to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.history -> {

                return true
            }
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
