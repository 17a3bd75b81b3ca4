/*
 * Lets the user pick an identity card photo, preview it and upload it through AddViewModel.
 * Tapping the photo card opens Petunjuk1Activity. The path it returns is encoded as a Base64 JPEG
 * into viewModel.foto1, and the foto1 observer decodes it for the preview. On save, after a
 * confirmation sheet, foto1 is decoded again, written to a PNG file and sent as a multipart part.
 * When resultUploadImage emits, Singleton.body is updated, the path is returned to the caller and
 * the screen closes. An image already held in Singleton.body seeds foto1 at startup.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail.DeliveredConfirm
import com.fennora.loyaltyapp.ui.talanganmodule.petunjukfoto1.Petunjuk1Activity
import com.fennora.loyaltyapp.utils.resizePhoto
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddKtpActivity : AppCompatActivity() {
    lateinit var viewModel: AddViewModel
    /**
     * Holds the downscaled preview; it is assigned only when the decoded image exceeds the size
     * threshold.
     */
    private lateinit var imageInBitMapAfterResize: Bitmap
    var picker: DatePickerDialog? = null
    var email = ""
    var file1: String? = null

    /**
     * Shared buffer used only to measure the JPEG size of each preview image.
     */
    private val baos = ByteArrayOutputStream()
    /**
     * Threshold in KB, compared against the compressed size divided by ONE_MB_TO_KB.
     */
    private val PREFERRED_IMAGE_SIZE = 1024
    private val ONE_MB_TO_KB = 1024



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_ktp)

        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.upgrade_akun)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // The factory receives a context built from the current resource configuration.
        viewModel = ViewModelProvider(this, AddViewModelFactory(applicationContext.createConfigurationContext(resources.configuration))).get(
            AddViewModel::class.java
        )

        // While loading, the save button is disabled and its text is replaced by a white spinner;
        // attachTextChangeAnimator is called before showProgress.
        viewModel.loading.observe(this, {
            findViewById<MaterialButton>(R.id.editBtnKtp).isEnabled = !it
            if (it) {
                findViewById<MaterialButton>(R.id.editBtnKtp).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.editBtnKtp).showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }
            } else {
                findViewById<MaterialButton>(R.id.editBtnKtp).hideProgress(R.string.simpan)
            }
        })

        findViewById<MaterialCardView>(R.id.fotoKtp).setOnClickListener {
            // Request code 1 is the only code handled in onActivityResult.
            startActivityForResult(Intent(this, Petunjuk1Activity::class.java), 1)

        }

        // When the error reports isEmpty, the dialog shows its message; otherwise it shows
        // firstError().
        viewModel.error.observe(this, {
            Log.d("trx", it.message)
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

        viewModel.result.observe(this, { })

        // Read once here; the captured value, not the current Singleton.body, is what the upload
        // observer later copies.
        val upgradeModel = Singleton.body
        upgradeModel?.identityCardImage?.let {
            // Seeding foto1 shows the saved image and lets the user save without picking a new
            // photo.
            viewModel.foto1.value = it
        }

        viewModel.foto1.observe(this, {
            if (it != null) {
                // Flag 0 is Base64.DEFAULT.
                val imageBytes: ByteArray = Base64.decode(it, 0)
                var decodeImage: Bitmap =
                    BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

                // measure only the current image
                baos.reset()
                decodeImage.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                // Integer division turns bytes into KB. For example, 1,572,864 bytes gives 1536,
                // which is over 1024, so the image is resized. Exactly 1,048,576 bytes gives 1024,
                // which is not greater, so the image is shown unchanged.
                if (baos.toByteArray().size / ONE_MB_TO_KB > PREFERRED_IMAGE_SIZE) {
                    imageInBitMapAfterResize =
                        resizePhoto(decodeImage, PREFERRED_IMAGE_SIZE)
                    findViewById<AppCompatImageView>(R.id.imgKtp).setImageBitmap(imageInBitMapAfterResize)
                } else {
                    findViewById<AppCompatImageView>(R.id.imgKtp).setImageBitmap(decodeImage)
                }

            }
        })

        viewModel.resultUploadImage.observe(this, {
            if (upgradeModel != null) {
                // If Singleton.body was null when onCreate ran, it stays null after upload.
                // Otherwise a copy is built with foto1 as its first argument.
                Singleton.body = upgradeModel.copy(viewModel.foto1.value)
            } else {
                Singleton.body = null
            }
            val dataIntent = Intent()
            // path is still null when the image came from Singleton.body and no new photo was
            // picked.
            dataIntent.putExtra("path", path)
            setResult(Activity.RESULT_OK, dataIntent)
            finish()
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        })


        findViewById<MaterialButton>(R.id.editBtnKtp).setOnClickListener {
            // Covers both no photo yet and a failed encode, which leaves foto1 null.
            if (viewModel.foto1.value.isNullOrEmpty()) {
                Toast.makeText(this, getString(R.string.alert_identitycard), Toast.LENGTH_SHORT)
                    .show()
            } else {
                val action =
                    DeliveredConfirm(getString(R.string.pehatian),
                        getString(R.string.alert_upgrade_foto, getString(R.string.foto_ktp)),
                        object :
                            DeliveredConfirm.OnOptionCLickListener {
                            override fun onConfirmClick() {

                                // The full-size decoded bitmap is uploaded, not the resized
                                // preview.
                                val imageBytes: ByteArray =
                                    Base64.decode(viewModel.foto1.value, 0)
                                val decodeImage: Bitmap =
                                    BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

                                val file = createTempFile(decodeImage)
                                // createTempFile deletes the file on a write error, so a missing
                                // file means the write failed; return exits onConfirmClick without
                                // uploading.
                                if (!file.exists()) {
                                    Toast.makeText(this@AddKtpActivity, getString(R.string.gagal), Toast.LENGTH_SHORT).show()
                                    return
                                }

                                val reqFile = RequestBody.create(MediaType.parse("image/*"), file)
                                val body =
                                    MultipartBody.Part.createFormData("image", file.name, reqFile)
                                viewModel.uploadImageIdentity(body)
                            }
                        })
                action.show(supportFragmentManager, "ActionBottomDialog")
            }
        }


    }


    /**
     * Decodes the file, re-encodes it as a quality-100 JPEG and returns it as Base64 text. An
     * unreadable file or a null path makes decodeFile return null, so compress throws, the
     * exception is caught and the method returns null.
     */
    fun getFileToByte(filePath: String?): String? {
        return try {
            val bitmap = BitmapFactory.decodeFile(filePath)
            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Writes the bitmap as PNG into the app's external Pictures directory, in a file named from
     * the current milliseconds plus "_image.png". A null bitmap produces an empty file.
     */
    internal fun createTempFile(bitmap: Bitmap?): File {

        val file = File(
            getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            System.currentTimeMillis().toString() + "_image.png"
        )
        val bos = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos)
        val bitmapdata = bos.toByteArray()

        //write the bytes in file
        // On IOException the partly written file is deleted before the file is returned.
        try {
            FileOutputStream(file).use { fos ->
                fos.write(bitmapdata)
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            file.delete()
        }
        return file
    }

    /**
     * Last path returned by the photo picker; it is passed back to the caller after upload.
     */
    var path: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // foto1 changes only for request 1 with RESULT_OK and a non-null path.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                path = data?.getStringExtra("path")
                if (path != null) {
                    val photo = getFileToByte(path)
                    viewModel.foto1.value = photo

                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // Consumed without any action.
            R.id.history -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // The ViewModel survives a configuration change, so it is disposed only when the activity
        // is really finishing.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

    /**
     * Shows the first message of the list as the field error. For example, ["required", "too
     * short"] shows "required", while a null or empty list clears the error to "".
     */
    fun TextInputLayout.loadError(listError: List<String>?) {

        if (listError == null) {
            error = ""
            return
        }

        if (listError.isNotEmpty()) {
            error = listError[0]
        } else {
            error = ""
        }
    }


}
