/*
 * Fills the screen once from the product in the "data" extra. The slider only writes the text
 * field, and the field's change listener is the only caller of setLimit here, so the view model's
 * limit follows the field; Next reads it back with viewModel.data into the intent.
 */
package com.fennora.loyaltyapp.ui.financingmodule.config

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.finance.VendorFinanceModel
import com.fennora.loyaltyapp.retrofit.model.finance.VendorModel
import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.AddActivity
import com.fennora.loyaltyapp.ui.talanganmodule.tagihan.TagihanActivity
import com.fennora.loyaltyapp.utils.NumberTextWatcher
import com.fennora.loyaltyapp.utils.Utils
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * Shows a financing product's tenor and rate and chooses the limit between its minimum and maximum
 * (slider or typed); Next opens the application form with the vendor, the chosen config and the
 * limit. The running-bills card opens the bills.
 */
class ConfigActivity : LangActivity() {
    private lateinit var viewModel: ConfigViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finance_config)
        supportActionBar?.elevation = 0f
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.pembiayaan)
        viewModel = ViewModelProvider(this, ConfigViewModelFactory(applicationContext))[ConfigViewModel::class.java]

        // The starter must put a VendorFinanceModel.Data under "data"; without it the !! throws
        // here.
        val data = intent.getParcelableExtra<VendorFinanceModel.Data>("data")!!
        // A missing tenor counts as 0, and toInt drops any fraction, so 12.0 becomes 12 and 6.5
        // becomes 6.
        val tenor = (data.tenor ?: 0.0).toInt()
        val min = data.minAmount ?: 0
        // A missing maximum takes the minimum, so the range and the slider collapse to that one
        // value.
        val max = data.maxAmount ?: min
        // Only the product id goes into the vendor model given here; Next sends viewModel.data on
        // as the "data" extra.
        viewModel.setData(VendorModel.Data(data.id))
        ImageLoader.getInstance().displayImage(data.finance.imageUrl, findViewById<ImageView>(R.id.img))
        findViewById<TextView>(R.id.textView51).text = data.finance.name + " - " + data.typeString
        findViewById<TextView>(R.id.minLimit).text = getString(R.string.text_idr, Utils.getThousandFormat(min))
        findViewById<TextView>(R.id.maxLimit).text = getString(R.string.text_idr, Utils.getThousandFormat(max))
        findViewById<TextView>(R.id.rate).text = getString(R.string.finance_rate, (data.rate ?: 0.0).toString())
        findViewById<TextView>(R.id.tenor).text = getString(R.string.finance_tenor, tenor)
        findViewById<View>(R.id.sbTenor).visibility = View.GONE

        val editLimit = findViewById<EditText>(R.id.editLimit)
        editLimit.addTextChangedListener(NumberTextWatcher(editLimit))
        // Dots are removed before parsing, so "1.500.000" becomes 1500000. Empty text, text that
        // is not a plain whole number, or a value past Int range gives 0.
        editLimit.doAfterTextChanged { viewModel.setLimit(it.toString().replace(".", "").toIntOrNull() ?: 0) }
        val seekBar = findViewById<SeekBar>(R.id.sbLimit)
        // The slider counts from 0, so min 500000 and max 2000000 give a bar of 0 to 1500000; the
        // listener adds min back.
        seekBar.max = max - min
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags write the field; typing never moves the slider.
                if (fromUser) editLimit.setText((min + progress).toString())
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
        // Set after both listeners are attached, so the change listener fires and the view model's
        // limit starts at min.
        editLimit.setText(min.toString())

        findViewById<View>(R.id.cardpoint).setOnClickListener {
            startActivity(Intent(this, TagihanActivity::class.java))
        }
        findViewById<Button>(R.id.button3).setOnClickListener { finish() }
        findViewById<Button>(R.id.button2).setOnClickListener {
            startActivity(Intent(this, AddActivity::class.java).apply {
                putExtra("data", viewModel.data.value)
                putExtra("config", VendorModel.Config(data.id, tenor))
                // An unset limit goes out as 0.
                putExtra("limit", viewModel.limit.value ?: 0)
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        viewModel.dispose()
        super.onDestroy()
    }
}
