/*
 * Screen for picking any number of categories from a fixed set of five. It reads an earlier
 * selection from the "data" extra and lets MultipleAssignedCategoryAdapter toggle entries in that
 * selection. On save, it returns the adapter's current selection under "result" with RESULT_OK and
 * finishes. The up button goes back without setting a result here.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositem.selectmultipleassignedcategory

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.AssignedCategoryModel
import com.fennora.loyaltyapp.ui.NoScrollLinearManager

class MultipleAssignedCategoryActivity : LangActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multiple_assigned_category)
        // Starts empty, so opening the screen without the "data" extra shows nothing checked.
        var dataIntent: ArrayList<AssignedCategoryModel.Data>? = arrayListOf()
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.pilih_kategori)
        findViewById<MaterialToolbar>(R.id.toolbar).title = getString(R.string.pilih_kategori)
        if (intent.hasExtra("data")) {
            dataIntent = intent.getParcelableArrayListExtra<AssignedCategoryModel.Data>("data")!!
        }
        findViewById<RecyclerView>(R.id.rv_assigned).layoutManager =
            NoScrollLinearManager(this@MultipleAssignedCategoryActivity)
        (findViewById<RecyclerView>(R.id.rv_assigned).layoutManager as NoScrollLinearManager).disableScrolling()
        // Nested scrolling is turned off so the list takes no part in a parent's scroll handling.
        findViewById<RecyclerView>(R.id.rv_assigned).isNestedScrollingEnabled = false
        // The adapter matches a selection to these entries by id, so a passed-in category shows as
        // checked only when its id equals one of these strings, whatever its name.
        val list = arrayOf(
            AssignedCategoryModel.Data(
                name = getString(R.string.booking_service),
                id = "bookingService"
            ),
            AssignedCategoryModel.Data(
                name = getString(R.string.home_service),
                id = "homeService"
            ),
            AssignedCategoryModel.Data(
                name = getString(R.string.product_delivery),
                id = "productDelivery"
            ),
            AssignedCategoryModel.Data(
                name = getString(R.string.e_voucher),
                id = "eVoucher"
            ),
            AssignedCategoryModel.Data(
                name = getString(R.string.pos),
                id = "pos"
            )
        ).toMutableList()
        val adapter = MultipleAssignedCategoryAdapter(
            context = this@MultipleAssignedCategoryActivity,
            items = list,
            dataSelected = dataIntent ?: arrayListOf()
        )
        findViewById<RecyclerView>(R.id.rv_assigned).adapter = adapter
        findViewById<MaterialButton>(R.id.saveButton).setOnClickListener {
            val intent = Intent()
            // Copied into a new ArrayList because the extra takes an ArrayList and the adapter
            // holds a MutableList.
            intent.putParcelableArrayListExtra("result", ArrayList(adapter.dataSelected))
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            android.R.id.home -> {
                // Up acts like Back and returns without the result that the save button sets.
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
