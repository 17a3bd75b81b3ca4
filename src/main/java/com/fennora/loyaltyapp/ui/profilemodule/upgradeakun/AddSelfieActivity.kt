/*
 * Lets the user pick, preview and upload a selfie for the account upgrade, with the image held in
 * viewModel.foto2 as a Base64 string. foto2 is filled either from the personImage of the shared
 * Singleton.body or from the file path returned by Petunjuk2Activity, and each new value redraws
 * the preview. Saving asks for confirmation through DeliveredConfirm, writes foto2 to a PNG file
 * and posts it as a multipart "image" part. A successful upload writes foto2 back into
 * Singleton.body, returns RESULT_OK and closes the screen.
 */
package com.fennora.loyaltyapp.ui.profilemodule.upgradeakun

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
import com.fennora.loyaltyapp.ui.talanganmodule.petunkjukfoto2.Petunjuk2Activity
import com.fennora.loyaltyapp.utils.resizePhoto
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class AddSelfieActivity : LangActivity() {
    lateinit var viewModel: AddViewModel

    private val PREFERRED_IMAGE_SIZE = 1024
    /**
     * Divisor that turns the compressed byte count into units of 1024 bytes, so with
     * PREFERRED_IMAGE_SIZE the preview threshold is 1024 × 1024 bytes.
     */
    private val ONE_MB_TO_KB = 1 * 1024


    private var imageInBitMapAfterResize: Bitmap? = null
    var picker: DatePickerDialog? = null
    var email: String=""
    /**
     * One buffer reused by every foto2 emission, so it must be reset before each measurement.
     */
    private val baos = ByteArrayOutputStream()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_selfie)
        supportActionBar?.elevation = 0f
        with(supportActionBar) {
            with(this) {
                this?.setHomeButtonEnabled(true)
                this?.setDisplayHomeAsUpEnabled(true)
                this?.setDisplayShowHomeEnabled(true)
                this?.setTitle(resources?.getString(R.string.upgrade_akun));
            }
        }
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // The factory gets the application context rebuilt with this activity's current
        // configuration, not the activity itself.
        viewModel =
            ViewModelProvider(this, AddViewModelFactory(applicationContext.createConfigurationContext(resources.configuration))).get(AddViewModel::class.java)
        // While loading is true the save button shows a white spinner with the loading text, and
        // hideProgress puts the simpan label back.
        viewModel.loading.observe(this, {

            if (it) {
                findViewById<MaterialButton>(R.id.editBtnSelfie).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.editBtnSelfie).showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }
            } else {

                findViewById<MaterialButton>(R.id.editBtnSelfie).hideProgress(R.string.simpan)

            }
        })

        findViewById<MaterialCardView>(R.id.foto2).setOnClickListener {
            // Request code 2 is the value that onActivityResult checks for.
            startActivityForResult(Intent(this, Petunjuk2Activity::class.java), 2)
        }

        viewModel.error.observe(this, { it ->
            Log.d("trx", it.message)

            // When isEmpty() is true the dialog shows the error's message, otherwise it shows
            // firstError().
            if (it.isEmpty()) {
                MaterialDialog(this).apply {
                    title(R.string.gagal)
                    message(text = it.message)
                }.show()
            } else {
                MaterialDialog(this).apply {
                    title(R.string.gagal)
                    message(text = it.firstError())
                }.show()

            }
        })

        PreferencesHelper(this)

        viewModel.result.observe(this, {

        })


        // Seeding foto2 from the shared body fires the preview observer below, so an image saved
        // earlier shows again when the screen reopens.
        val body = Singleton.body
        body?.let {
            if (it.personImage != null) {
                viewModel.foto2.value = it.personImage
            }

        }


        viewModel.foto2.observe(this, {
            if (it != null) {
                val decodedBytes: ByteArray = Base64.decode(it, Base64.DEFAULT)
                var bitmap: Bitmap? =
                    BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)

                // measure only the current image
                baos.reset()
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                // Integer division truncates: 1,049,599 bytes gives 1024, which is not above 1024,
                // so that image is shown unresized, while 2,097,152 bytes gives 2048 and goes
                // through resizePhoto.
                val imageSize: Int = baos.toByteArray().size / ONE_MB_TO_KB
                if (imageSize > PREFERRED_IMAGE_SIZE) {
                    // Only the preview uses the resized bitmap; foto2 keeps the full image, and
                    // that is what gets uploaded.
                    imageInBitMapAfterResize = resizePhoto(
                        bitmap, PREFERRED_IMAGE_SIZE
                    )
                    findViewById<AppCompatImageView>(R.id.img2).setImageBitmap(imageInBitMapAfterResize)

                } else {

                    findViewById<AppCompatImageView>(R.id.img2).setImageBitmap(bitmap)
                }
            }

        })


        viewModel.resultUploadImage.observe(this, {

            // copy keeps every other field of the shared body and replaces only personImage with
            // the uploaded Base64 string.
            var updatedBody = body?.copy(
                personImage = viewModel.foto2.value
            )
            Singleton.body = updatedBody

            setResult(RESULT_OK, Intent())
            finish()
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        })

        findViewById<MaterialButton>(R.id.editBtnSelfie).setOnClickListener {

            // A null or empty foto2 shows the alert_selfie toast instead of the confirmation
            // sheet.
            if (!viewModel.foto2.value.isNullOrEmpty()) {
                var bottomSheetDialog = DeliveredConfirm(
                    getString(R.string.pehatian),
                    getString(R.string.alert_upgrade_foto, getString(R.string.foto_selfie)), object :
                        DeliveredConfirm.OnOptionCLickListener {
                        override fun onConfirmClick() {
                            // Decodes the full-size foto2 again rather than reusing the preview
                            // bitmap, so the upload is not affected by the preview resize.
                            val decodedBytes: ByteArray =
                                Base64.decode(viewModel.foto2.value, Base64.DEFAULT)
                            var bitmap: Bitmap? =
                                BitmapFactory.decodeByteArray(
                                    decodedBytes,
                                    0,
                                    decodedBytes.size
                                )

                            val file = createTempFile(bitmap)
                            // createTempFile deletes the file when writing fails, so a missing
                            // file here means the write failed and no upload is started.
                            if (!file.exists()) {
                                Toast.makeText(this@AddSelfieActivity, getString(R.string.gagal), Toast.LENGTH_SHORT).show()
                                return
                            }

                            val requestBodyImage = RequestBody.create(MediaType.parse("image/*"), file)

                            val partImage = MultipartBody.Part.createFormData("image", file.name , requestBodyImage)
                            viewModel.uploadImageBody(partImage)
                        }
                    })

                bottomSheetDialog.show(
                    supportFragmentManager,
                    "ActionBottomDialog"
                )

            } else {

                Toast.makeText(this, getString(R.string.alert_selfie), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Writes the bitmap as lossless PNG under the app's external Pictures directory, named with
     * the current time in milliseconds. On IOException the partial file is deleted before the
     * file is returned.
     */
    fun createTempFile(bitmap: Bitmap?): File {

        val file = File(
            getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            System.currentTimeMillis().toString() + "_image.png"
        )

        // If the bitmap is null nothing is compressed, and an empty file is still written and
        // returned.
        val bos = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos)
        val bitmapData: ByteArray = bos.toByteArray()

        //write the bytes in file
        try {
            FileOutputStream(file).use { fos ->
                fos.write(bitmapData)
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            file.delete()
        }

        return file
    }

    /**
     * Decodes the image at filePath, re-encodes it as JPEG at quality 100 and returns it as Base64
     * with DEFAULT flags, so it can be stored in foto2. If any step throws, including compress on
     * a bitmap that failed to decode, the method returns null.
     */
    fun getFileToByte(filePath: String?): String? {
        var bmp: Bitmap? = null
        var bytes: ByteArray? = null
        var encImage: String? = null
        try {
            bmp = BitmapFactory.decodeFile(filePath)
            val bos = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bytes = bos.toByteArray()
            encImage =
                Base64.encodeToString(bytes, Base64.DEFAULT)

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return encImage
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                val result = data?.getStringExtra("path")
                if (result != null) {
                    // A null from getFileToByte sets foto2 to null, which the preview observer
                    // ignores.
                    viewModel.foto2.value = (getFileToByte(result))
                }

            }

        }
    }


    /**
     * The home arrow acts like back, and the history item is consumed without any action.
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
        // The ViewModel survives configuration changes, so dispose runs only when the activity is
        // finishing for good.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

    /**
     * Shows only the first message of the list, and clears the error to an empty string when the
     * list is null or empty.
     */
    fun TextInputLayout.loadError(listError: List<String>?) {
        if (listError == null) {
            this.error = ""
        } else if (listError.size > 0) {
            this.error = listError[0]
        } else {
            this.error = ""
        }
    }
}
