/*
 * Runs the account-upgrade form. It fills the form from Singleton.body, edits it through pickers
 * and text fields, and writes the result back as a copy of that body before handing it to
 * AddDetailViewModel. Pickers never write to the fields directly. They set LiveData on the view
 * model, and observers copy the chosen name into the matching EditText. The province, regency,
 * district and village observers each start loading the next level, so one choice cascades down
 * the chain, once for the ID-card address and once for the home address. Saving asks for
 * confirmation and then calls doAction. A result closes the screen with RESULT_OK, and an error
 * opens a dialog.
 */
package com.fennora.loyaltyapp.ui.profilemodule.upgradeakun

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Switch
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.textfield.TextInputLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.finance.DistrictModel
import com.fennora.loyaltyapp.retrofit.model.finance.ProvinceModel
import com.fennora.loyaltyapp.retrofit.model.finance.RegencyModel
import com.fennora.loyaltyapp.retrofit.model.finance.VillageModel
import com.fennora.loyaltyapp.retrofit.model.profile.Marital
import com.fennora.loyaltyapp.retrofit.model.profile.Religion
import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.DistricBottom
import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.ProvinceBottom
import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.RegencyBottom
import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.VillageBottom
import com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail.DeliveredConfirm
import java.io.ByteArrayOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class AddDetailActivity : LangActivity() {

    var picker: DatePickerDialog? = null
    var file1: String? = null
    var file2: String? = null
    var file3: String? = null
    var email = ""

    lateinit var viewModel: AddDetailViewModel

    /**
     * Decodes the image file into a bitmap, re-encodes it as JPEG at quality 100 and returns the
     * bytes as Base64 text. With Base64.DEFAULT the output is broken into lines.
     */
    fun getFileToByte(filePath: String?): String? {
        var encodedBase64: String? = null
        try {
            val bitmap = BitmapFactory.decodeFile(filePath)
            val byteArrayOutputStream = ByteArrayOutputStream()
            // decodeFile returns null when the path cannot be decoded. The !! then throws, the
            // catch below swallows it, and the method returns null.
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            val byteArrayImage: ByteArray = byteArrayOutputStream.toByteArray()

            encodedBase64 = Base64.encodeToString(byteArrayImage, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return encodedBase64
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_talangan_add_detail)

        supportActionBar?.elevation = 0F



        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.upgrade_akun)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // Initialize Activity Dependencies
        val context: Context = this

        // The factory gets the application context rather than the activity, and ViewModelProvider
        // hands back the same view model after a configuration change.
        viewModel = ViewModelProvider(this, AddDetailViewModelFactory(context.applicationContext)).get(AddDetailViewModel::class.java)
        // While loading is true, editBtn shows a white spinner with the loading label. When it
        // turns false, the button goes back to the save label. The text animator is attached
        // before showProgress so the label change is animated.
        viewModel.loading.observe(this, Observer<Boolean> {
            if (it) {
                val editBtn = findViewById<MaterialButton>(R.id.editBtn)
                editBtn.attachTextChangeAnimator()
                editBtn.showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }
            } else {
                findViewById<MaterialButton>(R.id.editBtn).hideProgress(R.string.simpan)
            }
        })
        // When isEmpty() on the error is true, the dialog shows its message. Otherwise it shows
        // firstError(). Both branches use the same failure title.
        viewModel.error.observe(this, Observer {
            Log.d("trx", it.message)
            if(it.isEmpty()){
                val dialog = MaterialDialog(this)
                dialog.title(res = R.string.gagal)
                dialog.message(text = it.message).show()
            } else {
                val dialog = MaterialDialog(this)
                dialog.title(res = R.string.gagal)
                dialog.message(text = it.firstError()).show()
            }
        })

        // Each picker field opens its picker both on gaining focus and on click. In touch mode the
        // first tap on a focusable EditText only moves focus and does not fire the click listener,
        // so the focus handler covers that first tap.
        findViewById<EditText>(R.id.maritalStatus).setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus)
                openMarital()
        }
        findViewById<EditText>(R.id.maritalStatus).setOnClickListener {
            openMarital()
        }

        findViewById<EditText>(R.id.religion).setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus)
                openReligion()
        }
        findViewById<EditText>(R.id.religion).setOnClickListener {
            openReligion()
        }

        // The region fields open lists that the view model has to load first. Until then, the open
        // methods below return without showing anything.
        findViewById<EditText>(R.id.ProvinsiKTP).setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus)
                openProvince()
        }
        findViewById<EditText>(R.id.ProvinsiKTP).setOnClickListener {
            openProvince()
        }

        findViewById<EditText>(R.id.KabupatenKotaKTP).setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus)
                openRegency()
        }
        findViewById<EditText>(R.id.KabupatenKotaKTP).setOnClickListener {
            openRegency()
        }

        findViewById<EditText>(R.id.KecamatanKTP).setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus)
                openDistric()
        }
        findViewById<EditText>(R.id.KecamatanKTP).setOnClickListener {
            openDistric()
        }

        findViewById<EditText>(R.id.KelurahanKTP).setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus)
                openVillage()
        }
        findViewById<EditText>(R.id.KelurahanKTP).setOnClickListener {
            openVillage()
        }


        findViewById<EditText>(R.id.ProvinsiTinggal).setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus)
                openProvinceHome()
        }
        findViewById<EditText>(R.id.ProvinsiTinggal).setOnClickListener {
            openProvinceHome()
        }

        findViewById<EditText>(R.id.KabupatenKotaTinggal).setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus)
                openRegencyHome()
        }
        findViewById<EditText>(R.id.KabupatenKotaTinggal).setOnClickListener {
            openRegencyHome()
        }

        findViewById<EditText>(R.id.KecamatanTinggal).setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus)
                openDistricHome()
        }
        findViewById<EditText>(R.id.KecamatanTinggal).setOnClickListener {
            openDistricHome()
        }

        findViewById<EditText>(R.id.KelurahanTinggal).setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus)
                openVillageHome()
        }
        findViewById<EditText>(R.id.KelurahanTinggal).setOnClickListener {
            openVillageHome()
        }

        findViewById<EditText>(R.id.TanggalLahir).setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus)
                openDate()
        }
        findViewById<EditText>(R.id.TanggalLahir).setOnClickListener {
            openDate()
        }

        findViewById<EditText>(R.id.validUntil).setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus)
                openDateValidUntil()
        }
        findViewById<EditText>(R.id.validUntil).setOnClickListener {
            openDateValidUntil()
        }

        // Read once here. The region observers below pass ids from this snapshot, not from the
        // copy the save button writes back later.
        val body = Singleton.body
        findViewById<MaterialButton>(R.id.editBtn).setOnClickListener {
            // A statement-level !! smart-casts body to non-null for the copy call below. If
            // Singleton.body was null when the screen opened, pressing save throws here.
            body!!
            val name = findViewById<EditText>(R.id.NamaSesuaiKTP).text.toString()
            val KTP = findViewById<EditText>(R.id.NomorKTP).text.toString()
            // Any state other than buttonLaki being checked, including no button checked, gives
            // "female". The nationality toggle below works the same way and falls back to
            // "foreign".
            val jenis_kelamin = if (findViewById<MaterialButtonToggleGroup>(R.id.toggleButton).checkedButtonId == R.id.buttonLaki) "male" else "female"
            val tmptlahir = findViewById<EditText>(R.id.TempatLahir).text.toString()
            val tgllahir = findViewById<EditText>(R.id.TanggalLahir).text.toString()
            // Religion and marital status are taken from the view model objects, not from the text
            // shown in the fields, so they stay null until something is chosen or prefilled.
            val religi = viewModel.religion.value
            val MaritalStatus = viewModel.marital.value
            val pekerjaan = findViewById<EditText>(R.id.occupation).text.toString()
            val WNI = if (findViewById<MaterialButtonToggleGroup>(R.id.toggleButtonNationality).checkedButtonId == R.id.buttonWNI) "indonesian" else "foreign"
            val NPWP = findViewById<EditText>(R.id.taxIdentificationNumber).text.toString()
            val NamaGadis = findViewById<EditText>(R.id.motherName).text.toString()
            val phone = findViewById<EditText>(R.id.phoneNumber).text.toString()
            // isHomeAddress follows switch1. homeAddress, homeNeighbourhood and homeHamlet come
            // from the home fields, or are null when switch1 is checked. The four home region ids
            // still come from the home pickers.
            val isHomeAddress = findViewById<Switch>(R.id.switch1).isChecked
            val AlamatTinggal = if (isHomeAddress) null else findViewById<EditText>(R.id.AlamatTinggal).text.toString()
            val RTTinggal = if (isHomeAddress) null else findViewById<EditText>(R.id.RTTinggal).text.toString()
            val RWTinggal = if (isHomeAddress) null else findViewById<EditText>(R.id.RWTinggal).text.toString()
            val validuntil = findViewById<EditText>(R.id.validUntil).text.toString()

            val AlamatKTP = findViewById<EditText>(R.id.AlamatKTP).text.toString()
            // A region that was never selected is sent as an empty string rather than null.
            val ProvinsiKTP = viewModel.province.value?.id?: ""
            val KabupatenKotaKTP = viewModel.regency.value?.id?: ""
            val KecamatanKTP = viewModel.district.value?.id?: ""
            val KelurahanKTP = viewModel.village.value?.id?: ""
            val RTKTP = findViewById<EditText>(R.id.RTKTP).text.toString()
            val RWKTP = findViewById<EditText>(R.id.RWKTP).text.toString()

            val ProvinsiTinggal = viewModel.provinceHome.value?.id?: ""
            val KabupatenKotaTinggal = viewModel.regencyHome.value?.id?: ""
            val KecamatanTinggal = viewModel.districtHome.value?.id?: ""
            val KelurahanTinggal = viewModel.villageHome.value?.id?: ""

            // copy keeps every field of the stored body that is not listed here, so values this
            // screen does not edit survive the round trip.
            Singleton.body = body.copy(
                number = KTP,
                fullName= name,
                gender = jenis_kelamin,
                birthPlace = tmptlahir,
                birthDate = tgllahir,
                religion = religi,
                maritalStatus = MaritalStatus,
                occupation = pekerjaan,
                nationality = WNI,
                taxIdentificationNumber = NPWP,
                motherName = NamaGadis,
                secondaryPhoneNumber = phone,
                validUntil = validuntil,
                address = AlamatKTP,
                propinsiId = ProvinsiKTP,
                kabupatenId = KabupatenKotaKTP,
                kecamatanId = KecamatanKTP,
                villageId = KelurahanKTP,
                neighbourhood = RTKTP,
                hamlet = RWKTP,
                isHomeAddress = isHomeAddress,
                homeAddress = AlamatTinggal,
                homepropinsiId = ProvinsiTinggal,
                homekabupatenId = KabupatenKotaTinggal,
                homekecamatanId = KecamatanTinggal,
                homeVillageId = KelurahanTinggal,
                homeNeighbourhood = RTTinggal,
                homeHamlet = RWTinggal
            )


            // Nothing is sent until the user confirms. On confirm, doAction receives
            // Singleton.body as it stands at that moment, which is the copy written just above.
            val dialog =
                DeliveredConfirm(
                    getString(R.string.pehatian),
                    getString(R.string.alert_upgrade_data),
                    object : DeliveredConfirm.OnOptionCLickListener {
                        override fun onConfirmClick() {
                            viewModel.doAction(Singleton.body!!)
                        }
                    })
            dialog.show(supportFragmentManager, "ActionBottomDialog")
        }

        // Any emitted result, whatever its value, ends the screen with RESULT_OK and an empty
        // intent.
        viewModel.result.observe(this, Observer {
            val returnIntent = Intent()
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        })

        // This starts the ID-card cascade. The province loaded from body.propinsiId lands here,
        // its name fills the field, and loadRegency gets the province id plus the stored
        // kabupatenId. The regency observer then does the same for districts, and districts for
        // villages. This observer uses it!!, so a null province throws, while the three below skip
        // nulls.
        viewModel.province.observe(this, Observer<ProvinceModel.Data?> {
            findViewById<EditText>(R.id.ProvinsiKTP).setText(it!!.name)
            viewModel.loadRegency(it.id, body?.kabupatenId)
        })

        viewModel.regency.observe(this, Observer<RegencyModel.Data?> {
            if (it != null) {
                findViewById<EditText>(R.id.KabupatenKotaKTP).setText(it.name)
                viewModel.loadDistrict(it.id, body?.kecamatanId)

            }
        })

        viewModel.district.observe(this, Observer<DistrictModel.Data?> {
            if(it != null) {
                findViewById<EditText>(R.id.KecamatanKTP).setText(it.name)
                viewModel.loadVillage(it.id, body?.villageId)
            }
        })

        viewModel.village.observe(this, Observer<VillageModel.Data?> {
            if (it != null) {
                findViewById<EditText>(R.id.KelurahanKTP).setText(it.name, null)
            }
        })

        // Same cascade as the ID-card chain, driven by the home ids of the stored body and filling
        // the home-address fields.
        viewModel.provinceHome.observe(this, Observer<ProvinceModel.Data?> {
            findViewById<EditText>(R.id.ProvinsiTinggal).setText(it!!.name)
            viewModel.loadRegencyHome(it.id, body?.homekabupatenId)
        })

        viewModel.regencyHome.observe(this, Observer<RegencyModel.Data?> {
            if(it != null) {
                findViewById<EditText>(R.id.KabupatenKotaTinggal).setText(it.name)
                viewModel.loadDistrictHome(it.id, body?.homekecamatanId)
            }
        })

        viewModel.districtHome.observe(this, Observer<DistrictModel.Data?> {
            if(it != null) {
                findViewById<EditText>(R.id.KecamatanTinggal).setText(it.name)
                viewModel.loadVillageHome(it.id, body?.homeVillageId)
            }
        })

        viewModel.villageHome.observe(this, Observer<VillageModel.Data?> {
            if(it != null) {
                findViewById<EditText>(R.id.KelurahanTinggal).setText(it.name)
            }
        })

        // Marital and Religion supply a string resource through getName(), so the field shows the
        // localized label while the object itself is kept on the view model.
        viewModel.marital.observe(this, Observer<Marital?> {
            if(it != null) {
                findViewById<EditText>(R.id.maritalStatus).setText(getString(it.getName()))
            }
        })

        viewModel.religion.observe(this, Observer<Religion?> {
            if(it != null) {
                findViewById<EditText>(R.id.religion).setText(getString(it.getName()))
            }
        })

        // Prefills the form only when a body exists. Any gender other than "male", including null,
        // checks the female button. Any nationality other than "indonesian" checks the foreign
        // button.
        if(body != null) {
            findViewById<EditText>(R.id.NamaSesuaiKTP).setText(body.fullName)
            findViewById<EditText>(R.id.NomorKTP).setText(body.number)
            if(body.gender.equals("male")){
                findViewById<MaterialButton>(R.id.buttonLaki).isChecked = true
            } else {
                findViewById<MaterialButton>(R.id.buttonPerempuan).isChecked = true
            }
            findViewById<EditText>(R.id.TempatLahir).setText(body.birthPlace)
            findViewById<EditText>(R.id.TanggalLahir).setText(body.birthDate)
            // Religion and marital status are restored through the view model, and their observers
            // above write the labels once the activity is started.
            viewModel.religion.value = body.religion
            viewModel.marital.value = body.maritalStatus
            if(body.nationality.equals("indonesian")){
                findViewById<MaterialButton>(R.id.buttonWNI).isChecked = true
            } else {
                findViewById<MaterialButton>(R.id.buttonWNA).isChecked = true
            }
            findViewById<EditText>(R.id.taxIdentificationNumber).setText(body.taxIdentificationNumber)
            findViewById<EditText>(R.id.motherName).setText(body.motherName)
            findViewById<EditText>(R.id.phoneNumber).setText(body.secondaryPhoneNumber)
            findViewById<EditText>(R.id.validUntil).setText(body.validUntil)

            findViewById<EditText>(R.id.AlamatKTP).setText(body.address)
            findViewById<EditText>(R.id.RTKTP).setText(body.neighbourhood)
            findViewById<EditText>(R.id.RWKTP).setText(body.hamlet)
        }

        // Both chains are always started, with null ids when there is no stored body.
        viewModel.loadProvince(body?.propinsiId)
        viewModel.loadProvinceHome(body?.homepropinsiId)

        PreferencesHelper(context).profile

        // When switch1 is checked, the seven home-address fields are hidden. Unchecking shows them
        // again. The save handler reads the same switch to null out the home street, neighbourhood
        // and hamlet.
        findViewById<Switch>(R.id.switch1).setOnCheckedChangeListener { compoundButton, b ->
            if(b) {
                findViewById<EditText>(R.id.AlamatTinggal).visibility = View.GONE
                findViewById<EditText>(R.id.ProvinsiTinggal).visibility = View.GONE
                findViewById<EditText>(R.id.KabupatenKotaTinggal).visibility = View.GONE
                findViewById<EditText>(R.id.KecamatanTinggal).visibility = View.GONE
                findViewById<EditText>(R.id.KelurahanTinggal).visibility = View.GONE
                findViewById<EditText>(R.id.RTTinggal).visibility = View.GONE
                findViewById<EditText>(R.id.RWTinggal).visibility = View.GONE
            } else {
                findViewById<EditText>(R.id.AlamatTinggal).visibility = View.VISIBLE
                findViewById<EditText>(R.id.ProvinsiTinggal).visibility = View.VISIBLE
                findViewById<EditText>(R.id.KabupatenKotaTinggal).visibility = View.VISIBLE
                findViewById<EditText>(R.id.KecamatanTinggal).visibility = View.VISIBLE
                findViewById<EditText>(R.id.KelurahanTinggal).visibility = View.VISIBLE
                findViewById<EditText>(R.id.RTTinggal).visibility = View.VISIBLE
                findViewById<EditText>(R.id.RWTinggal).visibility = View.VISIBLE
            }
        }

        // Forces the switch off at start. A Switch only calls its listener when the state actually
        // changes, so if it already starts off, the home fields keep the visibility set by the
        // layout.
        findViewById<Switch>(R.id.switch1).isChecked = false
    }

    /**
     * The list comes from Marital.getAll(), not from the server, so this picker needs no loading
     * check. A pick sets viewModel.marital, and its observer fills the field.
     */
    fun openMarital() {
        val dialog = MaritalBottom(Marital.getAll(), getString(R.string.pilih_marital))
        dialog.onItemClick = {
            viewModel.marital.value = it
        }
        dialog.show(supportFragmentManager, "ActionBottomDialog")
    }

    /**
     * Returns silently while the province list is still null, so a tap before loading finishes
     * does nothing. A pick sets viewModel.province, which starts the regency load through its
     * observer.
     */
    fun openProvince() {
        if(viewModel.provinces.value == null) {
            return
        }
        val dialog = ProvinceBottom(viewModel.provinces.value!!)
        dialog.onItemClick = {
            viewModel.province.value = it
        }
        dialog.show(supportFragmentManager, "ActionBottomDialog")
    }

    /**
     * Opens only once regencys has a value. A pick sets viewModel.regency, whose observer loads
     * the districts.
     */
    fun openRegency() {
        if(viewModel.regencys.value == null) {
            return
        }
        val dialog = RegencyBottom(viewModel.regencys.value!!)
        dialog.onItemClick = {
            viewModel.regency.value = it
        }
        dialog.show(supportFragmentManager, "ActionBottomDialog")
    }

    /**
     * Opens only once districts has a value. A pick sets viewModel.district, whose observer loads
     * the villages.
     */
    fun openDistric() {
        if(viewModel.districts.value == null) {
            return
        }
        val dialog = DistricBottom(viewModel.districts.value!!)
        dialog.onItemClick = {
            viewModel.district.value = it
        }
        dialog.show(supportFragmentManager, "ActionBottomDialog")
    }

    /**
     * Opens only once villages has a value. A pick sets viewModel.village, the last step of the
     * ID-card chain.
     */
    fun openVillage() {
        if(viewModel.villages.value == null) {
            return
        }
        val dialog = VillageBottom(viewModel.villages.value!!)
        dialog.onItemClick = {
            viewModel.village.value = it
        }
        dialog.show(supportFragmentManager, "ActionBottomDialog")
    }


    /**
     * Home-address counterpart of openProvince, reading provincesHome and setting provinceHome.
     */
    fun openProvinceHome() {
        if(viewModel.provincesHome.value == null) {
            return
        }
        val dialog = ProvinceBottom(viewModel.provincesHome.value!!)
        dialog.onItemClick = {
            viewModel.provinceHome.value = it
        }
        dialog.show(supportFragmentManager, "ActionBottomDialog")
    }

    /**
     * Opens only once regencysHome has a value. A pick sets regencyHome, whose observer loads the
     * home districts.
     */
    fun openRegencyHome() {
        if(viewModel.regencysHome.value == null) {
            return
        }
        val dialog = RegencyBottom(viewModel.regencysHome.value!!)
        dialog.onItemClick = {
            viewModel.regencyHome.value = it
        }
        dialog.show(supportFragmentManager, "ActionBottomDialog")
    }

    /**
     * Opens only once districtsHome has a value. A pick sets districtHome, whose observer loads
     * the home villages.
     */
    fun openDistricHome() {
        if(viewModel.districtsHome.value == null) {
            return
        }
        val dialog = DistricBottom(viewModel.districtsHome.value!!)
        dialog.onItemClick = {
            viewModel.districtHome.value = it
        }
        dialog.show(supportFragmentManager, "ActionBottomDialog")
    }

    /**
     * Opens only once villagesHome has a value. A pick sets villageHome, which only fills the
     * field.
     */
    fun openVillageHome() {
        if(viewModel.villagesHome.value == null) {
            return
        }
        val dialog = VillageBottom(viewModel.villagesHome.value!!)
        dialog.onItemClick = {
            viewModel.villageHome.value = it
        }
        dialog.show(supportFragmentManager, "ActionBottomDialog")
    }

    /**
     * Like openMarital, this uses the fixed list from Religion.getAll() and writes the choice to
     * viewModel.religion.
     */
    fun openReligion() {
        val dialog = ReligionBottom(Religion.getAll(), getString(R.string.pilih_religion))
        dialog.onItemClick = {
            viewModel.religion.value = it
        }
        dialog.show(supportFragmentManager, "ActionBottomDialog")
    }

    /**
     * The dialog opens on the date already in the field. If the text does not parse as yyyy-MM-dd,
     * for example when it is empty, the catch leaves the calendar at today.
     */
    fun openDate() {
        // SimpleDateFormat is lenient by default, so an out-of-range value such as "2001-13-01"
        // parses as 2002-01-01 instead of failing.
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        try {
            val bday =
                formatter.parse(findViewById<EditText>(R.id.TanggalLahir).text.toString())
            calendar.time = bday
        } catch (e: ParseException) {
        }
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        // The dialog reports months from 0. For 5 March 2001, monthOfYear is 2 and the text
        // becomes "2001-03-05", with month and day padded to two digits to match the parse format.
        picker = DatePickerDialog(this,
            { view, year, monthOfYear, dayOfMonth ->
                val date = ("" + year + "-"
                        + (monthOfYear + 1).toString().padStart(2, '0') + "-" + dayOfMonth.toString().padStart(2, '0'))
                findViewById<EditText>(R.id.TanggalLahir).setText(date)
            }, year, month, day
        )
        picker!!.show()
    }

    /**
     * Same as openDate, but for the validity date. It reuses the picker field, which holds
     * whichever dialog was opened last.
     */
    fun openDateValidUntil() {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        try {
            val bday =
                formatter.parse(findViewById<EditText>(R.id.validUntil).text.toString())
            calendar.time = bday
        } catch (e: ParseException) {
        }
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        picker = DatePickerDialog(this,
            { view, year, monthOfYear, dayOfMonth ->
                val date = ("" + year + "-"
                        + (monthOfYear + 1).toString().padStart(2, '0') + "-" + dayOfMonth.toString().padStart(2, '0'))
                findViewById<EditText>(R.id.validUntil).setText(date)
            }, year, month, day
        )
        picker!!.show()
    }

    /**
     * The history item is consumed with no action. The toolbar home button behaves like back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.history -> {
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Shows the first message from the list on the layout. A null or empty list sets the error to
     * an empty string. For ["a", "b"], only "a" is shown.
     */
    fun TextInputLayout.loadError(listError: List<String>?){
        if(listError == null) {
            error = ""
        } else {
            error = if(listError.size > 0) listError[0] else ""
        }
    }

    /**
     * dispose runs only when the activity is really finishing. During rotation the view model
     * outlives the activity and must keep its state.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
