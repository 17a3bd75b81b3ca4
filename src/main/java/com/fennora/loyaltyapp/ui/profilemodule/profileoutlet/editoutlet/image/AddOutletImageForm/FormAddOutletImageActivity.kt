/*
 * Lets the user pick one gallery image, previews it, and sends it through
 * FormAddOutletImageViewModel. The flow goes from the card tap to the picker, then
 * onActivityResult decodes the image into photo, and the button passes photo to
 * doUploadImageOutlet. The ViewModel's loading, success and error LiveData then drive the button
 * state, finishing the screen or an error dialog.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.image.AddOutletImageForm

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.databinding.ActivityFormAddOutletImageBinding

/**
 * Picks an outlet photo from the gallery, previews it and uploads it; closes once the upload and
 * the outlet reload succeed.
 */
class FormAddOutletImageActivity : LangActivity() {
    private lateinit var binding: ActivityFormAddOutletImageBinding
    private lateinit var viewModel: FormAddOutletImageViewModel
    /**
     * Null until a picture has been decoded; while null, the upload button does nothing.
     */
    var photo: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormAddOutletImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // No toolbar is installed here, so these calls take effect only if the theme provides an
        // action bar; otherwise ?. skips them.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.foto_outlet)
        // The ViewModel gets the application Context, which outlives this activity, and survives
        // rotation through the provider.
        viewModel = ViewModelProvider(this, FormAddOutletImageViewModelFactory(applicationContext)).get(FormAddOutletImageViewModel::class.java)

        binding.cardAddOutletImage.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            // Request code 1 is what onActivityResult checks to recognise this pick.
            startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture)), 1)
        }
        binding.editBtnOutletImage.setOnClickListener {
            // The photo must be picked first; the bitmap is handed over as decoded, with no
            // scaling here.
            photo?.let { viewModel.doUploadImageOutlet(it) }
        }
        viewModel.loading.observe(this) {
            // The button is disabled while an upload runs, so a second tap cannot start a parallel
            // upload.
            binding.editBtnOutletImage.isEnabled = !it
        }
        viewModel.success.observe(this) {
            // A false value is ignored; only true shows the toast and closes the screen.
            if (it) {
                Toast.makeText(applicationContext, getString(R.string.success), Toast.LENGTH_SHORT).show()
                finish()
            }
        }
        viewModel.error.observe(this) {
            // Each error emission opens a new dialog showing the error's message.
            MaterialDialog(this).show {
                title(R.string.gagal)
                message(text = it.message)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // data or its uri is null when the picker is cancelled; nothing changes then.
        val uri = data?.data
        if (requestCode == 1 && resultCode == RESULT_OK && uri != null) {
            // Decodes the full image; photo becomes null if the stream cannot be opened or
            // decoding fails, which clears the preview on the next line and leaves upload disabled
            // in effect. use closes the stream either way.
            photo = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            binding.imgOutlet.setImageBitmap(photo)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // On rotation the ViewModel survives and its requests keep running, so it is disposed only
        // when the activity is really finishing.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
