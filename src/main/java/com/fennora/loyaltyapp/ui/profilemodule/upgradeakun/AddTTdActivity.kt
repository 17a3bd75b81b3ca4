/*
 * Lets the user choose a signature photo, previews it and uploads it, returning RESULT_OK once the
 * upload succeeds. A photo path comes back from Petunjuk3Activity under request code 3, is turned
 * into a Base64 JPEG string and stored in viewModel.foto3, which also starts from Singleton.body's
 * signatureImage when one exists. An observer on foto3 decodes that string for the preview. After
 * the user confirms, the save button decodes foto3 again, writes it to a PNG file and sends it as
 * a multipart upload. The upload result copies the string back into Singleton.body and closes the
 * screen.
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
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail.DeliveredConfirm
import com.fennora.loyaltyapp.ui.talanganmodule.petunkjukfoto3.Petunjuk3Activity
import com.fennora.loyaltyapp.utils.resizePhoto
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Retrofit
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class AddTTdActivity : LangActivity() {
    var picker: DatePickerDialog? = null
    lateinit var viewModel : AddViewModel
    val retrofit : Retrofit = RertrofitClient.create(this)
    var myAPI : INodeJS = retrofit.create(INodeJS::class.java)
    var email : String = ""

    private var imageInBitMapAfterResize: Bitmap? = null
    /**
     * Shared by every run of the foto3 observer, so it is reset before each compression; otherwise
     * the measured sizes would add up across photos.
     */
    private val baos: ByteArrayOutputStream = ByteArrayOutputStream()
    /**
     * Limit in KB above which the preview is shrunk; ONE_MB_TO_KB is the divisor that turns a byte
     * count into KB.
     */
    private val PREFERRED_IMAGE_SIZE = 1024
    private val ONE_MB_TO_KB = 1024

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_talangan_add_ttd)
        this.supportActionBar?.setElevation(0f)
        this.supportActionBar?.setHomeButtonEnabled(true)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.setDisplayShowHomeEnabled(true)
        this.supportActionBar?.setTitle(this.resources.getString(R.string.upgrade_akun))
        this.getActionBar()?.setHomeButtonEnabled(true)
        this.getActionBar()?.setDisplayShowHomeEnabled(true)

        // The factory gets a context built from this activity's current resource configuration
        // rather than the bare application context.
        viewModel = ViewModelProvider(this, AddViewModelFactory(applicationContext.createConfigurationContext(resources.configuration))).get(AddViewModel::class.java)
        // While loading is true the save button shows a white progress indicator with the loading
        // text; when it is false the button's simpan label comes back.
        viewModel.loading.observe(this){
            if (it){
                findViewById<MaterialButton>(R.id.editBtnTtd).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.editBtnTtd).showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }
            }else{
                findViewById<MaterialButton>(R.id.editBtnTtd).hideProgress(R.string.simpan)
            }
        }


        findViewById<MaterialCardView>(R.id.foto3).setOnClickListener {
            // request code 3 delivers the picked photo path to onActivityResult
            startActivityForResult(Intent(this, Petunjuk3Activity::class.java),3
            )
        }
        // When error.isEmpty() is true the dialog shows error.message, otherwise it shows
        // error.firstError().
        viewModel.error.observe(this){error ->
            Log.d("trx", error.message)
            if (error.isEmpty()){
                MaterialDialog(this).show {
                    title(R.string.gagal)
                    message(text = error.message)
                }
            }else{
                MaterialDialog(this).show {
                    title(R.string.gagal)
                    message(text = error.firstError())
                }
            }
        }

        var preferencesHelper = PreferencesHelper(this)
        viewModel.result.observe(this){ data ->

        }

        // Seeds foto3 from a signature saved earlier, so the preview and the save button's check
        // see it without a new pick.
        val body = Singleton.body
        body?.let {
            if (it.signatureImage != null){
                viewModel.foto3.value = it.signatureImage
            }
        }

        viewModel.foto3.observe(this){base64String ->
            if (base64String!=null){
                val b = Base64.decode(base64String, Base64.DEFAULT)
                val photo =  BitmapFactory.decodeByteArray(b, 0, b.size)
                baos.reset()
                // The JPEG at quality 100 is used only to measure size; the bitmap shown is the
                // decoded one or its resized copy. Example: 2,500,000 bytes / 1024 = 2441 KB,
                // which is above 1024, so the resized bitmap is displayed.
                photo.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                // shrink the preview when the JPEG is larger than PREFERRED_IMAGE_SIZE KB
                val imageInKB = baos.toByteArray().size / ONE_MB_TO_KB
                if (imageInKB > PREFERRED_IMAGE_SIZE) {
                    imageInBitMapAfterResize = resizePhoto(photo, PREFERRED_IMAGE_SIZE)
                    findViewById<AppCompatImageView>(R.id.img3).setImageBitmap(imageInBitMapAfterResize)
                }else{
                    findViewById<AppCompatImageView>(R.id.img3).setImageBitmap(photo)
                }
            }
        }

        // Copies the body captured in onCreate with the new signature; if that body was null,
        // Singleton.body becomes null. The toast still shows after finish because it is queued
        // with this activity's context.
        viewModel.resultUploadImage.observe(this) { data ->
            Singleton.body = body?.copy(signatureImage = viewModel.foto3.value)
            setResult(Activity.RESULT_OK, Intent())
            finish()
            Toast.makeText(this, data.message, Toast.LENGTH_SHORT).show()

        }

        findViewById<MaterialButton>(R.id.editBtnTtd).setOnClickListener {
            // Covers both cases: no photo was picked, and getFileToByte returned null after a
            // failed decode.
            if (viewModel.foto3.value.isNullOrEmpty()) {
                Toast.makeText(this, getString(R.string.alert_signature), Toast.LENGTH_SHORT).show()
            } else {
                val dialog = DeliveredConfirm(
                    getString(R.string.pehatian),
                    getString(R.string.alert_upgrade_foto, getString(R.string.foto_ttd)),
                    object : DeliveredConfirm.OnOptionCLickListener {
                        override fun onConfirmClick() {
                            // The stored JPEG Base64 is decoded to a bitmap and written out again
                            // as PNG; the upload sends that file, not the original picked file.
                            val b = Base64.decode(viewModel.foto3.value, Base64.DEFAULT)
                            val photo = BitmapFactory.decodeByteArray(b, 0, b.size)
                            val file = createTempFile(photo)
                            // The file is missing when writing it failed, because createTempFile
                            // deletes the partial file in that case.
                            if (!file.exists()) {
                                Toast.makeText(this@AddTTdActivity, getString(R.string.gagal), Toast.LENGTH_SHORT).show()
                                return
                            }

                            // The part is named "image" and keeps the timestamped file name;
                            // uploadImageSignature receives it and drives loading, error and
                            // resultUploadImage.
                            val requestFile: RequestBody = RequestBody.create(MediaType.parse("image/*"), file)
                            val fileImage = MultipartBody.Part.createFormData("image", file.name, requestFile)

                            viewModel.uploadImageSignature(fileImage)
                        }

                    })
                dialog.show(supportFragmentManager, "ActionBottomDialog")
            }

        }

    }

    /**
     * Writes the bitmap as PNG into the app-specific Pictures directory, named by the current
     * millisecond. A null bitmap produces an empty file. On IOException the trace is printed, the
     * partial file is deleted and the File is still returned.
     */
    fun createTempFile(bitmap: Bitmap?): File {
        val dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file = File(dir, "${System.currentTimeMillis()}_image.png")
        val bos = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos)
        val bitmapdata: ByteArray = bos.toByteArray()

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
     * Decodes the image file at filePath, re-encodes it as a quality-100 JPEG and returns Base64
     * in DEFAULT mode, which inserts line breaks. Any exception, including the !! failure when the
     * file cannot be decoded, prints the trace and returns null.
     */
    fun getFileToByte(filePath: String?): String? {
        var bmp: Bitmap? = null
        var bos: ByteArrayOutputStream? = null
        var bytes: ByteArray? = null
        var encodeString: String? = null
        try {
            bmp = BitmapFactory.decodeFile(filePath)
            bos = ByteArrayOutputStream()
            bmp!!.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bytes = bos!!.toByteArray()
            encodeString = Base64.encodeToString(bytes!!, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return encodeString
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 3 with RESULT_OK and a non-null "path" extra replaces foto3; a
        // cancelled pick keeps the current signature.
        if (requestCode == 3){
            if (resultCode == RESULT_OK){
                val path = data?.getStringExtra("path")
                if (path != null) {
                    viewModel.foto3.value = getFileToByte(path)
                }
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            // The history item is consumed without any action.
            R.id.history -> {

                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // dispose runs only when the activity is really ending, because the ViewModel outlives a
        // configuration change such as a rotation.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

    /**
     * Shows the first message of the list on the layout; a null list and an empty list both clear
     * it with an empty string.
     */
    fun TextInputLayout.loadError(listError: List<String?>?) {
        if (listError == null) {
            this.error = ""
        } else {
            if (listError.size > 0) {
                this.error = listError[0]
            } else {
                this.error = ""
            }
        }
    }
}
