/*
 * Hosts a camera barcode reader fragment and hands one scanned or typed code back to the caller as
 * an activity result. Reader callbacks and the manual-entry button all lead into check, which sets
 * RESULT_OK with the code under the "qr" extra and finishes. A ScanQrViewModel is obtained through
 * its factory, and its subscriptions are disposed only when the activity is finally destroyed. The
 * bottom sheet's slide callback animates the title's position and colour and the close button's
 * opacity, using a constraint set cloned once from the sheet.
 */
package com.fennora.loyaltyapp.ui.promomodule.productscan

import android.app.Activity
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

import info.androidhive.barcode.BarcodeReader

class ScanQrActivity : BaseActivity(), BarcodeReader.BarcodeReaderListener {

    /**
     * Built in onCreate through ScanQrViewModelFactory and retained across configuration changes,
     * which is why onDestroy checks isChangingConfigurations.
     */
    private lateinit var viewModel: ScanQrViewModel
    private var barcodeReader: BarcodeReader? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_qr)
        // The reader fragment comes from the layout; the nullable cast and safe call leave scan
        // callbacks unregistered if it is absent.
        barcodeReader = supportFragmentManager.findFragmentById(R.id.barcode_fragment) as BarcodeReader?
        barcodeReader?.setListener(this)

        viewModel = ViewModelProvider(this, ScanQrViewModelFactory(applicationContext))[ScanQrViewModel::class.java]

        val bottomSheet = findViewById<ConstraintLayout>(R.id.bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet)

        val title = findViewById<TextView>(R.id.bottomSheetTitle)
        title.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        val closeButton = findViewById<AppCompatImageButton>(R.id.btnClose)
        closeButton.setOnClickListener {
            finish()
        }

        // Cloned once, so each onSlide call edits and reapplies the same constraint snapshot
        // instead of rebuilding it on every frame.
        val constraintSet = ConstraintSet()
        constraintSet.clone(bottomSheet)

        val manualInput = findViewById<Button>(R.id.button2)
        manualInput.setOnClickListener {
            check(findViewById<EditText>(R.id.kode).text.toString())
        }

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // slideOffset runs from 0 when collapsed to 1 when expanded, so the bias 0.5 - 0.5 *
            // offset gives 0.5 (centred) at 0, 0.25 at 0.5 and 0 (start edge) at 1.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Slide the title from centered towards the start as the sheet expands
                constraintSet.setHorizontalBias(
                    title.id,
                    (.5f - 1 * slideOffset * .5f)
                )
                constraintSet.applyTo(bottomSheet as ConstraintLayout)
                val start = ContextCompat.getColor(this@ScanQrActivity, R.color.colorPrimary)
                val end = ContextCompat.getColor(this@ScanQrActivity, R.color.colorTitle)

                // The same offset blends colorPrimary into colorTitle, and the next line fades the
                // sheet's close button from invisible at 0 to opaque at 1.
                title.setTextColor(ColorUtils.blendARGB(start, end, slideOffset))
                findViewById<AppCompatImageButton>(R.id.btnCloseBottomShet).alpha = slideOffset
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Log.d("trx", "onStateChanged $newState")
            }
        })

        val closeBottomSheet = findViewById<AppCompatImageButton>(R.id.btnCloseBottomShet)
        closeBottomSheet.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        gpsInit()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the manual-entry sheet is not visible whenever the screen comes
        // back into view.
        findViewById<ConstraintLayout>(R.id.bottom_sheet).visibility = View.GONE

    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * This is the one exit path for results. The code is returned as given, so an empty manual
     * entry comes back as an empty string.
     */
    fun check(qrCode:String) {
        val intent = Intent()
        intent.putExtra("qr", qrCode)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        // Disposing during a rotation would clear the retained ViewModel's CompositeDisposable. A
        // disposed composite disposes anything added later, so later requests would never deliver.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

    /**
     * Only QR_CODE results are counted. Exactly one finishes with that value, more than one shows
     * a toast asking for a single code in view, and none does nothing, so scanning continues. For
     * example, one QR plus one EAN-13 barcode counts as one and is accepted. Both outcomes are
     * posted to the UI thread before they touch the activity.
     */
    override fun onScannedMultiple(barcodes: MutableList<Barcode>?) {
        val listQrBarCode = mutableListOf<String>()
        barcodes!!.forEach {
            if (it.format == Barcode.QR_CODE) {
                listQrBarCode.add(it.displayValue)
            }
        }
        if (listQrBarCode.size == 1) {
            val qrCode = listQrBarCode[0]
            runOnUiThread {
                check(qrCode)
            }
        } else if (listQrBarCode.size > 1) {
            runOnUiThread {
                Toast.makeText(applicationContext, "Harap pastikan hanya terdapat 1 QR/Bar Code pada tampilan kamera", Toast.LENGTH_SHORT).show();
            }
        }
    }

    override fun onBitmapScanned(sparseArray: SparseArray<Barcode>?) {

    }

    /**
     * Shows a retry toast on the UI thread and leaves the screen open for another attempt.
     */
    override fun onScanError(errorMessage: String?) {
        runOnUiThread {
            Toast.makeText(applicationContext, "Terjadi kesalahan pada saat scanning, harap coba kembali", Toast.LENGTH_SHORT).show();
        }
    }

    override fun onCameraPermissionDenied() {
        Toast.makeText(applicationContext, "Akses kamera ditolak, mohon aktifkan akses kamera", Toast.LENGTH_LONG).show();
    }

    /**
     * Unlike onScannedMultiple, any barcode format is accepted here, and a null barcode is
     * ignored.
     */
    override fun onScanned(barcode: Barcode?) {
        if (barcode != null) {
            val code = barcode.displayValue
            check(code)
        }
    }

}
