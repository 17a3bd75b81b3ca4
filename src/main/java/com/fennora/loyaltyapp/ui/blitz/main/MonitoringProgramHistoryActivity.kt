/*
 * Shows an outlet's product history for the monitoring program and lets the user change its
 * filter. Filter changes clear the list and call loadList, and the ViewModel's loading, list and
 * error streams then toggle the RecyclerView, progress bar and not-found text. The first load uses
 * getFilter's default, and the bottom sheet sends each new filter back through the same filter
 * stream.
 */
package com.fennora.loyaltyapp.ui.blitz.main

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.blitz.ProductHistoryModel
import com.fennora.loyaltyapp.ui.blitz.adapter.MonitortingProgramHistoryAdapter
import com.fennora.loyaltyapp.ui.blitz.component.BlitzProductHistoryBottomSheetDialog
import com.fennora.loyaltyapp.ui.blitz.di.MonitoringProgramHistoryViewModelFactory
import com.fennora.loyaltyapp.ui.blitz.viewmodel.MonitoringProgramHistoryViewModel
import java.util.Calendar

class MonitoringProgramHistoryActivity : AppCompatActivity() {

    lateinit var mLayoutManager: RecyclerView.LayoutManager
    var items: List<ProductHistoryModel.Data> = ArrayList()
    /**
     * Reassigned on every list emission, so the error and loading observers read itemCount from
     * the latest data.
     */
    lateinit var adapter: MonitortingProgramHistoryAdapter
    private lateinit var viewModel: MonitoringProgramHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_monitoring_program_history)
        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = "History Monitoring Program"
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        adapter = MonitortingProgramHistoryAdapter(items, this)
        viewModel = ViewModelProvider(this,
            MonitoringProgramHistoryViewModelFactory(applicationContext)
        ).get(MonitoringProgramHistoryViewModel::class.java)
        // Each emission builds a new adapter from it.data and attaches it with a fresh layout
        // manager, then shows the not-found text only when that data is empty.
        viewModel.list.observe(this, Observer {
            adapter = MonitortingProgramHistoryAdapter(it.data,this)
            adapter.notifyDataSetChanged()
            findViewById<RecyclerView>(R.id.rewadListView).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.rewadListView).adapter = adapter

            if (adapter.itemCount == 0) {
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        })
        // The error replaces the content only when nothing is listed; if rows are already shown,
        // the message is dropped and those rows stay.
        viewModel.error.observe(this, Observer {
            if (adapter.itemCount == 0) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).text = it.message
            }
        })
        // The spinner appears only over an empty list, so a reload never covers existing rows,
        // while loading false always hides it.
        viewModel.loading.observe(this, Observer {
            if (it) {
                if (adapter.itemCount == 0) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
                }
            } else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }
        })
        // Clearing the rows first drops itemCount to zero, so the loading observer shows the
        // spinner and old rows do not sit under the new filter; the cast needs the adapter's list
        // to be mutable at runtime.
        viewModel.filter.observe(this, Observer {
            (adapter.items as MutableList<*>).clear()
            adapter.notifyDataSetChanged()
            viewModel.loadList(it)
        })
        viewModel.loadList(getFilter())

        findViewById<LinearLayout>(R.id.filter).setOnClickListener {
            // The dialog opens with the current filter, and its result goes into filter, whose
            // observer starts the reload.
            val bottomSheetFragment = BlitzProductHistoryBottomSheetDialog(getFilter()) {
                viewModel.filter.value = it
            }
            bottomSheetFragment.show(supportFragmentManager, "ActionBottomDialog")
        }
    }

    /**
     * Returns the last chosen filter, or else a monthly default for the stored profile's outlet
     * and the current month and year. Calendar.MONTH counts from zero, so March gives 2 and the
     * body gets 3. It reads viewModel, so it must run after viewModel is set.
     */
    fun getFilter(): ProductHistoryModel.Body {
        val currentCal = Calendar.getInstance()
        val preferencesHelper = PreferencesHelper(this)
        val profile = preferencesHelper.profile
        return viewModel.filter.value
            ?: ProductHistoryModel.Body(
                profile.outletId,"", "monthly",
                currentCal.get(Calendar.MONTH) + 1,
                currentCal.get(Calendar.YEAR),"all")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.history -> {
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onDestroy() {
        // The ViewModel outlives a rotation, so it is disposed only when the activity finishes for
        // good.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
