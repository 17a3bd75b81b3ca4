/*
 * Hosts a barcode reader fragment that reports camera scans back to this activity, and forwards
 * one scanned code, together with the merchant passed in by the launching intent, to
 * ProsesActivity through check. A bottom sheet offers a typed-code path through the same check
 * method. The scanHandled latch lets only one camera scan through per resume, and onResume reopens
 * it. Sliding the sheet recentres its title, blends the title colour and fades in a close button.
 */
package com.fennora.loyaltyapp.ui.promomodule.scanqr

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
import com.fennora.loyaltyapp.retrofit.model.Promo.MerchantListModel
import com.fennora.loyaltyapp.ui.promomodule.scanqrproses.ProsesActivity
import info.androidhive.barcode.BarcodeReader
import java.util.concurrent.atomic.AtomicBoolean

class ScanQrActivity : BaseActivity(), BarcodeReader.BarcodeReaderListener {
    private lateinit var viewModel: ScanQrViewModel
    private var barcodeReader: BarcodeReader? = null
    /**
     * Flipped to true by compareAndSet in the scan callbacks so later frames are dropped; the
     * manual-entry button never reads or sets it.
     */
    private val scanHandled = AtomicBoolean(false)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_qr)
        // get the barcode reader instance
        barcodeReader = supportFragmentManager.findFragmentById(R.id.barcode_fragment) as BarcodeReader?
        barcodeReader?.setListener(this)
        viewModel = ViewModelProvider(
            this,
            ScanQrViewModelFactory(applicationContext)
        ).get(ScanQrViewModel::class.java)



        // Collapsed state expands when the title is tapped and collapses again through
        // btnCloseBottomShet.
        val sheetBehavior = BottomSheetBehavior.from(findViewById<ConstraintLayout>(R.id.bottom_sheet))
        findViewById<TextView>(R.id.bottomSheetTitle).setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Cloned once from the sheet's current constraints so each onSlide call only changes the
        // title bias on this copy and reapplies it.
        val set = ConstraintSet()
        set.clone(findViewById<ConstraintLayout>(R.id.bottom_sheet))


        findViewById<AppCompatImageButton>(R.id.btnClose).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.button2).setOnClickListener {
            check(findViewById<EditText>(R.id.kode).text.toString())
        }

        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // At slideOffset 0 (collapsed) the bias is 0.5, centred; at 1 (expanded) it is
                // 0.0, pushed to the start side; halfway gives 0.25.
                set.setHorizontalBias(
                    findViewById<TextView>(R.id.bottomSheetTitle).id,
                    0.5f - slideOffset * 0.5f
                )
                set.applyTo(findViewById<ConstraintLayout>(R.id.bottom_sheet))

                val originalTitle = ContextCompat.getColor(this@ScanQrActivity, R.color.colorPrimary)
                val modefiedTitle = ContextCompat.getColor(this@ScanQrActivity, R.color.colorTitle)
                // Colour runs from colorPrimary at offset 0 to colorTitle at offset 1, and the
                // close button's alpha follows the same offset, so it is invisible when collapsed.
                val blend = ColorUtils.blendARGB(originalTitle, modefiedTitle, slideOffset)
                findViewById<TextView>(R.id.bottomSheetTitle).setTextColor(blend)
                findViewById<AppCompatImageButton>(R.id.btnCloseBottomShet).alpha = slideOffset
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Log.d("trx", "onStateChanged $newState")
            }
        })

        findViewById<AppCompatImageButton>(R.id.btnCloseBottomShet).setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        gpsInit()


    }

    override fun onResume() {
        super.onResume()
        // Reopens the latch so that after returning from ProsesActivity the next scan is accepted
        // again.
        scanHandled.set(false)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onScanned(barcode: Barcode?) {
        barcode?.let {
            // Only the first non-null barcode since the last resume gets past here; check is
            // called directly on whatever thread delivers the callback.
            if (!scanHandled.compareAndSet(false, true)) return
            val values = barcode.displayValue
            this.check(values)
        }
    }

    override fun onScannedMultiple(barcodes: MutableList<Barcode>) {
        // Only QR_CODE results are collected; barcodes of other formats are ignored.
        var values = ArrayList<String>()
        for (barcode in barcodes) {
            if (barcode.format == Barcode.QR_CODE) {
                values.add(barcode.displayValue)
            }
        }
        // Exactly one QR latches and forwards on the UI thread; two or more show a toast and leave
        // the latch open so a later frame can still succeed; none does nothing.
        if (values.size == 1) {
            if (!scanHandled.compareAndSet(false, true)) return
            this.runOnUiThread {
                check(values[0])
            }
        } else {
            if (values.size > 1) {
                this.runOnUiThread {
                    Toast.makeText(
                        applicationContext,
                        "Harap pastikan hanya terdapat 1 QR/Bar Code pada tampilan kamera",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

    override fun onBitmapScanned(sparseArray: SparseArray<Barcode>?) {

    }

    override fun onScanError(errorMessage: String?) {
        // The latch is not touched, so scanning can continue after the error toast.
        this.runOnUiThread {
            Toast.makeText(
                applicationContext,
                "Terjadi kesalahan pada saat scanning, harap coba kembali",
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    override fun onCameraPermissionDenied() {
        Toast.makeText(
            applicationContext,
            "Akses kamera ditolak, mohon aktifkan akses kamera",
            Toast.LENGTH_LONG
        )
            .show()
    }

    /**
     *  teruskan kode QR dan data merchant ke halaman proses
     */
    fun check(qrCode: String) {
        // Null if the launcher supplied no "data" extra; it is forwarded under the same key,
        // alongside the scanned or typed code under "code".
        val merchant = intent.getParcelableExtra<MerchantListModel.MerchantList>("data")
        startActivity(Intent(this, ProsesActivity::class.java).apply {
            putExtra("data", merchant)
            putExtra("code", qrCode)
        })
    }

    override fun onDestroy() {
        // Disposing only on a real finish keeps the subscriptions of the ViewModel, which outlives
        // rotation, alive across configuration changes.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
