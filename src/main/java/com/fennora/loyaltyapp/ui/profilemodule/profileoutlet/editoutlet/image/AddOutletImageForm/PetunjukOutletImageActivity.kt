/*
 * Shows an instruction screen for the outlet photo. Its button opens FormAddOutletImageActivity
 * and finishes this screen, so pressing back from the form skips the instructions.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.image.AddOutletImageForm

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.fennora.loyaltyapp.R

import java.io.File

class PetunjukOutletImageActivity : AppCompatActivity() {

    private val FILE_NAME = "photo.jpg"
    private val REQUEST_CODE = 42
    private var photoFile: File? = null
    var photo: Bitmap? = null
    private lateinit var viewModel: FormAddOutletImageViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_petunjuk_outlet_image)


        // The action bar is flat, shows the outlet-photo title and has an up arrow, which
        // onOptionsItemSelected handles.
        supportActionBar?.setElevation(0F)
        supportActionBar?.setHomeButtonEnabled(true);
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.setDisplayShowHomeEnabled(true);
        supportActionBar?.setTitle(resources.getString(R.string.foto_outlet));
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        val btnKeluar = findViewById<Button>(R.id.btnKeluar)
        btnKeluar.setOnClickListener {
            var intent = Intent(applicationContext,FormAddOutletImageActivity::class.java)
            startActivity(intent)
            finish()
        }

    }
    /**
     * Up navigation behaves like the back button. The history item is consumed without any action,
     * and other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.history -> {
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }


}
