/*
 * Runs the account-upgrade form, whose five steps are identity card, personal detail, selfie,
 * signature and tax card, all gathered into one UpgradeModel.Body held in the view model's body
 * LiveData. Each step opens its own activity after copying the body into Singleton.body. On
 * RESULT_OK, four of the steps read the body back from Singleton.body. The identity card step
 * instead returns an image path: this activity Base64-encodes the image and runs on-device text
 * recognition to pre-fill the identity fields. Two observers colour the step indicators, one from
 * the server status in statusUpgrade and one from which body fields are filled. The submit button
 * opens ProsesActivity only once all five parts are present.
 */
package com.fennora.loyaltyapp.ui.profilemodule.upgradeakun

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import com.google.android.material.textfield.TextInputLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.profile.Marital
import com.fennora.loyaltyapp.retrofit.model.profile.Religion
import com.fennora.loyaltyapp.retrofit.model.profile.UpgradeModel
import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.DistricBottom
import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.ProvinceBottom
import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.RegencyBottom
import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.VillageBottom
import com.fennora.loyaltyapp.ui.profilemodule.upgradeproses.ProsesActivity
import kotlinx.android.synthetic.main.activity_talangan_add_new.*
import java.io.ByteArrayOutputStream

/**
 * Hosts the upgrade form. It reads the view model's status, loading, error and body LiveData, and
 * writes body back as steps return. Singleton.body is the hand-off slot shared with the step
 * activities.
 */
class AddActivity : LangActivity() {

    private lateinit var viewModel: AddViewModel
    /**
     * These request codes are matched in onActivityResult to tell which step returned. The
     * identity card step uses the literal 1 instead of one of these.
     */
    private val DETAIL_FORM = 20
    private val FOTO_KTP = 30
    private val FOTO_ORANG = 40
    private val FOTO_NPWP = 50
    private val FOTO_TTD = 60
    /**
     * Set to the returned image path only after the identity card image decodes and OCR runs; it
     * stays unchanged if decoding fails.
     */
    var file1 : String? = null
    var file2 : String? = null
    var file3 : Bitmap? = null
    var file4 : String? = null
    var email : String = ""


    var picker : DatePickerDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_talangan_add_new)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle(resources.getString(R.string.upgrade_akun))
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        // The factory receives a context built from the activity's current resources
        // configuration, so anything the view model resolves from it follows the same
        // configuration as this screen.
        viewModel = ViewModelProvider(this,AddViewModelFactory(applicationContext.createConfigurationContext(resources.configuration))).get(AddViewModel::class.java)
        // The service is also loaded in onResume, so on first launch it runs twice: once here and
        // once when the activity resumes.
        viewModel.loadService()

        // Each part's allowRequest is compared with false, so only an explicit false disables that
        // step's item; null leaves it enabled. Status maps to a colour: "void" is grey,
        // "requested" green, "approved" blue and "rejected" red. Any other status leaves the
        // background as it was. The body observer paints the same five views, so whichever of the
        // two observers fires last decides the colour shown.
        viewModel.statusUpgrade.observe(this, {
            if(it.identityCard.allowRequest == false) {
                itemEditKtp.isEnabled = false
            }
            if(it.fullBody.allowRequest == false) {
                itemEditSelfie.isEnabled = false
            }
            if(it.signature.allowRequest== false) {
                itemEditttd.isEnabled = false
            }
            if(it.taxIdentificationCard.allowRequest == false) {
                itemEditNPWP.isEnabled = false
            }
            if(it.identity.allowRequest== false) {
                itemEditDetail.isEnabled = false
            }
            if(it.identityCard.status == "void") {
                imageView8.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_grey)
            } else if(it.identityCard.status == "requested") {
                imageView8.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_green) // ijo
            } else if(it.identityCard.status == "approved") {
                imageView8.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_blue) // biru
            } else if(it.identityCard.status == "rejected") {
                imageView8.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_red) // red
            }
            if(it.fullBody.status == "void") {
                imageViewSelfie.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_grey)
            } else if(it.fullBody.status == "requested") {
                imageViewSelfie.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_green) // ijo
            } else if(it.fullBody.status == "approved") {
                imageViewSelfie.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_blue) // biru
            } else if(it.fullBody.status == "rejected") {
                imageViewSelfie.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_red) // red
            }
            if(it.signature.status == "void") {
                imageViewttd1.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_grey)
            } else if(it.signature.status == "requested") {
                imageViewttd1.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_green) // ijo
            } else if(it.signature.status == "approved") {
                imageViewttd1.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_blue) // biru
            } else if(it.signature.status == "rejected") {
                imageViewttd1.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_red) // red
            }
            if(it.taxIdentificationCard.status == "void") {
                imageViewNPWP1.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_grey)
            } else if(it.taxIdentificationCard.status == "requested") {
                imageViewNPWP1.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_green) // ijo
            } else if(it.taxIdentificationCard.status == "approved") {
                imageViewNPWP1.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_blue) // biru
            } else if(it.taxIdentificationCard.status == "rejected") {
                imageViewNPWP1.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_red) // red
            }
            if(it.identity.status == "void") {
                imageView2.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_grey)
            } else if(it.identity.status == "requested") {
                imageView2.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_green) // ijo
            } else if(it.identity.status == "approved") {
                imageView2.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_blue) // biru
            } else if(it.identity.status == "rejected") {
                imageView2.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_red) // red
            }
        })

        // attachTextChangeAnimator is called before showProgress so the label change animates.
        // hideProgress puts back the submit label when loading ends.
        viewModel.loading.observe(this, {
            if (it) {
                editBtn.attachTextChangeAnimator()
                editBtn.showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }
            } else {
                editBtn.hideProgress(R.string.ajukan_upgrade_akun)
            }
        })

        // The message is logged before the emptiness check, so an empty error is still logged.
        // firstError is called only when the error is not empty.
        viewModel.error.observe(this, {
            Log.d("trx",it.message)
            val error = it.message
            if (!it.isEmpty()) {
                it.firstError()
            }
        })

        var pref = PreferencesHelper(this)

        viewModel.result.observe(this, {
        })

        // Each indicator turns blue when its body field is non-null and non-empty, and grey
        // otherwise. The personal detail step is judged by villageId alone. For example, a body
        // with only identityCardImage set shows the identity card indicator blue and the other
        // four grey.
        viewModel.body.observe(this, {

                if (it.identityCardImage.isNullOrEmpty()) {
                    imageView8.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_grey)
                } else {
                    imageView8.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_blue)
                }

                if (it.villageId.isNullOrEmpty()) {
                    imageView2.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_grey)
                } else {
                    imageView2.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_blue)
                }

                if (it.personImage.isNullOrEmpty()) {
                    imageViewSelfie.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_grey)
                } else {
                    imageViewSelfie.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_blue)
                }

                if (it.signatureImage.isNullOrEmpty()) {
                    imageViewttd1.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_grey)
                } else {
                    imageViewttd1.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_blue)
                }

                if (it.taxIdentityImage.isNullOrEmpty()) {
                    imageViewNPWP1.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_grey)
                } else {
                    imageViewNPWP1.background = ContextCompat.getDrawable(this,R.drawable.rounded_textview_blue)
                }
            })


        // The identity card step passes the body through Singleton.body like the others. Its
        // result is not read from Singleton.body, though: onActivityResult takes a "path" extra
        // under request code 1.
        itemEditKtp.setOnClickListener {
            val intent = Intent(this, AddKtpActivity::class.java)
            Singleton.body = viewModel.body.value
            startActivityForResult(intent, 1)
        }

        // Singleton.body is written just before launch so the step starts from the latest body.
        // Under DETAIL_FORM, a RESULT_OK replaces the view model body with Singleton.body.
        itemEditDetail.setOnClickListener {
            val intent = Intent(this, AddDetailActivity::class.java)
            Singleton.body = viewModel.body.value
            startActivityForResult(intent, DETAIL_FORM)
        }

        // The selfie step uses FOTO_ORANG. On RESULT_OK the body is taken back from
        // Singleton.body.
        itemEditSelfie.setOnClickListener {
            val intent = Intent(this, AddSelfieActivity::class.java)
            Singleton.body = viewModel.body.value
            startActivityForResult(intent, FOTO_ORANG)
        }

        // The signature step uses FOTO_TTD and is handed back through Singleton.body in the same
        // way.
        itemEditttd.setOnClickListener {
            val intent = Intent(this, AddTTdActivity::class.java)
            Singleton.body = viewModel.body.value
            startActivityForResult(intent, FOTO_TTD)
        }

        // The tax card step uses FOTO_NPWP and is handed back through Singleton.body in the same
        // way.
        itemEditNPWP.setOnClickListener {
            val intent = Intent(this, AddNpwpActivity::class.java)
            Singleton.body = viewModel.body.value
            startActivityForResult(intent, FOTO_NPWP)
        }


        // Set after the observers are registered, so the body observer runs and greys every step.
        // A body kept by the view model across recreation is reused instead.
        if (viewModel.body.value == null) viewModel.body.value = UpgradeModel.Body(null,null,null,null,null,null,
            null,null,null,null,
            null,null,null,null,null,
            null,null,null,null,null,
            null,null,null,null,
            null,null,null,null,
            null,null,null,null,null)

        // The `!!` relies on body having been set during onCreate. Checks run in a fixed order:
        // identity card image, selfie, villageId, signature and tax card image. The first missing
        // one shows its toast and stops, so only one message appears per tap.
        editBtn.setOnClickListener {

            Singleton.body = viewModel.body.value!!

            if(Singleton.body?.identityCardImage.isNullOrEmpty()) {
                Toast.makeText(this.applicationContext,getString(R.string.alert_identitycard),Toast.LENGTH_SHORT).show()
            } else if(Singleton.body?.personImage.isNullOrEmpty()) {
                Toast.makeText(this.applicationContext,getString(R.string.alert_selfie),Toast.LENGTH_SHORT).show()
            } else if(Singleton.body?.villageId.isNullOrEmpty()) {
                Toast.makeText(this.applicationContext,getString(R.string.alert_personaldata),Toast.LENGTH_SHORT).show()
            } else if(Singleton.body?.signatureImage.isNullOrEmpty()) {
                Toast.makeText(this.applicationContext,getString(R.string.alert_signature),Toast.LENGTH_SHORT).show()
            } else if(Singleton.body?.taxIdentityImage.isNullOrEmpty()) {
                Toast.makeText(this.applicationContext,getString(R.string.alert_taxcard),Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent(this, ProsesActivity::class.java)
                Singleton.body = viewModel.body.value!!
                startActivity(intent)
            }
        }
    }

    /**
     * Decodes the file into a bitmap and re-compresses it as a quality-100 JPEG. The bytes are
     * then Base64-encoded with DEFAULT flags, which wrap the output into lines. A null path or an
     * undecodable file makes decodeFile return null, and the resulting exception on compress is
     * caught, so the method returns null rather than throwing.
     */
    fun getFileToByte(filePath:String?):String? {
        var encoded:String? = null
        try
        {
            var bmp = BitmapFactory.decodeFile(filePath);
            var bos =  ByteArrayOutputStream();

            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            encoded = Base64.encodeToString(bos.toByteArray(),Base64.DEFAULT)

        } catch (e:Exception) {
            e.printStackTrace()
        }
        return encoded
    }

    /**
     * Steps are matched by request code. Each step except the identity card only swaps in
     * Singleton.body, and a cancelled result changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)



        // Identity card result: stores the encoded image, then parses the OCR text into identity
        // fields. Fields the parse does not find are written as null, replacing any earlier
        // values.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            val url = data?.getStringExtra("path")
            // A failed encoding becomes an empty string, which the body observer and the submit
            // check both treat as missing.
            var encodedString: String = getFileToByte(url) ?: ""

            var nik : String? = null
            var nama : String? = null
            var tempatlahir : String? = null
            var jeniskelamin : String? = null
            var rt : String? = null
            var rw : String? = null
            var pekerjaan : String? = null
            var agama : Religion? = null
            var statusKawin : Marital? = null
            var warganegara : String? = null
            // alamat starts empty rather than null, so address is written as "" when no address is
            // parsed.
            var alamat  = ""
            // With no "path" extra nothing is changed, and file1 keeps its old value.
            if(url != null) {

                // The image is stored before OCR, so it is kept even if the early return below
                // fires.
                viewModel.body.value = viewModel.body.value!!.copy(identityCardImage = encodedString)

                // This return leaves onActivityResult entirely. The body then keeps the new image
                // but no parsed fields, and file1 is not updated.
                val bitmap = BitmapFactory.decodeFile(url!!) ?: return
                // The recognizer is released right after detect, because its results are already
                // held in textBlocks.
                val textRecognizer = TextRecognizer.Builder(applicationContext).build()
                val frame = Frame.Builder().setBitmap(bitmap).build()
                val textBlocks = textRecognizer.detect(frame)
                textRecognizer.release()
                val lines = mutableListOf<String>()
                (0 until textBlocks.size()).forEach {
                    val l: TextBlock = textBlocks.get(textBlocks.keyAt(it))
                    lines.add(l.value)
                    Log.d("trx",l.value)
                }
                val text = lines.joinToString(" ")
                Log.d("trx",text)
                // Takes the first run of 16 characters made of digits, 'b' or '&'. If there is
                // none, every parsed field stays null and gets written as null below.
                var nikpattern = "[0-9b&]{16}"
                var nikregex = Regex(nikpattern)
                var nikResponse = nikregex.find(text)
                var scannedNik  = ""
                var tempattanggallahir = ""
                var tanggallahir : String? = null
                if (nikResponse == null) {

                } else {
                    // OCR often reads the digit 6 as "b" or "&"
                    scannedNik = nikResponse.value
                    // For example, "12345b78901&3456" becomes "1234567890163456".
                    scannedNik = scannedNik.replace("b","6")
                    scannedNik = scannedNik.replace("&","6")
                    nik = scannedNik

                    // range.last is inclusive, so the remaining text starts at the last character
                    // of the number.
                    tempattanggallahir = text.substring(nikResponse!!.range.last)
                    // Each card label becomes "_". That breaks the uppercase runs matched later,
                    // so labels are not taken as values; afterwards, runs of whitespace collapse
                    // to one space.
                    tempattanggallahir = tempattanggallahir.replace("Nama","_")
                    tempattanggallahir = tempattanggallahir.replace("Tempat","_")
                    tempattanggallahir = tempattanggallahir.replace("Tgl Lahir","_")
                    tempattanggallahir = tempattanggallahir.replace("Jenis","_")
                    tempattanggallahir = tempattanggallahir.replace("Alamat","_")
                    tempattanggallahir = tempattanggallahir.replace("Kel","_")
                    tempattanggallahir = tempattanggallahir.replace("Desa","_")
                    tempattanggallahir = tempattanggallahir.replace("Gol","_")
                    tempattanggallahir = tempattanggallahir.replace("Kecamatan","_")
                    tempattanggallahir = tempattanggallahir.replace("Agama","_")
                    tempattanggallahir = tempattanggallahir.replace("Status","_")
                    tempattanggallahir = tempattanggallahir.replace("Perkawinan","_")
                    tempattanggallahir = tempattanggallahir.replace("Pekerjaan","_")
                    tempattanggallahir = tempattanggallahir.replace("Kewarganegaraan","_")
                    tempattanggallahir = tempattanggallahir.replace("Berlaku","_")
                    tempattanggallahir = tempattanggallahir.replace("Hingga","_")
                    tempattanggallahir = tempattanggallahir.replace("\\s\\s+".toRegex()," ")

                    // Matches the RT/RW label with one to three separator characters and swaps it
                    // for "_". tanggallahir stays null unless a date is found below.
                    var niknamapattern = "RT(.{1,3})RW"
                    var niknamaregex = Regex(niknamapattern)
                    var niknamaResponse = niknamaregex.find(tempattanggallahir)
                    if(niknamaResponse != null) {
                        tanggallahir = null
                        // Keeps the text on both sides of the match and joins them with a single
                        // "_". For example, "JL MAWAR RT/RW 001/002" becomes "JL MAWAR _ 001/002".
                        var tanggalpharse = tempattanggallahir.substring(0,niknamaResponse.range.first)
                        var tempatpharse = tempattanggallahir.substring(niknamaResponse.range.last + 1)
                        tempattanggallahir = tanggalpharse + "_" + tempatpharse

                    }


                    // The first dd-dd-dddd date splits the text. The part before it goes to
                    // tanggalpharse and the part after to tempatpharse.
                    var tempattanggallahirpattern = "\\d{2}-\\d{2}-\\d{4}"
                    var tempattanggallahirregex = Regex(tempattanggallahirpattern)
                    var tempattanggallahirResponse = tempattanggallahirregex.find(tempattanggallahir)

                    if(tempattanggallahirResponse != null) {
                        tanggallahir = tempattanggallahirResponse.value.trim()
                        var tanggalpharse = tempattanggallahir.substring(0,tempattanggallahirResponse.range.first)
                        var tempatpharse = tempattanggallahir.substring(tempattanggallahirResponse.range.last + 1)

                        // Collects uppercase-and-space runs from the text before the date and
                        // drops runs that are only whitespace. For example, "6 _ BUDI SANTOSO _
                        // JAKARTA, " yields " BUDI SANTOSO " and " JAKARTA".
                        var tempattanggallahirpattern = "[A-Z\\s]+"
                        var tempattanggallahirregex = Regex(tempattanggallahirpattern)
                        var tempattanggallahirResponse = tempattanggallahirregex.findAll(tanggalpharse).map {
                            it.value
                        }.filter {
                            !(it.trim() + "A" == "A")
                        }.toList()
                        Log.d("trx2",tempattanggallahirResponse.size.toString())
                        // With two or more runs, the last is taken untrimmed as tempatlahir. The
                        // rest are trimmed and space-joined into nama, so the example gives nama
                        // "BUDI SANTOSO". With fewer than two runs, both stay null.
                        if(tempattanggallahirResponse.size >= 2) {

                            tempatlahir = tempattanggallahirResponse.last()
                            nama = tempattanggallahirResponse.dropLast(1).map {
                                it.trim()
                            }.joinToString(" ")
                        }

                        // Matches text such as "LAKI-LAKI". The text after the match is reused as
                        // tanggalpharse for the remaining fields. With no match, tanggalpharse
                        // becomes empty, which skips all later fields unless the female pattern
                        // matches next.
                        var jeniskelaminpattern = "LAK(.{1,3})LAK"
                        var jeniskelaminregex = Regex(jeniskelaminpattern)
                        var jeniskelaminResponse = jeniskelaminregex.find(tempatpharse)
                        if(jeniskelaminResponse != null) {
                            tanggalpharse = tempatpharse.substring(jeniskelaminResponse.range.last + 1)
                            jeniskelamin = "male"


                        } else {
                            tanggalpharse = ""
                        }

                        // P, seven capitals, then N, as in "PEREMPUAN". It is tested after the
                        // male pattern, so when both match, "female" and its following text win.
                        jeniskelaminpattern = "P([A-Z]{7})N"
                        jeniskelaminregex = Regex(jeniskelaminpattern)
                        jeniskelaminResponse = jeniskelaminregex.find(tempatpharse)
                        if(jeniskelaminResponse != null) {
                            tanggalpharse = tempatpharse.substring(jeniskelaminResponse.range.last + 1)
                            jeniskelamin = "female"

                        }

                        // The address, religion, marital status, occupation and nationality are
                        // parsed only when a gender was found.
                        if(tanggalpharse.isNotEmpty()) {

                            var alamatstring : String? = null
                        // Three digits, one to three separator characters, then three digits, as
                        // in "001/002". The text before this match is the address.
                        val alamatpattern = "\\d{3}(.{1,3})\\d{3}"
                        val alamatregex = Regex(alamatpattern)
                        val alamatResponse = alamatregex.find(tanggalpharse)

                        if(alamatResponse == null) {
                            alamat = ""
                            rw = null
                            rt = null

                        } else {
                            alamatstring = tanggalpharse.substring(0,alamatResponse.range.first)
                            tanggalpharse.substring(alamatResponse.range.last + 1)
                            alamatstring = alamatstring.replace("\n"," ",true)
                            alamatstring = alamatstring.replace("\t"," ",true)
                            alamatstring = alamatstring.replace("\r"," ",true)
                            alamatstring = alamatstring.replace("\\s\\s+".toRegex()," ")

                            // alamat is the first run of capitals, digits, dots or whitespace in
                            // the address text.
                            var alamatpattern = "[A-Z0-9.\\s]+"
                            var alamatregex = Regex(alamatpattern)
                            var alamatvalueResponse = alamatregex.find(alamatstring)
                            if(alamatvalueResponse != null) {
                                alamat = alamatvalueResponse.value
                            } else {
                                alamat = ""

                            }
                            // Within the matched "001/002", the first three-digit group becomes rt
                            // ("001") and the second rw ("002"); further groups are ignored.
                            var rtrwpattern = "\\d{3}+"
                            var rtrwregex = Regex(rtrwpattern)
                            var rtrwResponse = rtrwregex.findAll(alamatResponse.value)

                            for ((count, i) in rtrwResponse.map {
                                it.value
                            }.withIndex()) {
                                if (count == 0) {
                                    rt = i
                                }
                                if (count == 1) {
                                    rw = i
                                }
                            }



                        }

                        agama = null
                        statusKawin = null
                        pekerjaan = null

                            // Each entry's KTPKode is used as a regex on the remaining text. The
                            // loop never breaks, so when several entries match, the last one in
                            // getAll order wins.
                            Religion.getAll().forEach {
                                var patterns = it.KTPKode
                                var agamaregex = Regex(patterns)
                                var agamaResponse = agamaregex.find(tanggalpharse)
                                if (agamaResponse != null) {
                                    agama = it
                                }
                            }


                            // Like religion, the last matching entry wins. Because gender was
                            // parsed earlier, a widowed match on a male card becomes
                            // MARITAL_STATUS_WIDOWER.
                            Marital.getAll().forEach {
                                var patterns = it.KTPKode
                                var agamaregex = Regex(patterns)
                                var pekerjaanall = agamaregex.find(tanggalpharse)
                                if (pekerjaanall != null) {
                                    if (it == Marital.MARITAL_STATUS_WIDOWED && jeniskelamin == "male") {
                                        statusKawin = Marital.MARITAL_STATUS_WIDOWER
                                    } else {
                                        statusKawin = it
                                    }
                                    // pekerjaan is the first capital-and-space run after the
                                    // marital match. A later matching entry with no such run
                                    // leaves an earlier pekerjaan in place.
                                    var afterMaritalStatus = tanggalpharse.substring(pekerjaanall.range.last + 1)
                                    var agamaregex = "[A-Z\\s]+"
                                    var pekerjaanallreal = Regex(agamaregex).find(afterMaritalStatus)
                                    if (pekerjaanallreal != null) {
                                        pekerjaan = pekerjaanallreal.value
                                    }
                                }
                            }

                            // The presence of "WNI" anywhere in the remaining text decides between
                            // "indonesian" and "foreign".
                            var agamaregex = "WNI"
                            var warganegaraall = Regex(agamaregex).find(tanggalpharse)
                            if (warganegaraall != null) {
                                warganegara = "indonesian"
                            } else {
                                warganegara = "foreign"
                            }
                    } else {
                            alamat = ""
                            agama = null
                            statusKawin = null
                            pekerjaan = null
                            warganegara = null
                        }

                    }

                    println(tempattanggallahir)


                }
                val current = viewModel.body.value

                // birthDate reverses the parsed date's parts, so "01-02-1990" becomes
                // "1990-02-01". Setting body triggers the body observer, which recolours the
                // indicators.
                viewModel.body.value = current?.copy(
                    number = nik, fullName = nama, gender = jeniskelamin, birthPlace = tempatlahir,
                    birthDate = tanggallahir?.split("-")?.asReversed()?.joinToString("-"), religion = agama,
                    maritalStatus = statusKawin, occupation = pekerjaan, nationality = warganegara, address = alamat,
                    neighbourhood = rt, hamlet = rw)
                file1 = url

            }
        }
        // The body becomes whatever the detail step left in Singleton.body.
        if (requestCode == DETAIL_FORM && resultCode == Activity.RESULT_OK) {
            viewModel.body.value = Singleton.body

        }
        // The signature result is read back through Singleton.body.
        if(requestCode == FOTO_TTD && resultCode == Activity.RESULT_OK) {
            viewModel.body.value = Singleton.body

        }
        // The selfie result is read back through Singleton.body.
        if(requestCode == FOTO_ORANG && resultCode == Activity.RESULT_OK) {
            viewModel.body.value = Singleton.body

        }
        // The tax card result is read back through Singleton.body.
        if(requestCode == FOTO_NPWP && resultCode == Activity.RESULT_OK) {
            viewModel.body.value = Singleton.body

        }


    }


    /**
     * Opens nothing while the provinces list is still null. The chosen item is written to the view
     * model's province LiveData.
     */
    fun openProvince() {
        viewModel.provinces.value?.let {
            val bottom = ProvinceBottom(it)
            bottom.onItemClick = {
                viewModel.province.value = it
            }
            bottom.show(supportFragmentManager,"ActionBottomDialog")

        }
    }

    /**
     * Opens nothing until regencys has a value. The selection goes to the regency LiveData.
     */
    fun openRegency() {
        viewModel.regencys.value?.let {
            val bottom = RegencyBottom(it)
            bottom.onItemClick = {
                viewModel.regency.value = it
            }
            bottom.show(supportFragmentManager,"ActionBottomDialog")
        }
    }

    /**
     * Opens nothing until districts has a value. The selection goes to the district LiveData.
     */
    fun openDistric() {
        viewModel.districts.value?.let {
            val bottom = DistricBottom(it)
            bottom.onItemClick = {
                viewModel.district.value = it
            }
            bottom.show(supportFragmentManager,"ActionBottomDialog")

        }

    }

    /**
     * Opens nothing until villages has a value. The selection goes to the village LiveData.
     */
    fun openVillage() {
        viewModel.villages.value?.let {
            val bottom = VillageBottom(it)
            bottom.onItemClick = {
                viewModel.village.value = it
            }
            bottom.show(supportFragmentManager,"ActionBottomDialog")

        }

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The action bar's up arrow acts as the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.history -> {

                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
    override fun onDestroy() {
        // Skipping dispose during a configuration change keeps the view model's state, including
        // body, for the recreated activity.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

    /**
     * Shows the first message of the list as the layout's error, or clears the error when the list
     * is null or empty.
     */
    fun TextInputLayout.loadError(listError:List<String>?) {
        if (listError == null) {
            this.error = ""
        } else {
            if (listError!!.size > 0) {
                this.error = listError[0]!!
            } else {
                this.error = ""
            }
        }
    }

    override fun onResume() {
        // onActivityResult is delivered before onResume, so the status reloads each time a step
        // activity returns.
        viewModel.loadService()
        super.onResume()
    }

}
