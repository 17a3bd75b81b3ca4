/*
 * Shows an instruction screen titled with the foto_selfie string, then lets the user take a photo
 * with the IDCardCamera library and sends the image path back to the launching activity. The
 * button starts the camera with TYPE_IDCARD_FRONT as its request code. onActivityResult acts only
 * when the library's result code, that request code and a non-empty path all match. It then
 * returns the path in the "path" extra with RESULT_OK and finishes, so the caller must start this
 * screen for a result.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.petunkjukfoto2

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.widget.Button
import com.google.android.material.textfield.TextInputLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.wildma.idcardcamera.camera.IDCardCamera

class Petunjuk2Activity : LangActivity() {

    var picker: DatePickerDialog? = null
    var email = ""

    private val CAMERA_REQUEST = 1888

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be inflated before btnKeluar is looked up below.
        setContentView(R.layout.activity_petunjuk_2)

        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        // Home-as-up shows a back arrow whose taps arrive as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle(resources.getString(R.string.foto_selfie))

        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        findViewById<Button>(R.id.btnKeluar).setOnClickListener {
            // TYPE_IDCARD_FRONT doubles as the request code checked in onActivityResult; changing
            // it here requires changing that branch too.
            IDCardCamera.create(this)
                .openCamera(IDCardCamera.TYPE_IDCARD_FRONT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result code other than IDCardCamera.RESULT_CODE, such as backing out of the camera,
        // leaves this screen open.
        if (resultCode == IDCardCamera.RESULT_CODE) {
            val path = IDCardCamera.getImagePath(data)
            // Null and empty paths are both rejected here.
            if (!TextUtils.isEmpty(path)) {
                when (requestCode) {
                    IDCardCamera.TYPE_IDCARD_FRONT -> {
                        val intent = Intent()
                        intent.putExtra("path", path)
                        // Callers read the image location from the "path" string extra.
                        setResult(Activity.RESULT_OK, intent)

                        finish()
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            // The history item is consumed without any action.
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
