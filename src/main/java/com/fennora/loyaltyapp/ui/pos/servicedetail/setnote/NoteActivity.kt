/*
 * Screen for editing a free-text note: it fills the field from the "data" string extra and, when
 * button4 is pressed, returns the edited text under "result" with RESULT_OK and finishes. Leaving
 * through the toolbar's up arrow goes through onBackPressed, so no result is set and the caller
 * sees the default cancelled result. The type, brand and vehicleModel fields are held but never
 * read here.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.setnote

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import com.google.android.material.appbar.MaterialToolbar
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.BrandModel
import com.fennora.loyaltyapp.retrofit.model.Pos.MechanicModel
import com.fennora.loyaltyapp.retrofit.model.Pos.TypeModel
import com.fennora.loyaltyapp.retrofit.model.Pos.VehicleModelModel
import kotlinx.android.synthetic.main.activity_pos_note.*

class NoteActivity : LangActivity() {

    var type: TypeModel.Data? = null
    var brand: BrandModel.Data? = null
    var vehicleModel: VehicleModelModel.Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pos_note)
        val toolbar: MaterialToolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.setElevation(0F)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        val data = intent.getStringExtra("data")
        // A missing extra gives null, which leaves the note field empty.
        note.setText(data)
        button4.setOnClickListener {

            // This local name shadows the activity's launching intent inside the listener, so the
            // result is carried by a fresh Intent.
            val intent = Intent()
            intent.putExtra("result", note.text.toString())
            setResult(RESULT_OK, intent)
            finish()
        }

        val mechanicData = intent.getParcelableExtra<MechanicModel.Data>("data")
    }
    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.history -> {

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }



}
