/*
 * Shows a profile edit form whose fields are filled from the view model's profile data, and whose
 * save button sends a ProfileEditModel.Body to viewModel.doAction. The view model's loading,
 * error, success, profile and bank LiveData drive the button's progress state, the per-field error
 * texts, closing the screen and the bank field. A new photo comes from a dialog, then from the
 * camera or gallery result in onActivityResult. That method remembers the current picture, shows
 * the new bitmap, scales it and uploads it as multipart data, and the remembered picture comes
 * back if the upload fails. The camera writes into photoFile, so its path is kept in the saved
 * instance state to survive recreation.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileedit

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider

import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.BankModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileEditModel
import com.fennora.loyaltyapp.retrofit.model.profile.UpgradeModel

import kotlinx.android.synthetic.main.activity_profile_edit.*

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class ProfileEditActivity : LangActivity() {
    private lateinit var viewModel: ProfileEditViewModel
    /**
     * Used as the prefix for File.createTempFile, so each camera capture gets a new file name that
     * starts with it.
     */
    private val FILE_NAME = "photo.jpg"
    /**
     * Set by dispatchTakePictureIntent, or by onCreate from the saved state. Reading it before
     * either has happened throws UninitializedPropertyAccessException.
     */
    private lateinit var photoFile: File
    var picker: DatePickerDialog? = null
    var photo: Bitmap? = null
    /**
     * previousImage and previousInitialsVisibility are captured at the start of onActivityResult
     * and put back by restoreProfileImage when an upload does not succeed.
     */
    private var previousImage: Drawable? = null
    private var previousInitialsVisibility = View.VISIBLE
    /**
     * Filled by the profile observer and sent back unchanged on save, since no field on the form
     * edits it.
     */
    var email = ""

    val retrofit: Retrofit = RertrofitClient.create(this)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    /**
     * Images are cached in memory and on disk and rotated by their EXIF data. RGB_565 uses 2 bytes
     * per pixel instead of 4.
     */
    private val options: DisplayImageOptions = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .imageScaleType(ImageScaleType.EXACTLY)
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_edit)
        // Restored before anything else so that a camera result delivered after the activity was
        // recreated can still decode photoFile.
        savedInstanceState?.getString("photoFile")?.let { photoFile = File(it) }
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.setDisplayShowHomeEnabled(true);
        supportActionBar?.title = resources.getString(R.string.profile_edit_title)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        viewModel = ViewModelProvider(this, ProfileEditViewModelFactory(applicationContext)).get(
            ProfileEditViewModel::class.java
        )
        viewModel.loading.observe(this, {
            if (it) {
                // The text-change animator must be attached before showProgress. hideProgress
                // later puts back the R.string.simpan label.
                editBtn.attachTextChangeAnimator()
                editBtn.showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }
            } else {
                editBtn.hideProgress(R.string.simpan)
            }
        })
        // Each field shows the first message of its own list, or an empty string when that list is
        // absent or empty. A previous error is therefore replaced on every new error value.
        viewModel.error.observe(this, {
            it?.let {
                passwordField.error = it.data?.password?.let {
                    it.firstOrNull()
                } ?: kotlin.run {
                    ""
                }
                identityCardNumberField.error = it.data?.identityCardNumber?.let {
                    it.firstOrNull()
                } ?: kotlin.run {
                    ""
                }
                nameField.error = it.data?.name?.let {
                    it.firstOrNull()
                } ?: kotlin.run {
                    ""
                }
                birthDateField.error = it.data?.birthDate?.let {
                    it.firstOrNull()
                } ?: kotlin.run {
                    ""
                }
                // With no per-field data, the general message goes on the name field, overriding
                // the empty string set just above.
                if (it.data == null) {
                    nameField.error = it.message
                }
            }
        })
        viewModel.success.observe(this, {
            if (it) {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.profile_success_saved),
                    Toast.LENGTH_SHORT
                )
                    .show()
                finish()
            }
        })
        // The remote picture is loaded only when profileImage is non-empty, and the initials are
        // then hidden. Initials come from the first letters of the words, and empty words from
        // double spaces are dropped. For example "ada maria lee" gives "AM".
        viewModel.profiel.observe(this, {
            if (!it.profileImage.isNullOrEmpty()) {
                textShortEdit.visibility = View.INVISIBLE
                ImageLoader.getInstance().displayImage("http://cloudapi.example/"+it.profileImage, img_profile_edit, options,
                    object: ImageLoadingListener {
                        override fun onLoadingStarted(imageUri: String?, view: View?) {
                        }

                        override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
                        }

                        // Turning adjustViewBounds off before setting the bitmap keeps the view at
                        // its layout size instead of resizing to the bitmap's aspect ratio.
                        override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                            (view as ImageView).adjustViewBounds = false
                            view.setImageBitmap(loadedImage)
                        }

                        override fun onLoadingCancelled(imageUri: String?, view: View?) {

                        }

                    })
            }
            // Initials of at most the first two words of the name
            textShortEdit.text = it.name!!.split(" ").mapNotNull { it.firstOrNull()?.uppercaseChar() }
                .joinToString("", limit = 2, truncated = "")
            identityCardNumber.setText(it.identityCardNumber)
            // The password field is always cleared, so it only ever holds a newly typed value.
            // That value is sent as-is on save, even when empty.
            password.setText("")
            birthDate.setText(it.birthDate)
            name.setText(it.name)
            // Both name and email are asserted non-null, so a profile lacking either throws here.
            email = it.email!!
            // A stored bank is only applied when bankId is non-empty, and bankName must then be
            // non-null. Setting bank.value triggers the bank observer below, which writes the name
            // into the bankId field.
            if (!it.bankId.isNullOrEmpty()) {
                viewModel.bank.value = BankModel.Data(it.bankId, it.bankName!!)
            }
        })
        viewModel.bank.observe(this, {
            bankId.setText(it.name)
        })
        // Both focus and click open the picker. The focus listener covers the first tap that
        // focuses the field, and the click listener covers taps on a field that already has focus.
        birthDate.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) {
            openDate()
        }}
        birthDate.setOnClickListener {
            openDate()
        }
        bankId.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) {
            openBank()
        }}
        bankId.setOnClickListener {
            openBank()
        }
        button_ubah_gambar.setOnClickListener { selectImage() }
        // The body is built from the current field texts and the stored email. The two trailing
        // arguments are always null here.
        editBtn.setOnClickListener {
            viewModel.doAction(
                ProfileEditModel.Body(
                    identityCardNumber.text.toString(),
                    name.text.toString(),
                    birthDate.text.toString(),
                    password.text.toString(),
                    email,
                    null,
                    null
                )
            )

        }
        // Fills viewModel.banks. Until that has a value, openBank does nothing.
        viewModel.loadBank()
    }

    /**
     * The bitmap is written to a file first. If the file does not exist because writing failed and
     * it was deleted, the old picture is restored without making a request. The image goes in a
     * part named "image", with a text part "profile".
     */
    private fun uploadImageProfile(gambarbitmap: Bitmap?) {
        val file = createTempFile(gambarbitmap)
        if (!file.exists()) {
            restoreProfileImage()
            return
        }
        val reqFile: RequestBody =
            RequestBody.create(MediaType.parse("image/*"), file)
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("image", file.getName(), reqFile)
        val type: RequestBody = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            "profile"
        )
        // The upload prints its result. The preview has already been set from the local
        // bitmap and goes back to the previous picture if the upload does not succeed.
        myAPI.uploadImageProfile(body, type)
            .enqueue(object : Callback<UpgradeModel.Result> {
                override fun onResponse(
                    call: Call<UpgradeModel.Result>,
                    response: Response<UpgradeModel.Result>
                ) {
                    response.body()?.let {
                        System.out.print(it.message)
                    }
                    // A non-2xx status or an empty body both count as failure. Only a successful
                    // response with a body keeps the new preview.
                    if (!response.isSuccessful || response.body() == null) {
                        restoreProfileImage()
                    }
                }

                override fun onFailure(call: Call<UpgradeModel.Result>, t: Throwable) {
                    System.out.print(t.message)
                    restoreProfileImage()
                }
            })
    }

    /**
     * Retrofit on Android delivers enqueue callbacks on the main thread, so this can touch views
     * directly when called from the upload callbacks.
     */
    private fun restoreProfileImage() {
        img_profile_edit.setImageDrawable(previousImage)
        textShortEdit.visibility = previousInitialsVisibility
        Toast.makeText(this, "Unable to upload photo", Toast.LENGTH_SHORT).show()
    }

    /**
     * The name comes from the current millisecond time. If the bitmap is null, nothing is
     * compressed and an empty file is written. On IOException the trace is printed and the partial
     * file is deleted before the file is returned.
     */
    private fun createTempFile(bitmap: Bitmap?): File {
        val file = File(
            getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            System.currentTimeMillis().toString() + "_image.png"
        )
        // The bitmap is compressed fully into memory first, so the file is written in one call.
        val bos = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos)
        val bitmapdata = bos.toByteArray()

//write the bytes in file
        try {
            // use closes the stream even when write or flush throws. The catch block then deletes
            // the partial file.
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
     * The chosen item is matched by its text, not its index. The gallery starts with request code
     * 1 and the camera with 0, and onActivityResult tells the two apart by these codes.
     */
    private fun selectImage() {
        val builderItem: Array<CharSequence> = arrayOf(
            resources.getString(R.string.take_photo),
            resources.getString(R.string.choose_from_gallery),
            resources.getString(R.string.text_cancel)
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.add_photo))
        builder.setIcon(R.drawable.ic_add_photo_blue)
        builder.setItems(builderItem, DialogInterface.OnClickListener { dialog, item ->
            if (builderItem[item] == resources.getString(R.string.take_photo)) {
                dispatchTakePictureIntent()
            } else if (builderItem[item] == resources.getString(R.string.choose_from_gallery)) {
                // This assigns the activity's own intent property, so getIntent returns this pick
                // intent afterwards.
                intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                startActivityForResult(
                    Intent.createChooser(
                        intent,
                        resources.getString(R.string.select_picture)
                    ), 1
                )
            } else if (builderItem[item] == resources.getString(R.string.text_cancel)) {
                dialog.dismiss()
            }
        })
        builder.show()
    }

    /**
     * Request code 0 here must equal MEDIA_TYPE_IMAGE in onActivityResult. The authority
     * packageName + ".fileprovider" must match a FileProvider declared in the manifest, or
     * getUriForFile throws.
     */
    private fun dispatchTakePictureIntent() {
        val MEDIA_TYPE_IMAGE = 0
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // photoFile is replaced before the camera check, so it changes even when no camera app is
        // found.
        photoFile = getPhotoFile(FILE_NAME);
        val photoUri = FileProvider.getUriForFile(
            this,
            packageName + ".fileprovider",
            photoFile
        );
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            startActivityForResult(takePictureIntent, MEDIA_TYPE_IMAGE);
        } else {
            val context: Context = this
            val text: CharSequence = "Unable to open camera"
            val duration = Toast.LENGTH_SHORT
            val toast = Toast.makeText(context, text, duration)
            toast.show()
        }
    }

    private fun getPhotoFile(fileName: String): File {
        val directory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The name is the prefix, a generated number, then ".jpg", so earlier captures are not
        // overwritten.
        return File.createTempFile(fileName, ".jpg", directory);
    }

    /**
     * Does nothing until the bank list has loaded. A picked bank is stored in viewModel.bank, and
     * its observer shows the name.
     */
    fun openBank() {
        viewModel.banks.value?.let {
            val bottomDialog = BankBottom(it)
            bottomDialog.onItemClick = {
                viewModel.bank.value = it
            }
            bottomDialog?.show(supportFragmentManager, "ActionBottomDialog")
        }
    }

    /**
     * The picker starts at the date in the field when it parses as yyyy-MM-dd. On a parse failure,
     * such as an empty field, it starts at today.
     */
    fun openDate() {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val myCalendar: Calendar = Calendar.getInstance()
        try {
            var date: Date = sdf.parse(birthDate.text.toString())
            myCalendar.time = date
        } catch (e: ParseException) {
        }
        val day = myCalendar.get(Calendar.DAY_OF_MONTH)
        val month = myCalendar.get(Calendar.MONTH)
        val year = myCalendar.get(Calendar.YEAR)
        val datePickerDialog =
            DatePickerDialog(
                this,
                { _, year, monthOfYear, dayOfMonth ->
                    birthDate.setText(
                        "$year-${(monthOfYear + 1).toString().padStart(2, '0')}-${dayOfMonth.toString().padStart(2, '0')}"
                    )
                    // Moving focus away from birthDate lets a later focus on it fire the focus
                    // listener and open the picker again.
                    identityCardNumber.requestFocus()
                },
                year,
                month,
                day
            )
        picker = datePickerDialog
        datePickerDialog.show()
    }

    /**
     * The current picture and initials visibility are captured for every result, before any new
     * bitmap replaces them, so restoreProfileImage can return to them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val MEDIA_TYPE_IMAGE = 0
        previousImage = img_profile_edit.drawable
        previousInitialsVisibility = textShortEdit.visibility
        if (requestCode === MEDIA_TYPE_IMAGE && resultCode === RESULT_OK) {
            // The camera writes the full image into photoFile through EXTRA_OUTPUT, so the result
            // intent is not read. photoFile is assigned in dispatchTakePictureIntent and
            // restored from the saved state when the activity is recreated.
            photo = BitmapFactory.decodeFile(photoFile.getAbsolutePath())
            img_profile_edit.setImageBitmap(photo)
            // The preview shows the full-size bitmap, while the upload uses a copy scaled to 1024
            // on its longer side.
            uploadImageProfile(photo?.let { getResizedBitmap(it, 1024) })
            textShortEdit.visibility = View.INVISIBLE
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            val selectedImage: Uri? = data?.getData()
            try {
                // ImageDecoder exists only from API 28, so older devices use
                // MediaStore.Images.Media.getBitmap.
                if (Build.VERSION.SDK_INT < 28) {
                    photo = MediaStore.Images.Media.getBitmap(
                        this.contentResolver,
                        selectedImage
                    )
                    img_profile_edit.setImageBitmap(photo)
                    uploadImageProfile(photo?.let { getResizedBitmap(it, 1024) })
                    textShortEdit.visibility = View.INVISIBLE
                } else {
                    val source = ImageDecoder.createSource(contentResolver, selectedImage!!)
                    photo = ImageDecoder.decodeBitmap(source)
                    img_profile_edit.setImageBitmap(photo)
                    uploadImageProfile(photo?.let { getResizedBitmap(it, 1024) })
                    textShortEdit.visibility = View.INVISIBLE
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Scales the longer side to maxSize and keeps the aspect ratio. 4000x3000 has a ratio of 1.333
     * and becomes 1024x768. 3000x4000 has a ratio of 0.75 and becomes 768x1024. A square goes to
     * the else branch and becomes 1024x1024. Images smaller than maxSize are scaled up to it.
     */
    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
        var width = image.width
        var height = image.height
        val bitmapRatio = width.toFloat() / height.toFloat()
        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }
        return Bitmap.createScaledBitmap(image, width, height, true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The check avoids touching photoFile when no capture has started, because reading an
        // uninitialized lateinit would throw.
        if (::photoFile.isInitialized) {
            outState.putString("photoFile", photoFile.absolutePath)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // The history item is consumed without any action.
            R.id.history -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onDestroy() {
        // The ViewModel outlives configuration changes, so it is only disposed when the activity
        // is really going away.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
