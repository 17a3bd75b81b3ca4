/*
 * Lets the user open whichever monitoring program they take part in, Blitz or Priority. On
 * creation it calls loadMonitoringProgram and reacts to the string emitted on
 * monitoringProgramCheck. For a matching value, that tile gets a click handler, switches to its
 * second icon and turns its label the primary color; any other value only shows a toast.
 */
package com.fennora.loyaltyapp.ui.blitz.main

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.blitz.di.SelectBlitzViewModelFactory
import com.fennora.loyaltyapp.ui.blitz.viewmodel.SelectBlitzViewModel

class SelectBlitzActivity : AppCompatActivity() {
    private lateinit var viewModel: SelectBlitzViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_blitz)

        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = "Monitoring Program"
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        viewModel = ViewModelProvider(this,
            SelectBlitzViewModelFactory(applicationContext)
        ).get(SelectBlitzViewModel::class.java)

        // A tile has no click listener until its matching value arrives, so it does nothing unless
        // its program is reported; a later emission never removes a listener set earlier.
        viewModel.monitoringProgramCheck.observe(this, Observer {
            if (it == "blitz") {
                findViewById<ConstraintLayout>(R.id.layout_blitz).setOnClickListener {
                    val intent = Intent(this,MonitoringProgramActivity::class.java)
                    startActivity(intent)
                }
                // Hiding the first icon and showing iv_program_blitz2 marks this tile as the
                // active program.
                findViewById<ImageView>(R.id.iv_program_blitz).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_program_blitz2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_program_blitz).setTextColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))
            } else if (it == "priority") {
                findViewById<ConstraintLayout>(R.id.layout_priority).setOnClickListener {
                    val intent = Intent(this,PriorityProgramSummaryActivity::class.java)
                    startActivity(intent)
                }
                findViewById<ImageView>(R.id.iv_program_priority).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_program_priority2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_program_priority).setTextColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))
            } else {
                // Any value other than the two program names ends up here, and the toast tells the
                // user they have joined neither Blitz nor Priority.
                Toast.makeText(this,
                    "Anda belum mengikuti program Blitz maupun Priority",Toast.LENGTH_SHORT).show()
            }
        })

        viewModel.loadMonitoringProgram()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home behaves like back, the history item is consumed without any action, and every other
        // item goes to the default handling.
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.history -> {
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onDestroy() {
        // A configuration change keeps the same ViewModel, so it is disposed only when the
        // activity finishes for good.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
