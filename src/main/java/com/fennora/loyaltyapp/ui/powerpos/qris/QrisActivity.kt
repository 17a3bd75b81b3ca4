/*
 * Shows a QR code for paying one history entry. The entry arrives as the parcelable extra item:
 * its grand total fills the amount text and its id goes to QrisViewModel.payQris. When the view
 * model publishes QRIS data, the qr string is encoded into a square bitmap sized from the screen
 * and set on the image view, while the loading LiveData toggles the progress bar. The up button
 * goes back, and onDestroy disposes the view model's requests.
 */
package com.fennora.loyaltyapp.ui.powerpos.qris

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidmads.library.qrgenearator.QRGEncoder

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.history.HistoryPosModel
import com.fennora.loyaltyapp.utils.Utils

class QrisActivity : AppCompatActivity() {

    lateinit var bitmap: Bitmap
    lateinit var qrEncoder: QRGEncoder
    private lateinit var viewModel: QrisViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qris)
        supportActionBar?.elevation = 0f;
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle("Bayar Online Via Qris")
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // The factory gets the application context, so the view model holds no reference to this
        // activity.
        viewModel = ViewModelProvider(this, QrisViewModelFactory(applicationContext)).get(QrisViewModel::class.java)

        // Without the extra, no request is made and the screen shows neither an amount nor a QR
        // code.
        val data = intent.getParcelableExtra<HistoryPosModel.Data>("item")

        data?.let {
            findViewById<TextView>(R.id.tv_amount).text = "Rp. ${Utils.getThousandFormat(it.grandTotal)}"
            // This runs on every onCreate, including recreation, so a rotation sends another
            // payQris request through the same retained view model.
            viewModel.payQris(it.id)
        }

        // LiveData redelivers its last value to a new observer, so a recreated activity redraws
        // the QR code without waiting for the repeated request.
        viewModel.qris.observe(this){ data ->
            val manager = getSystemService(Context.WINDOW_SERVICE) as WindowManager


            val display: Display = manager.getDefaultDisplay()
            val point = Point()
            display.getSize(point)
            val width = point.x
            val height = point.y
            // QR code takes three quarters of the smaller screen side
            var dimen = if (width < height) width else height
            // For a 1080 by 2160 screen, dimen is 1080 * 3 / 4 = 810 pixels; integer division
            // drops any fraction.
            dimen = dimen * 3 / 4



            qrEncoder = QRGEncoder(data.qrString,null, "TEXT_TYPE", dimen)
            // If encoding fails, the trace is printed and the image view keeps whatever it showed
            // before.
            try {
                bitmap = qrEncoder.getBitmap(0)
                findViewById<ImageView>(R.id.idIVQrcode).setImageBitmap(bitmap)
            } catch (e: Exception) {

                e.printStackTrace()

            }
        }

        viewModel.loading.observe(this){
            if(it){
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            }else{
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> {
                onBackPressed()
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // This also runs when the activity is recreated. The view model is kept then, so its
        // composite is disposed only when the activity is not changing configurations.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
