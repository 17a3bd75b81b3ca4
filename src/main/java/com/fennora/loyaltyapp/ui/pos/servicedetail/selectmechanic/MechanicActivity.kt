/*
 * Shows a list of mechanics loaded by MechanicViewModel, pre-checks the mechanic passed in under
 * the "data" extra, and hands the tapped mechanic back to the caller under "result" with
 * RESULT_OK. Observers are registered before loadData is called, so both the list and the loading
 * flag reach the screen. The request is disposed on destroy only when the activity is not being
 * recreated for a configuration change, so a rotation leaves the retained view model's request
 * running.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.selectmechanic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.MechanicModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.TypeModel
import com.fennora.loyaltyapp.retrofit.model.Pos.BrandModel
import com.fennora.loyaltyapp.retrofit.model.Pos.VehicleModelModel

class MechanicActivity : LangActivity() {
    private lateinit var viewModel: MechanicViewModel

    var type: TypeModel.Data? = null
    var brand: BrandModel.Data? = null
    var vehicleModel: VehicleModelModel.Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pos_select_mechanic)

        setSupportActionBar(findViewById(R.id.toolbar) as Toolbar?)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.nama_mekanik)
        findViewById<MaterialToolbar>(R.id.toolbar).title = getString(R.string.nama_mekanik)

        // The factory is needed because the view model takes a Context, and the application
        // context is passed so the retained view model does not hold this activity.
        viewModel = ViewModelProvider(this, MechanicViewModelFactory(applicationContext)).get(MechanicViewModel::class.java)

        // If the caller sends no "data" extra, this is null, the adapter receives a null id and no
        // radio button starts checked.
        val selected = intent.getParcelableExtra<MechanicModelNew.Data>("data")

        // Each emission builds a new layout manager and adapter, so a later result replaces the
        // whole list rather than merging into it.
        viewModel.mechanics.observe(this, {
            findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
            val adapter = MechanicAdapter(this, it.data, selected?.id)
            // Both a row tap and a radio tap end up here: the picked item is marked primary,
            // returned under "result", and the screen closes.
            adapter.onItemClick = { it1 ->
                it1.isPrimary = true

                val result = Intent()
                result.putExtra("result", it1)
                setResult(Activity.RESULT_OK, result)
                finish()
            }
            findViewById<RecyclerView>(R.id.rv).adapter = adapter
        })

        // The flag is true from the start of loadData until the request either succeeds or fails.
        viewModel.loadingMecanics.observe(this, {
            if (it) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            } else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }
        })

        // onCreate runs again after a rotation, so this starts a second request on the same
        // retained view model.
        viewModel.loadData()
    }

    override fun onDestroy() {
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The Up arrow acts like Back, so no result is set and the caller receives
                // RESULT_CANCELED.
                onBackPressed()
                return true
            }
            R.id.history -> {
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }


}
