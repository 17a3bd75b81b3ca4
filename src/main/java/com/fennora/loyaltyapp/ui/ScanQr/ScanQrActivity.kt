/*
 * Scans a QR code through a camera barcode fragment, or takes one typed into a field, and hands a
 * single code to check, which opens an error screen or the next screen. Barcode results arrive
 * through the BarcodeReaderListener callbacks. onScanned and onScannedMultiple both claim the
 * scanHandled flag before calling check, so only the first accepted code is acted on until
 * onResume clears the flag. check runs on the UI thread, starts exactly one of three activities,
 * then finishes this one. A bottom sheet holds the manual entry button and animates its title and
 * close button as it slides. The view model is created here and disposed in onDestroy.
 */
package com.fennora.loyaltyapp.ui.ScanQr

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.vision.barcode.Barcode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fennora.loyaltyapp.BaseActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.CollecPoint.CollecPointActivity
import com.fennora.loyaltyapp.ui.OcrCapture.OcrCaptureActivity
import com.fennora.loyaltyapp.ui.globalerrorui.ErrorActivity
import com.fennora.loyaltyapp.utils.RootUtil
import com.fennora.loyaltyapp.utils.Utils

import info.androidhive.barcode.BarcodeReader
import java.util.concurrent.atomic.AtomicBoolean

class ScanQrActivity : BaseActivity(), BarcodeReader.BarcodeReaderListener {
    private var barcodeReader: BarcodeReader? = null
    private lateinit var viewModel: ScanQrViewModel
    /**
     * Set by the first scan callback that gets through and cleared in onResume. compareAndSet lets
     * only one caller win, even if callbacks overlap.
     */
    private val scanHandled = AtomicBoolean(false)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_qr)

        // The cast is nullable, so if the layout has no such fragment, barcodeReader stays null
        // and no listener is registered.
        barcodeReader = supportFragmentManager.findFragmentById(R.id.barcode_fragment) as BarcodeReader?
        barcodeReader?.setListener(this);

        val factory = ScanQrViewModelFactory(applicationContext)
        // Built through the factory because ScanQrViewModel's constructor takes a Context.
        viewModel = ViewModelProvider(
            this,
            factory
        ).get(ScanQrViewModel::class.java)
        val bottomSheet: ConstraintLayout = findViewById(R.id.bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val txt: TextView = findViewById(R.id.bottomSheetTitle)
        txt.setOnClickListener {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        // Cloned once from the sheet and reused on every slide, so only the title's horizontal
        // bias changes between applies.
        val constraintSet = ConstraintSet()
        constraintSet.clone(bottomSheet)
        val closeImage: AppCompatImageButton = findViewById(R.id.btnClose)
        closeImage.setOnClickListener {
            finish()
        }
        val manuelCheck: Button = findViewById(R.id.button2)
        manuelCheck.setOnClickListener {
            // The manual path does not touch scanHandled, and the typed text goes to check as it
            // is, including an empty string.
            val kodeText: EditText = findViewById(R.id.kode)
            check(kodeText.getText().toString())
        }


        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Log.d("trx", "onStateChanged $newState")
            }

            // slideOffset runs from 0 when collapsed to 1 when expanded. For example, 0.4 gives a
            // bias of 0.5 - 0.2 = 0.3, a title colour 40% of the way from colorPrimary to
            // colorTitle, and a close-button alpha of 0.4.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                // Slide the title from centre towards the start as the sheet expands
                constraintSet.setHorizontalBias(
                    findViewById<TextView>(R.id.bottomSheetTitle).id,
                    0.5f - (slideOffset * 0.5f)
                )
                constraintSet.applyTo(findViewById<ConstraintLayout>(R.id.bottom_sheet))

                val startColor = ContextCompat.getColor(this@ScanQrActivity, R.color.colorPrimary)
                val endColor = ContextCompat.getColor(this@ScanQrActivity, R.color.colorTitle)
                findViewById<TextView>(R.id.bottomSheetTitle).setTextColor(
                    ColorUtils.blendARGB(
                        startColor,
                        endColor,
                        slideOffset
                    )
                )

                findViewById<AppCompatImageButton>(R.id.btnCloseBottomShet).alpha = slideOffset
            }
        })
        val closeBottomSheet: AppCompatImageButton = findViewById(R.id.btnCloseBottomShet)
        closeBottomSheet.setOnClickListener {
            behavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }


        gpsInit()
    }

    override fun onResume() {
        super.onResume()
        // Re-arms scanning each time the activity comes back to the foreground.
        scanHandled.set(false)
        // Hides the bottom sheet again on every resume.
        findViewById<ConstraintLayout>(R.id.bottom_sheet).visibility = View.GONE

    }


    fun check(qrCode: String) {
        // check is called from scanner callbacks, so routing and startActivity are posted to the
        // UI thread. From onScannedMultiple this is a nested post, which still runs on the UI
        // thread.
        runOnUiThread {

            Log.d("trx", "check $qrCode")
            // A non-null result from checkMock becomes the message shown by ErrorActivity. The
            // root check runs only when it is null.
            var error = checkMock()
            if (error != null) {
                val i = Intent(this, ErrorActivity::class.java)
                i.putExtra("message", error)
                startActivity(i)
                finish()
            } else {
                if (RootUtil.isDeviceRooted()) {
                    val i = Intent(this, ErrorActivity::class.java)
                    i.putExtra("message", getString(R.string.root_message))
                    startActivity(i)
                    finish()

                } else {
                    // Codes for which Utils.isObsolateSeries is false go to CollecPointActivity,
                    // and true ones go to OcrCaptureActivity. Both carry the code in the "qrCode"
                    // extra.
                    if (!Utils.isObsolateSeries(qrCode)) {
                        val i = Intent(this, CollecPointActivity::class.java)
                        i.putExtra("qrCode", qrCode)
                        startActivity(i)
                        finish()
                    } else {
                        val i = Intent(this, OcrCaptureActivity::class.java)
                        i.putExtra("qrCode", qrCode)
                        startActivity(i)
                        finish()
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        // Releases the view model's Rx subscriptions before the activity is torn down.
        viewModel.dispose()
        super.onDestroy()
    }

    override fun onScanError(errorMessage: String?) {
        runOnUiThread{
            Toast.makeText(applicationContext, getString(R.string.alert_camera3), Toast.LENGTH_SHORT).show();
        }
    }

    override fun onCameraPermissionDenied() {
        Toast.makeText(applicationContext, getString(R.string.alert_camera2), Toast.LENGTH_LONG).show();
    }

    override fun onBitmapScanned(sparseArray: SparseArray<Barcode>?) {
    }

    override fun onScannedMultiple(barcodes: MutableList<Barcode>?) {
        val codes: MutableList<String> = mutableListOf()
        // Only QR_CODE barcodes are collected, so other formats in the same result do not count
        // toward the total below.
        barcodes!!.forEach { barcode ->
            if (barcode.format == Barcode.QR_CODE) {
                codes.add(barcode.displayValue)
            }

        }
        // Exactly one QR code goes to check. Two or more only show the alert_camera toast and
        // leave scanHandled unset, so a later result with a single code can still go through. Zero
        // codes do nothing.
        if (codes.size ==1){
            // Returns if an earlier callback has already claimed the flag.
            if (!scanHandled.compareAndSet(false, true)) return
            val code = codes.first()
            runOnUiThread{
               this.check(code)
            }
        }else{
            if (codes.size>1){
                runOnUiThread{
                    Toast.makeText(applicationContext, getString(R.string.alert_camera), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    override fun onScanned(barcode: Barcode?) {
        if (barcode != null) {
            // Same guard as in onScannedMultiple, so whichever callback claims the flag first is
            // the only one that routes.
            if (!scanHandled.compareAndSet(false, true)) return
            val qrCode = barcode.displayValue
            this.check(qrCode)

        }
    }

}
