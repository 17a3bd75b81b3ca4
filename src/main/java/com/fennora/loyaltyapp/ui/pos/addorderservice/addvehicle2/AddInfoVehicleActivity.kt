/*
 * Collects a customer's vehicle details on a form and submits them through
 * AddInfoVehicleViewModel. onCreate asks the view model to load area codes, fuels, vehicle colours
 * and plate colours. It then observes the view model's LiveData: option maps become spinner lists,
 * the chosen area code, year and lubricant item are copied into the form, loading drives the
 * button's progress state, and errors become field errors or a dialog. Area code and year are
 * picked in bottom sheets that write into the view model, and the lubricant item comes back from
 * ListLubricantsActivity under request code 1. Saving runs verifyData first, and any emission of
 * result closes the task via finishAffinity.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle2

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.BrandModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.TypeModel
import com.fennora.loyaltyapp.retrofit.model.Pos.VehicleModelModel
import com.fennora.loyaltyapp.utils.NumberTextWatcher
import kotlinx.android.synthetic.main.activity_pos_add_kendaraan_2.*
import java.util.Calendar

class AddInfoVehicleActivity : LangActivity() {
    /**
     * Rebuilt by the listFuels observer, in the same order as the fuel spinner's adapter, so a
     * spinner position is an index into this list.
     */
    private var listFuel: List<listFuels> = ArrayList()
    private var listVehicleColours: List<listVehicleColour> = ArrayList()
    /**
     * Refilled by openYear on every call and handed to YearBottom.
     */
    private val listYear: MutableList<String> = ArrayList()
    /**
     * Rebuilt by the listPlateColour observer, with the same index rule as listFuel.
     */
    private var listPlateColours: List<listPlateColour> = ArrayList()
    var type: TypeModel.Data? = null
    var brand: BrandModel.Data? = null
    var vehicleModel: VehicleModelModel.Data? = null
    /**
     * Holds the dialog most recently created by openDateStart.
     */
    var pickerStart: DatePickerDialog? = null
    /**
     * Pairs a map key (id, sent on save) with its map value (category, shown in the spinner).
     */
    data class listFuels(
        val id: String,
        val category: String
    )
    data class listVehicleColour(
        val id: String,
        val category: String
    )
    data class listPlateColour(
        val id: String,
        val category: String
    )

    /**
     * Assigned in onCreate before any observer or click handler can use it; onDestroy also reads
     * it.
     */
    private lateinit var viewModel: AddInfoVehicleViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pos_add_kendaraan_2)

        setSupportActionBar(findViewById(R.id.toolbar));
        supportActionBar?.setElevation(0f)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle("")

        // The load calls below run on every onCreate, including when the activity is recreated and
        // the provider returns the retained instance.
        viewModel = ViewModelProvider(
            this,
            AddInfoVehicleViewModelFactory(applicationContext)
        ).get(AddInfoVehicleViewModel::class.java)
        viewModel.loadAreaCode()
        // The emitted value is ignored, so any emission closes this activity and those below it in
        // the task.
        viewModel.result.observe(this, {
            finishAffinity()
        })
        viewModel.loadFuels()
        viewModel.loadVehicleColour()
        viewModel.loadPlateColour()
        // A null error is skipped. For kilometer and vehicleNumber, only the first message in each
        // list is shown.
        viewModel.error.observe(this, {
            if (it == null) return@observe
            if (!it.data?.kilometer.isNullOrEmpty()) {
                fieldkilometer.error = it.data?.kilometer?.get(0)
            }
            if (!it.data?.vehicleNumber.isNullOrEmpty()) {
                fieldvehicleNumber.error = it.data?.vehicleNumber?.get(0)
            }
            if (it.isEmpty()) {
                MaterialDialog(this).show {
                    title(R.string.gagal)
                    message(text = it.message)
                }
            }

        })
        // The area-code bottom sheet writes only to this LiveData, and this observer copies the
        // chosen id into the visible field.
        viewModel.areacode.observe(this, {
            vehicleNumberArea.setText(it.id)
        })
        viewModel.year.observe(this, {
            tahun.setText(it)
        })
        // A null item resets the label to the "choose item" prompt.
        viewModel.itemSelected.observe(this, {
            if (it  != null) {
               txt_lubricants.text = it.name
            } else{
               txt_lubricants.setText(getString(R.string.pilih_item))
         }

        })
        // While loading, the button shows the loading text with a white spinner; hideProgress puts
        // the save label back.
        viewModel.loading.observe(this, {
            if (it) {
                btnSimpan.attachTextChangeAnimator()
                btnSimpan.showProgress {
                    buttonTextRes = R.string.login_loading_text
                    progressColor = Color.WHITE
                }
            } else {
                btnSimpan.hideProgress(R.string.simpan)
            }

        })
        // Each key becomes an id and its value becomes the label, in the map's key order. For
        // example, the map {"a" to "X"} gives listFuels("a", "X"), the spinner shows "X", and
        // position 0 sends id "a".
        viewModel.listFuels.observe(this, { itemset ->
            listFuel = itemset.keys.map {
                listFuels(it, itemset[it] ?: "")
            }

            val adapter =
                ArrayAdapter(
                    applicationContext,
                    R.layout.spinner_item,
                    listFuel.map { it.category }.toTypedArray()
                )
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // Apply the adapter to the spinner
            spinnerFuel.adapter = adapter

        })

        // Same key-to-label mapping as the fuel spinner, for vehicle colours.
        viewModel.listVehicleColour.observe(this, { itemset ->
            listVehicleColours = itemset.keys.map {
                listVehicleColour(it, itemset[it] ?: "")
            }

            val adapter =
                ArrayAdapter(
                    applicationContext,
                    R.layout.spinner_item,
                    listVehicleColours.map { it.category }.toTypedArray()
                )
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // Apply the adapter to the spinner
            spinnerColor.adapter = adapter

        })
        // Same key-to-label mapping as the fuel spinner, for plate colours.
        viewModel.listPlateColour.observe(this, { itemset ->
            listPlateColours = itemset.keys.map {
                listPlateColour(it, itemset[it] ?: "")
            }

            val adapter =
                ArrayAdapter(
                    applicationContext,
                    R.layout.spinner_item,
                    listPlateColours.map { it.category }.toTypedArray()
                )
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // Apply the adapter to the spinner
            spinnerPlateColor.adapter = adapter

        })


        // On save the text is parsed after every "." is removed, so "12.500" is sent as 12500, and
        // unparseable text is sent as 0.
        kilometer.addTextChangedListener(NumberTextWatcher(kilometer))
        // Both focus and click open the sheet, because tapping a field that is already focused
        // raises no focus change.
        vehicleNumberArea.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                openAreaCode()
            }
        }
        vehicleNumberArea.setOnClickListener {
            openAreaCode()
        }
        tahun.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                openYear()
            }
        }
        tahun.setOnClickListener {
            openYear()

        }
        // Request code 1 must match the check in onActivityResult. The category extra is sent
        // empty.
        layoutLubricants.setOnClickListener {
            val lubricantsIntent = Intent(applicationContext, ListLubricantsActivity::class.java)
            lubricantsIntent.putExtra(
                "category", "")
            startActivityForResult(lubricantsIntent, 1)

        }
        // Both extras are read once here and captured by the save handler.
        val customerId = intent.getStringExtra("customerId")
        val vehicleModelId = intent.getStringExtra("vehicleModelId")
        // The plate number and year are parsed with toIntOrNull, so non-numeric text is sent as 0.
        // An empty rear plate part is sent as an empty string.
        btnSimpan.setOnClickListener {
            if (verifyData()) {


            // Each spinner position indexes the list built from the same map, so position maps
            // back to that entry's id. An empty list leaves the position at -1, and verifyData
            // then blocks the save. The two intent extras are force-unwrapped and throw if the launching intent
            // omits them.
            viewModel.addVehicle(
                customerId!!,
                vehicleModelId!!,
                viewModel.areacode.value?.id ?: "" ,
                vehicleNumber.text.toString().toIntOrNull() ?: 0,
                vehicleNumberBehind.text.let { if(it.isNullOrEmpty()) "" else it.toString()  },
                kilometer.text.toString().replace(".", "").toIntOrNull() ?: 0,
                listFuel[spinnerFuel.getSelectedItemPosition()].id,
                listVehicleColours[spinnerColor.getSelectedItemPosition()].id,
                tahun.text.toString().toIntOrNull() ?: 0,
                listPlateColours[spinnerPlateColor.getSelectedItemPosition()].id,
                viewModel.itemSelected.value?.id ?: ""
            )
            }
        }

    }

    /**
     * Checks run in order and stop at the first failure, so only one field error shows at a time.
     * A spinner with no valid selection, such as an unloaded list, fails silently without any
     * message.
     */
    private fun verifyData(): Boolean {
        if (kilometer.text.isNullOrEmpty()) {
            kilometer.error = getString(R.string.vehicle_service_empty)
            return false
        }
        if (vehicleNumber.text.isNullOrEmpty()) {
            vehicleNumber.error = getString(R.string.null_plat_nomor)
            return false
        }
        if (vehicleNumberArea.text.isNullOrEmpty()) {
            vehicleNumberArea.error = getString(R.string.null_plat_nomor_area)
            return false
        }
        if (tahun.text.isNullOrEmpty()) {
            tahun.error = getString(R.string.null_tahun)
            return false
        }
        if (spinnerFuel.selectedItemPosition !in listFuel.indices ||
            spinnerColor.selectedItemPosition !in listVehicleColours.indices ||
            spinnerPlateColor.selectedItemPosition !in listPlateColours.indices
        ) {
            return false
        }


        return true
    }

    override fun onDestroy() {
        // The view model is disposed before the activity finishes tearing down, unless a
        // configuration change keeps the retained view model.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }


    /**
     * Does nothing until the view model has published area codes, because a null list skips the
     * sheet.
     */
    fun openAreaCode() {
        viewModel.areacodes.value?.let { areaCodes ->
            val bottomSheetFragment = AreaCodeBottom(areaCodes)
            bottomSheetFragment.onItemClick = {
                viewModel.areacode.value = it
            }
            bottomSheetFragment.show(supportFragmentManager, "ActionBottomDialog")
        }

    }


    /**
     * The list runs from the current year down to 1900 inclusive. With current year Y, that is Y −
     * 1900 + 1 entries, newest first.
     */
    fun openYear() {

        val calendar = Calendar.getInstance()
        var startYear: Int = calendar.get(Calendar.YEAR)
        val endYear = 1900

        // Years from the current one down to 1900, newest first
        listYear.clear()
        while (startYear >= endYear) {
            listYear.add("$startYear")
            startYear--
        }
        run {
            val bottomSheetFragment = YearBottom(listYear)
            // The picked year goes into the view model, and the year observer writes it into the
            // tahun field.
            bottomSheetFragment.onItemClick = {
                viewModel.year.value = it
            }
            bottomSheetFragment.show(supportFragmentManager, "ActionBottomDialog")
        }
    }


    /**
     * Starts on today's date, but only the picked year is written into tahun; the day and month
     * are discarded.
     */
    fun openDateStart() {
        val c: Calendar = Calendar.getInstance()
        val d: Int = c.get(Calendar.DAY_OF_MONTH)
        val m: Int = c.get(Calendar.MONTH)
        val y: Int = c.get(Calendar.YEAR)

        pickerStart = DatePickerDialog(
            this,
            { view, year, monthOfYear, dayOfMonth ->
                tahun.setText("$year")
            }, y, m, d
        )
        pickerStart?.show()

    }

    /**
     * The selection changes only for request code 1 with RESULT_OK and a non-null parcelable
     * "result". A cancelled pick keeps the previous item.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {

                val result: ItemModelNew.Data? = data?.getParcelableExtra("result")
                result?.let { viewModel.setItemSelected(it) }
            }
        }
    }
    /**
     * The toolbar's home arrow behaves like Back. The history item is consumed without any action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                this.onBackPressed()
                true
            }
            R.id.history -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

}
