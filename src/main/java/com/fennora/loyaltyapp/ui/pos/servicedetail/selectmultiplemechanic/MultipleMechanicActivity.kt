/*
 * Lets the user pick additional mechanics from a list fetched by MultipleMechanicViewModel, then
 * returns the picks to the caller as an activity result. The caller may pass the main mechanic
 * under "dataMechanicSelected" and an earlier selection under "data". The main mechanic is dropped
 * from the list, and the earlier selection starts out checked. The selection list is handed to
 * MultipleMechanicAdapter by reference, so checkbox toggles edit it in place, and the save button
 * sends it back under "result". The view model survives configuration changes and is disposed only
 * when the activity really finishes.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.selectmultiplemechanic

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.BrandModel
import com.fennora.loyaltyapp.retrofit.model.Pos.MechanicModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.TypeModel
import com.fennora.loyaltyapp.retrofit.model.Pos.VehicleModelModel

class MultipleMechanicActivity : LangActivity() {

    private lateinit var viewModel: MultipleMechanicViewModel

    var type : TypeModel.Data? = null
    var brand : BrandModel.Data? = null
    var vehicleModel : VehicleModelModel.Data? = null
    /**
     * Only this mechanic's id is used, to remove it from the fetched list.
     */
    var dataMechanicSelected: MechanicModelNew.Data? = null
    /**
     * Stays empty when no "data" extra is given. The adapter receives this same list instance and
     * adds or removes entries in it directly.
     */
    var dataListMechanicsAdditionalSelected : ArrayList<MechanicModelNew.Data> = arrayListOf()
    var adapter : MultipleMechanicAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pos_select_multiple_mechanic)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.nama_mekanik_tambahan)
        toolbar.title = getString(R.string.nama_mekanik_tambahan)

        viewModel = ViewModelProvider(this, MultipleMechanicViewModelFactory(applicationContext)).get(MultipleMechanicViewModel::class.java)


        if (intent.hasExtra("dataMechanicSelected")){
            dataMechanicSelected = intent.getParcelableExtra("dataMechanicSelected")
        }

        if (intent.hasExtra("data")){
            // The !! throws if the extra exists but cannot be read as a parcelable list.
            dataListMechanicsAdditionalSelected = intent.getParcelableArrayListExtra("data")!!

        }

        viewModel.mechanics.observe(this, { response ->
            val mechanics = response.data.toMutableList()
            // The main mechanic cannot also be chosen as an additional one
            if (dataMechanicSelected != null){
                // Only the first entry with a matching id is removed. Breaking right after
                // removeAt stops the loop from running over the shrunk list. For example, ids
                // [4,7,9] with main mechanic 7 leave [4,9].
                for ((i, dataMechanic) in mechanics.withIndex()) {
                    if (dataMechanic.id == dataMechanicSelected!!.id){
                        mechanics.removeAt(i)
                        break
                    }
                }
            }
            val rv = findViewById<RecyclerView>(R.id.rv)
            rv.layoutManager = LinearLayoutManager(this)
            // A new adapter is built on each emission and seeded with the current selection, so
            // matching rows come back checked.
            adapter = MultipleMechanicAdapter(this,mechanics,dataListMechanicsAdditionalSelected)
            rv.adapter = adapter
        })

        viewModel.loadingMecanics.observe(this, { isLoading ->
            val progressBar = findViewById<ProgressBar>(R.id.progressBar)
            if (isLoading){
                progressBar.visibility = View.VISIBLE
            }else{
                progressBar.visibility = View.GONE
            }
        })

        findViewById<MaterialButton>(R.id.saveButton).setOnClickListener {
            val intent =Intent()
            // Before the list loads, adapter is null and the passed-in selection is returned
            // unchanged. Otherwise the adapter's list is returned, which is that same instance.
            // Either way it is copied into a new ArrayList for the intent.
            intent.putParcelableArrayListExtra("result",ArrayList(adapter?.dataSelected ?: dataListMechanicsAdditionalSelected))
            setResult(RESULT_OK,intent)
            finish()
        }
        viewModel.loadData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        return if (id == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // isChangingConfigurations is true during a recreation such as a rotation. The view model
        // outlives that recreation, so its request is disposed only on a real finish.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
