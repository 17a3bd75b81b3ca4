/*
 * Shows an instruction screen titled with the foto_ttd string and hands back the path of a photo
 * taken through the IDCardCamera library. onCreate sets the layout and the action bar, and the
 * button opens the camera with TYPE_IDCARD_FRONT as its request code. When the camera returns the
 * library's RESULT_CODE with a non-empty path for that request, onActivityResult puts the path in
 * the "path" extra. It then sets RESULT_OK and closes, so the screen must be started for a result.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.petunkjukfoto3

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

class Petunjuk3Activity : LangActivity() {

    var picker: DatePickerDialog? = null
    var email = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting the content view first gives the btnKeluar lookup below a view to find.
        setContentView(R.layout.activity_petunjuk_3)

        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The title comes from a string resource, so it follows the app's current locale
        // resources.
        supportActionBar?.setTitle(resources.getString(R.string.foto_ttd))

        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        findViewById<Button>(R.id.btnKeluar).setOnClickListener {
            // The camera reports back through onActivityResult with TYPE_IDCARD_FRONT as
            // requestCode.
            IDCardCamera.create(this)
                .openCamera(IDCardCamera.TYPE_IDCARD_FRONT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other result code is ignored, and no result is set.
        if (resultCode == IDCardCamera.RESULT_CODE) {
            val path = IDCardCamera.getImagePath(data)
            // isEmpty covers both a null and an empty path.
            if (!TextUtils.isEmpty(path)) {
                when (requestCode) {
                    IDCardCamera.TYPE_IDCARD_FRONT -> {
                        val intent = Intent()
                        intent.putExtra("path", path)
                        setResult(Activity.RESULT_OK, intent)

                        // finish right after setResult returns the path to the launching activity.
                        finish()
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow acts like back, then reaches the final return true.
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
