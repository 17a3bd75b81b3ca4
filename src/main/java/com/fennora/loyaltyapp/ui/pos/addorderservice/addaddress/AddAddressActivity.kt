/*
 * Adds an address for a customer: the user picks province, regency, district and village from
 * bottom sheets, types a street address, and saves it with the device's last known coordinates.
 * The activity only renders and forwards input, while AddAddressViewModel holds each level's
 * option list and current selection as LiveData. Picking an item writes the selection into the
 * view model. The selection's observer then fills the text field and requests the next level's
 * list, so choices cascade from province down to village. Saving calls addAddress, and the result,
 * error and loading LiveData drive closing the screen, field errors and the button spinner.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addaddress

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.gms.location.LocationServices
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import kotlinx.android.synthetic.main.activity_pos_add_address.*

class AddAddressActivity : LangActivity() {
    var file1: String? = null
    var file2: String? = null
    var file3: String? = null
    var email = ""
    var picker: DatePickerDialog? = null
    private lateinit var viewModel: AddAddressViewModel
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pos_add_address)
        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.tambah_alamat)
        viewModel = ViewModelProvider(
            this,
            AddAddressViewModelFactory(applicationContext)
        )[AddAddressViewModel::class.java]
        // Any emission on result closes the screen, whatever its value, so a successful save is
        // signalled only by the emission itself.
        viewModel.result.observe(this)
        {
            onBackPressed()
        }
        viewModel.error.observe(this) {
            if (it != null) {
                // Only the first message of each error list is shown: villageId errors go on the
                // village field, address errors on the address field, and customerId errors appear
                // as a toast because no input shows that value.
                if (!it.data?.villageId.isNullOrEmpty()) {
                    KelurahanKTPFieldpos.setError(it.data?.villageId?.get(0))
                }
                if (!it.data?.address.isNullOrEmpty()) {
                    AlamatKTPFieldpos.setError(it.data?.address?.get(0))
                }
                if (!it.data?.customerId.isNullOrEmpty()) {
                    Toast.makeText(
                        applicationContext,
                        it.data?.customerId?.get(0),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The field checks above run regardless; the general message is toasted only when
                // isEmpty() on the error returns true.
                if (it.isEmpty()) {
                    Toast.makeText(
                        applicationContext, it.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        viewModel.loading.observe(this) {
            // While loading is true, the save button's label is swapped for a white progress
            // spinner; false restores the simpan label.
            if (it) {
                btnSimpan.attachTextChangeAnimator()
                btnSimpan.showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }
            } else {
                btnSimpan.hideProgress(R.string.simpan)

            }
        }
        // Read once at creation and asserted non-null in the save handler, so the launching intent
        // must carry a customerId extra.
        val customerId = intent.getStringExtra("customerId")
        btnSimpan.setOnClickListener {
            // The address is saved together with the device's last known position
            val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            // lastLocation can deliver null when the device has no cached fix. In that case no
            // save request is made and a failure toast is shown instead.
            mFusedLocationClient.lastLocation.addOnSuccessListener(this) { location ->
                if (location != null) {
                    // With no village chosen, an empty id is sent rather than the save being
                    // blocked.
                    val villageId = viewModel.village.value?.id ?: ""
                    viewModel.addAddress(
                        customerId!!,
                        villageId,
                        AlamatKTPpos.text.toString(),
                        location.latitude,
                        location.longitude
                    )
                } else {
                    Toast.makeText(applicationContext, R.string.gagal, Toast.LENGTH_SHORT).show()
                }
            }.addOnFailureListener(this) { e ->
                Toast.makeText(
                    applicationContext, e.localizedMessage ?: getString(R.string.gagal),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Each region field opens its picker both on gaining focus and on click, so tapping a
        // field that already has focus still reopens the sheet.
        ProvinsiKTPpos.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
            if (b) {
                openProvince()
            }
        }
        ProvinsiKTPpos.setOnClickListener {
            openProvince()
        }

        KabupatenKotaKTPpos.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
            if (b) {
                openRegency()
            }
        }
        KabupatenKotaKTPpos.setOnClickListener {
            openRegency()
        }
        KecamatanKTPpos.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
            if (b) {
                openDistric()
            }
        }
        KecamatanKTPpos.setOnClickListener {
            openDistric()
        }
        KelurahanKTPpos.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
            if (b) {
                openVillage()
            }
        }
        KelurahanKTPpos.setOnClickListener {
            openVillage()
        }

        // loadProvince fills the first picker's list. The observers below chain the levels: a
        // picked province loads regencies by its id, a picked regency calls
        // loadDistrict(it.province.id, it.id), and a picked district passes all three ids to
        // loadVillage. Picking a higher level here does not clear the lower fields' text.
        viewModel.loadProvince()
        viewModel.province.observe(this) {
            ProvinsiKTPpos.setText(it.name)
            viewModel.loadRegency(it.id)
        }
        viewModel.regency.observe(this) {
            KabupatenKotaKTPpos.setText(it.name)
            viewModel.loadDistrict(it.province.id, it.id)

        }
        viewModel.district.observe(this) {
            KecamatanKTPpos.setText(it.name)
            viewModel.loadVillage(
                it.province.id,
                it.regency.id,
                it.id
            )
        }
        viewModel.village.observe(this) {
            KelurahanKTPpos.setText(it.name)
        }
    }


    // If the province list has not loaded yet, its value is null and no sheet opens; null entries
    // are dropped before display, and the picked item becomes viewModel.province, which fires the
    // observer above.
    fun openProvince() {
        viewModel.provinces.value?.let {
            val bottomisheet = ProvincePosBottom(it.filterNotNull())
            bottomisheet.onItemClick = {
                viewModel.province.value = it
            }
            bottomisheet.show(supportFragmentManager, "ActionBottomDialog")
        }
    }

    // Same pattern for regencies, which exist only after a province has been selected and
    // loadRegency has filled the list.
    fun openRegency() {
        viewModel.regencys.value?.let {
            val bottomisheet = RegencyPosBottom(it.filterNotNull())
            bottomisheet.onItemClick = {
                viewModel.regency.value = it
            }
            bottomisheet.show(supportFragmentManager, "ActionBottomDialog")
        }
    }

    // Districts are available only after a regency selection has triggered loadDistrict.
    fun openDistric() {
        viewModel.districts.value?.let {
            val bottomisheet = DistrictPosBottom(it.filterNotNull())
            bottomisheet.onItemClick = {
                viewModel.district.value = it
            }
            bottomisheet.show(supportFragmentManager, "ActionBottomDialog")
        }
    }

    // Villages load only after a district is chosen, so this sheet stays closed until then.
    fun openVillage() {
        viewModel.villages.value?.let {
            val bottomisheet = VillagePosBottom(it.filterNotNull())
            bottomisheet.onItemClick = {
                viewModel.village.value = it
            }
            bottomisheet.show(supportFragmentManager, "ActionBottomDialog")
        }
    }

    // The toolbar up arrow behaves like the back button; the history item is consumed without
    // doing anything.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.history -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // The view model is disposed here rather than left to its own clearing, before the
        // activity finishes tearing down, unless it is kept for a configuration change.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
