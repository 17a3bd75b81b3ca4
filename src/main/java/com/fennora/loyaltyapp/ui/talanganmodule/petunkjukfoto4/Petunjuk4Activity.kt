/*
 * Shows a guide screen whose button opens the IDCardCamera capture for the front of a card. When
 * the camera returns, onActivityResult checks the result code, the image path and the request
 * code. If all three match, it hands the path back to the calling screen and closes. The action
 * bar's up arrow acts as the back button.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.petunkjukfoto4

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

class Petunjuk4Activity : LangActivity() {

    var email: String = ""

    var picker: DatePickerDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_petunjuk_4)

        // Elevation 0 removes the bar's shadow, and home-as-up shows the arrow that
        // onOptionsItemSelected handles as android.R.id.home.
        supportActionBar?.apply {
            elevation = 0F
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = resources.getString(R.string.foto_NPWP)

        }
        actionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Opens the camera for the front side of the card (request code 1)
        findViewById<Button>(R.id.btnKeluar).setOnClickListener {
            IDCardCamera.create(this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT)
        }
    }

    /**
     * The history item is consumed with no action, and the up arrow behaves like the back button.
     * Any other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.history -> true
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }



    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * This screen closes only when the capture gives the camera's result code, a non-empty path
     * and the front-card request code. Any other outcome leaves it open and shows nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 17 is the result code returned by the card camera
        if (resultCode == IDCardCamera.RESULT_CODE) {
            val path: String? = IDCardCamera.getImagePath(data)
            if (!TextUtils.isEmpty(path)) {
                if (requestCode == IDCardCamera.TYPE_IDCARD_FRONT) {
                    val intent = Intent()
                    intent.putExtra("path", path)
                    // The caller reads the image path from the "path" extra of this RESULT_OK
                    // intent.
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Shows the first message of the list as the field's error, for example listOf("a", "b") shows
     * "a". A null or empty list clears the error with an empty string.
     */
    fun TextInputLayout.loadError(listError: List<String>?) {
        if (listError == null) {
            error = ""
        } else {
            if (listError.isNotEmpty()) {
                error = listError[0]
            } else {
                error = ""
            }
        }
    }
}
