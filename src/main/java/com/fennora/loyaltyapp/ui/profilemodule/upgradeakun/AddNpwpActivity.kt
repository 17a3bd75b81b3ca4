/*
 * Lets the user pick, preview and upload a tax card photo, with viewModel.foto4 holding the image
 * as a Base64 string for the whole screen. Tapping the foto4 card opens Petunjuk4Activity for
 * result; onActivityResult turns the returned file path into Base64 through getFileToByte and
 * stores it in foto4. The foto4 observer decodes that string for the preview. The save button
 * confirms through DeliveredConfirm, writes the decoded image to a temporary PNG and sends it to
 * uploadImageTax. A successful upload copies the image into Singleton.body and finishes with
 * RESULT_OK.
 */
package com.fennora.loyaltyapp.ui.profilemodule.upgradeakun

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail.DeliveredConfirm
import com.fennora.loyaltyapp.ui.talanganmodule.petunkjukfoto4.Petunjuk4Activity
import com.fennora.loyaltyapp.utils.resizePhoto
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class AddNpwpActivity : LangActivity() {

    private var imageInBitMapAfterResize: Bitmap? = null
    var picker: DatePickerDialog? = null

    lateinit var viewModel: AddViewModel
    var email: String = ""

    /**
     * Kept as a field, so every foto4 observer call compresses into this same stream rather than a
     * fresh one.
     */
    private val baos = ByteArrayOutputStream()
    /**
     * Used twice: as the kilobyte limit in the size check and as the argument passed to
     * resizePhoto.
     */
    private val PREFERRED_IMAGE_SIZE = 1024
    private val ONE_MB_TO_KB = 1024


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_npwp)
        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.upgrade_akun)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // The factory receives a context created from the activity's current resource
        // configuration instead of the bare application context.
        viewModel = ViewModelProvider(this, AddViewModelFactory(applicationContext.createConfigurationContext(resources.configuration))).get(AddViewModel::class.java)

        viewModel.loading.observe(this) {
            if (it) {
                findViewById<MaterialButton>(R.id.editBtnNpwp).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.editBtnNpwp).showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }
            } else findViewById<MaterialButton>(R.id.editBtnNpwp).hideProgress(R.string.simpan)
        }

        findViewById<MaterialCardView>(R.id.foto4).setOnClickListener {
            val intent = Intent(this, Petunjuk4Activity::class.java)
            startActivityForResult(intent, 4)
        }


        viewModel.error.observe(this) {
            Log.d("trx", it.message)
            // An error whose isEmpty() is true shows its plain message; otherwise only
            // firstError() is shown.
            if (it.isEmpty())
                MaterialDialog(this@AddNpwpActivity).show {
                    title(res = R.string.gagal)
                    message(text = it.message)
                }
            else
                MaterialDialog(this@AddNpwpActivity).show {
                    title(res = R.string.gagal)
                    message(text = it.firstError())
                }
        }

        PreferencesHelper(this)

        viewModel.result.observe(this) {}

        // Read once at creation; a taxIdentityImage already stored there prefills foto4, so the
        // preview shows the saved image before the user picks a new one.
        val body = Singleton.body

        if (body != null) {
            body.taxIdentityImage?.let {
                viewModel.foto4.value = it
            }
        }

        viewModel.foto4.observe(this) { foto4 ->
            foto4?.let {
                val decodedString: ByteArray = Base64.decode(it, Base64.DEFAULT)
                val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                decodedByte.compress(
                    Bitmap.CompressFormat.JPEG, 100, baos
                )
                // Byte count divided by 1024 gives kilobytes, compared against 1024 KB: 3,145,728
                // bytes gives 3072 KB, which is over the limit, so the resized bitmap is shown.
                if (baos.toByteArray().size / ONE_MB_TO_KB > PREFERRED_IMAGE_SIZE) {
                    imageInBitMapAfterResize = resizePhoto(decodedByte, PREFERRED_IMAGE_SIZE)
                    findViewById<AppCompatImageView>(R.id.img4).setImageBitmap(imageInBitMapAfterResize)
                } else {
                    findViewById<AppCompatImageView>(R.id.img4).setImageBitmap(decodedByte)
                }
            }
        }

        viewModel.resultUploadImage.observe(this@AddNpwpActivity) {
            //------- berhasil ----------
            Singleton.body = body?.copy(taxIdentityImage = viewModel.foto4.value)
            setResult(Activity.RESULT_OK, Intent())
            finish()
            Toast.makeText(this@AddNpwpActivity, it.message, Toast.LENGTH_SHORT).show()
        }

        findViewById<MaterialButton>(R.id.editBtnNpwp).setOnClickListener {
            val foto4 = viewModel.foto4.value
            // Null and empty both block the upload, covering a failed conversion in getFileToByte
            // as well as no pick at all.
            if (foto4.isNullOrEmpty()) {
                Toast.makeText(
                    this@AddNpwpActivity,
                    getString(R.string.alert_taxcard),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val title = getString(R.string.pehatian)
                val content =
                    getString(R.string.alert_upgrade_foto, getString(R.string.foto_NPWP))
                DeliveredConfirm(title, content, object : DeliveredConfirm.OnOptionCLickListener {
                    override fun onConfirmClick() {
                        // Decodes foto4 again at confirm time, so the current value is uploaded
                        // even if the image changed while the dialog was open.
                        val decodedString: ByteArray =
                            Base64.decode(viewModel.foto4.value, Base64.DEFAULT)
                        val decodedByte =
                            BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

                        val file = createTempFile(decodedByte)
                        // createTempFile deletes the file when writing throws IOException, so a
                        // missing file here signals that failure.
                        if (!file.exists()) {
                            Toast.makeText(this@AddNpwpActivity, getString(R.string.gagal), Toast.LENGTH_SHORT).show()
                            return
                        }
                        val reqFile: RequestBody =
                            RequestBody.create(MediaType.parse("image/*"), file)
                        // Sends the file as multipart field "image" with the temp file's name;
                        // this local body shadows the outer Singleton body.
                        val body = MultipartBody.Part.createFormData("image", file.name, reqFile)
                        viewModel.uploadImageTax(body)
                    }
                }).show(supportFragmentManager, "ActionBottomDialog")
            }
        }
    }

    /**
     * Writes the bitmap into the app-specific external Pictures directory under a millisecond
     * timestamp name. PNG is lossless, so the quality argument 0 has no effect. A null bitmap
     * leaves the stream empty, and an empty file is written.
     */
    fun createTempFile(bitmap: Bitmap?): File {
        val root = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val imageFile = File(root, "${System.currentTimeMillis()}_image.png")
        var bosImage = ByteArrayOutputStream()

        bitmap?.compress(Bitmap.CompressFormat.PNG, 0, bosImage)
        val bitmapData = bosImage.toByteArray()

        //write the bytes in file
        try {
            FileOutputStream(imageFile).use { fos ->
                fos.write(bitmapData)
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            imageFile.delete()
        }
        return imageFile
    }

    /**
     * Decodes the file and re-encodes it as JPEG at quality 100, then as Base64 with DEFAULT
     * flags, which inserts line breaks. Any exception returns null; for example, an unreadable
     * path makes decodeFile return null, compress then throws, and null comes back.
     */
    fun getFileToByte(filePath: String?): String? {
        var bmp: Bitmap? = null
        var bos: ByteArrayOutputStream? = null
        var bytes: ByteArray? = null
        var encodeByte: String? = null
        try {
            bmp = BitmapFactory.decodeFile(filePath)
            bos = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bytes = bos.toByteArray()
            encodeByte = Base64.encodeToString(bytes, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return encodeByte
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 4 matches the one used when launching Petunjuk4Activity. A cancelled result
        // or a missing "path" extra leaves foto4 unchanged.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            val path = data?.getStringExtra("path")
            if (path != null) {
                val tempImage = getFileToByte(path)
                viewModel.foto4.value = tempImage
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        // The history item is consumed without any action.
        if (item.itemId == R.id.history) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // The view model outlives configuration changes, so it is disposed only when the activity
        // is truly going away.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }


    /**
     * Shows the first message of the list, or clears the error with an empty string when the list
     * is null or empty.
     */
    fun TextInputLayout.loadError(listError: List<String>?) {
        when {
            listError == null -> this.error = ""
            listError.isNotEmpty() -> this.error = listError[0]
            else -> this.error = ""
        }
    }
}
