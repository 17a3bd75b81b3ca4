/*
 * Shows an instruction screen titled with the foto_ktp string and returns the path of a photo
 * taken with the IDCardCamera library to the activity that launched it. onCreate inflates the
 * layout and sets up the action bar. The button opens the camera with TYPE_IDCARD_FRONT as its
 * request code, and onActivityResult acts only on that code. A non-empty path goes back under the
 * "path" extra with RESULT_OK and the screen closes, so callers must start it for a result.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.petunjukfoto1

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.textfield.TextInputLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.wildma.idcardcamera.camera.IDCardCamera

class Petunjuk1Activity : LangActivity() {

    var picker: DatePickerDialog? = null
    var email = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<AppCompatImageView>(R.id.imgKtp)?.setImageBitmap(null)

        // Inflating the layout here is what makes btnKeluar available to the lookup below.
        setContentView(R.layout.activity_petunjuk_1)

        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        // The up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle(resources.getString(R.string.foto_ktp))

        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        findViewById<Button>(R.id.btnKeluar).setOnClickListener {
            // The request code passed to openCamera comes back as requestCode in onActivityResult,
            // so both places must use the same constant.
            IDCardCamera.create(this)
                .openCamera(IDCardCamera.TYPE_IDCARD_FRONT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the library's RESULT_CODE counts as a capture; any other result code is ignored,
        // and the screen stays open with no result set.
        if (resultCode == IDCardCamera.RESULT_CODE) {
            val path = IDCardCamera.getImagePath(data)
            // TextUtils.isEmpty treats null and "" alike, so a missing path never reaches the
            // caller.
            if (!TextUtils.isEmpty(path)) {
                when (requestCode) {
                    IDCardCamera.TYPE_IDCARD_FRONT -> {
                        val intent = Intent()
                        intent.putExtra("path", path)
                        setResult(Activity.RESULT_OK, intent)

                        // Finishing right after setResult is what delivers the "path" extra to the
                        // launching activity.
                        finish()
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up behaves like the back key, then falls through to the shared return true.
            android.R.id.home -> onBackPressed()
            R.id.history -> return true
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun TextInputLayout.loadError(listError: List<String>?) {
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
