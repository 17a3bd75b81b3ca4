/*
 * Runs the loan application form. It prefills fields from the stored profile and fills the region
 * fields through a chain of province, regency, district and village selections held in the
 * ViewModel's LiveData. On submit it builds a RegisterLoanModel.Body from the text fields, those
 * selections and the intent extras, then passes it to viewModel.doAction. The observers in
 * onCreate react to what doAction reports: loading drives the button's progress state, error shows
 * a dialog or per-field messages, and result opens ProsesActivity.
 */
package com.fennora.loyaltyapp.ui.financingmodule.addpinjaman

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.textfield.TextInputLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.finance.RegisterLoanModel
import com.fennora.loyaltyapp.retrofit.model.finance.VendorModel
import com.fennora.loyaltyapp.ui.financingmodule.message.ProsesActivity
import kotlinx.android.synthetic.main.activity_financing_add.*
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class AddActivity : LangActivity() {

    /**
     * Assigned at the start of onCreate, before any observer or listener can use it. onDestroy
     * also relies on it being set.
     */
    private lateinit var viewModel: AddViewModel
    /**
     * Keeps the most recent date dialog; each openDate call builds a new one and replaces it.
     */
    var picker: DatePickerDialog? = null
    var email: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_financing_add)
        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true);
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.setDisplayShowHomeEnabled(true);
        supportActionBar?.title = resources.getString(R.string.ajukan_pinjaman)
        actionBar?.setHomeButtonEnabled(true);
        actionBar?.setDisplayShowHomeEnabled(true);
        // The factory gets the application context wrapped with this activity's current resource
        // configuration. The ViewModel can then resolve configuration-dependent resources without
        // holding a reference to the activity.
        viewModel =
            ViewModelProvider(this, AddViewModelFactory(applicationContext.createConfigurationContext(resources.configuration)))
                .get(AddViewModel::class.java)
        // While loading is true the button shows the loading text with a white spinner; false
        // restores the submit label.
        viewModel.loading.observe(this) {
            if (it) {
                editBtn?.attachTextChangeAnimator()
                editBtn.showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }
            } else {
                editBtn?.hideProgress(R.string.ajukan_pinjaman)
            }
        }
        viewModel.error.observe(this) { error ->
            Log.d("trx", error.message)
            // When isEmpty() reports true, only the general message is shown in a dialog and the
            // per-field messages are left unchanged.
            if (error.isEmpty()) {
                MaterialDialog(this).apply {
                    title(R.string.gagal)
                    message(text = error.message)
                    show()
                }
            } else {
                // A vendorId error takes precedence: only its first message is shown, and the
                // early return skips every field update below, so field errors from an earlier
                // attempt stay visible.
                if (error.data?.vendorId != null) {
                    val vendorId = error.data?.vendorId
                    if (vendorId != null && vendorId.isNotEmpty()) {
                        MaterialDialog(this).apply {
                            title(R.string.gagal)
                            message(text = vendorId[0])
                            show()
                        }
                        return@observe
                    }

                }
                // Each field shows the first message of its list, or is cleared when the list is
                // null or empty.
                NomorKTPField.loadError(error.data?.NomorKTP)
                NamaSesuaiKTPField.loadError(error.data?.NamaSesuaiKTP)
                HandphoneNoField.loadError(error.data?.HandphoneNo)
                EmailField.loadError(error.data?.Email)
                NoRekeningField.loadError(error.data?.NoRekening)
                TempatLahirField.loadError(error.data?.TempatLahir)
                TanggalLahirField.loadError(error.data?.TanggalLahir)
                // The address field shows AlamatUsaha errors because its text is sent as
                // AlamatUsaha.
                AlamatKTPField.loadError(error.data?.AlamatUsaha)
                KabupatenKotaKTPField.loadError(error.data?.Kota)
                KecamatanKTPField.loadError(error.data?.Kecamatan)
                KelurahanKTPField.loadError(error.data?.Kelurahan)
                RWKTPField.loadError(error.data?.RW)
                RTKTPField.loadError(error.data?.RT)
                KodePosKTPField.loadError(error.data?.KodePos)
                TelpAreaDihubungiField.loadError(error.data?.TelpAreaDihubungi)
                TelpDihubungiField.loadError(error.data?.TelpDihubungi)
            }

        }
        // Without a stored profile these fields start empty; with one, the user can still edit
        // them before submitting.
        val profile = PreferencesHelper(this).profile
        if (profile != null) {
            NomorKTP.setText(profile.identityCardNumber)
            NamaSesuaiKTP.setText(profile.name)
            HandphoneNo.setText(profile.phoneNumber)
            Email.setText(profile.email)
            TanggalLahir.setText(profile.birthDate)
        }
        // The result is forwarded unchanged as the "data" extra. finishAffinity then closes this
        // screen and the activities below it in the task, so Back does not return to the submitted
        // form.
        viewModel.result.observe(this) {
            val intent = Intent(this@AddActivity, ProsesActivity::class.java)
            intent.putExtra("data", it)
            startActivity(intent)
            finishAffinity()
        }
        // Focus and click both open the picker. The focus listener covers the tap that first
        // focuses the field, and the click listener covers later taps while the field already has
        // focus.
        ProvinsiKTP.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                openProvince()
            }
        }
        ProvinsiKTP.setOnClickListener {
            openProvince()
        }
        KabupatenKotaKTP.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                openRegency()
            }
        }
        KabupatenKotaKTP.setOnClickListener {
            openRegency()
        }
        KecamatanKTP.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                openDistric()
            }
        }
        KecamatanKTP.setOnClickListener {
            openDistric()
        }
        KelurahanKTP.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                openVillage()
            }
        }
        KelurahanKTP.setOnClickListener {
            openVillage()
        }
        TanggalLahir.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                openDate()
            }
        }
        TanggalLahir.setOnClickListener {
            openDate()
        }
        val vendor: VendorModel.Data? = intent.getParcelableExtra("data")
        val config: VendorModel.Config? = intent.getParcelableExtra("config")
        // Defaults to 0 when no limit extra is passed. The value is sent as Limit.
        val jmlPinjaman: Int = intent.getIntExtra("limit", 0)
        intent.putExtra("config", config)
        // Nothing is sent while config is null, because Tenor and vendorId come from it.
        editBtn.setOnClickListener {
            if (config != null) {
                // Gender is "L" only when buttonLaki is checked and "P" otherwise, including when
                // neither button is checked. The region names come from the ViewModel selections
                // rather than the text fields, and each becomes "" when nothing is selected.
                val body =
                    RegisterLoanModel.Body(
                        NomorKTP = NomorKTP.text.toString(),
                        NamaSesuaiKTP = NamaSesuaiKTP.text.toString(),
                        TempatLahir = TempatLahir.text.toString(),
                        TanggalLahir = TanggalLahir.text.toString(),
                        JenisKelamin = if (toggleButton.checkedButtonId == com.fennora.loyaltyapp.R.id.buttonLaki) "L" else "P",
                        TelpAreaDihubungi = TelpAreaDihubungi.text.toString(),
                        TelpDihubungi = TelpDihubungi.text.toString(),
                        HandphoneNo = HandphoneNo.text.toString(),
                        AlamatUsaha = AlamatKTP.text.toString(),
                        RT = RTKTP.text.toString(),
                        RW = RWKTP.text.toString(),
                        Kelurahan = viewModel.village.value?.name ?: "",
                        Kecamatan = viewModel.district.value?.name ?: "",
                        Kota = viewModel.regency.value?.name ?: "",
                        KodePos = KodePosKTP.text.toString(),
                        Limit = jmlPinjaman,
                        NoRekening = NoRekening.text.toString(),
                        Email = Email.text.toString(),
                        Tenor = config.tenor,
                        vendorId = config.id
                    )
                viewModel.doAction(body)
            }
        }
        viewModel.loadProvince()
        // Each level writes its name into its field and requests the next level by its id. Lower
        // selections are not cleared here, so an earlier district or village stays selected until
        // a new one is picked.
        viewModel.province.observe(this) {
            ProvinsiKTP.setText(it.name)
            viewModel.loadRegency(it.id)
        }
        viewModel.regency.observe(this) {
            KabupatenKotaKTP.setText(it.name)
            viewModel.loadDistrict(it.id)
        }
        viewModel.district.observe(this) {
            KecamatanKTP.setText(it.name)
            viewModel.loadVillage(it.id)
        }
        viewModel.village.observe(this) {
            KelurahanKTP.setText(it.name)
            // Choosing a village overwrites any postal code the user typed.
            KodePosKTP.setText(it.postal_code)
        }
    }

    /**
     * Does nothing until provinces holds a list. Picking an item writes the province LiveData,
     * which triggers the province observer in onCreate. The three methods below follow the same
     * pattern for their own levels and use the same fragment tag.
     */
    fun openProvince() {
        viewModel.provinces.value?.let {
            val bottom = ProvinceBottom(it)
            bottom.onItemClick = { item ->
                viewModel.province.value = item
            }
            bottom.show(supportFragmentManager, "ActionBottomDialog")
        }
    }

    fun openRegency() {
        viewModel.regencys.value?.let {
            val bottom = RegencyBottom(it)
            bottom.onItemClick = { item ->
                viewModel.regency.value = item
            }
            bottom.show(supportFragmentManager, "ActionBottomDialog")
        }
    }

    fun openDistric() {
        viewModel.districts.value?.let {
            val bottom = DistricBottom(it)
            bottom.onItemClick = { item ->
                viewModel.district.value = item
            }
            bottom.show(supportFragmentManager, "ActionBottomDialog")
        }
    }

    fun openVillage() {
        viewModel.villages.value?.let {
            val bottom = VillageBottom(it)
            bottom.onItemClick = { item ->
                viewModel.village.value = item
            }
            bottom.show(supportFragmentManager, "ActionBottomDialog")
        }
    }

    /**
     * The dialog opens on the date already in the field. For example, "1990-03-07" opens at year
     * 1990, month index 2 and day 7. Text that cannot be parsed, such as an empty field, leaves
     * the calendar at the current date. Because the format is lenient by default, "1990-13-01" is
     * read as 1991-01-01.
     */
    fun openDate() {
        val simpleDateForamt = SimpleDateFormat("yyyy-MM-dd")
        val c = Calendar.getInstance()
        try {
            c.time = simpleDateForamt.parse(TanggalLahir.text.toString())
        } catch (e: ParseException) {

        }
        val day: Int = c.get(Calendar.DAY_OF_MONTH)
        val month: Int = c.get(Calendar.MONTH)
        val year: Int = c.get(Calendar.YEAR)
        picker = DatePickerDialog(
            this,
            { view, year, monthOfYear, dayOfMonth ->
                TanggalLahir.setText("$year-${(monthOfYear + 1).toString().padStart(2,'0')}-${dayOfMonth.toString().padStart(2,'0')}")
            },
            year, month, day
        )
        picker!!.show()
    }

    /**
     * Home acts as Back. The history item is consumed here without any action, and other items go
     * to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.history -> {
                return true
            }
        }
        return super.onOptionsItemSelected(item)

    }

    override fun onDestroy() {
        // The ViewModel is disposed before the activity is torn down, unless it is only being
        // recreated for a configuration change and the ViewModel is kept.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

    /**
     * Shows only the first message of the list. Passing "" for a null or empty list clears any
     * error shown before, so a field that is valid on the next response loses its old message.
     */
    fun TextInputLayout.loadError(listError: List<String>?) {
        if (listError == null) {
            error = ""
        } else if (listError.isNotEmpty()) {
            error = listError[0]
        } else {
            error = ""
        }
    }
}
