/*
 * Collects scanned products for a voucher and then hands them on for submission. A tap on the edit
 * button opens the QR scanner, and its result goes to viewModel.addQr. A qrCode emission opens OCR
 * capture, whose number goes to addVolume. A volume emission reads the last location and asks
 * getProduct for the voucher, and each result is appended with addProducts. The product LiveData
 * rebuilds the list, and the submit button packs the voucher, location, token, outlet, merchant
 * and product details into a SubmitModel.Body for ProsesActivity.
 */
package com.fennora.loyaltyapp.ui.promomodule.submit

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.gms.location.LocationServices
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.Promo.CheckVoucherModel
import com.fennora.loyaltyapp.retrofit.model.Promo.SubmitModel
import com.fennora.loyaltyapp.ui.NoScrollLinearManager
import com.fennora.loyaltyapp.ui.promomodule.productocr.OcrCaptureActivity
import com.fennora.loyaltyapp.ui.promomodule.productscan.ScanQrActivity
import com.fennora.loyaltyapp.ui.promomodule.submitproses.ProsesActivity
import com.fennora.loyaltyapp.utils.ConstantKey

class SubmitActivity : LangActivity() {

    private lateinit var viewModel: SubmitViewModel
    var sukses = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo_submit)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.scan_produk)

        // The voucher extra may be absent, and then the promo message stays unset and the later
        // product request and submit body are skipped, since both run inside voucher?.let.
        val voucher = intent.getParcelableExtra<CheckVoucherModel.Voucher?>("voucher")
        voucher?.let {
            findViewById<TextView>(R.id.promoMessage).text = it.promoMessage
        }

        // The factory receives the application context, and the provider keeps the same view model
        // across configuration changes.
        viewModel = ViewModelProvider(this, SubmitViewModelFactory(applicationContext))
            .get(SubmitViewModel::class.java)

        // The ACTIVITY_SCANNER request code routes the scanner's result to addQr in
        // onActivityResult.
        findViewById<MaterialButton>(R.id.edit).setOnClickListener {
            startActivityForResult(
                Intent(
                    this,
                    ScanQrActivity::class.java
                ), ConstantKey.ACTIVITY_SCANNER
            )
        }


        // While loading, the button label is replaced by a white spinner. When loading ends, the
        // scan label comes back.
        viewModel.loading.observe(this) {
            if (it) {
                findViewById<MaterialButton>(R.id.edit).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.edit).showProgress {
                    progressColor = Color.WHITE
                }
            } else {
                findViewById<MaterialButton>(R.id.edit).hideProgress(R.string.scan)
            }
        }

        // Every qrCode emission opens OCR capture, whatever its value. The result returns under
        // ACTIVITY_SCANNER_OCR and goes to addVolume, so a QR scan is always followed by a volume
        // reading.
        viewModel.qrCode.observe(this) {
            startActivityForResult(
                Intent(
                    this,
                    OcrCaptureActivity::class.java
                ), ConstantKey.ACTIVITY_SCANNER_OCR
            )
        }

        // The emitted volume itself is not read here. The emission only triggers a location lookup
        // and a product request.
        viewModel.volume.observe(this) {
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Without fine or coarse location permission the observer returns without asking
                // for permission or showing a message.
                return@observe
            }
            // lastLocation can deliver null when no fix is cached, and then no product is
            // requested and a failure is shown instead.
            fusedLocationClient.lastLocation
                .addOnSuccessListener(this) { location ->
                    // Got last known location. In some rare situations this can be null.
                    if (location != null) {

                        // With no voucher the location is still read, but no product is requested.
                        voucher?.let { v ->
                            viewModel.getProduct(
                                location.latitude,
                                location.longitude,
                                v.voucherId
                            )

                        }


                    } else {
                        showLocationFailure(null)
                    }
                }
                .addOnFailureListener(this) { e -> showLocationFailure(e.localizedMessage) }
        }

        // Each product result is appended to the list held by the view model, which then emits it
        // through product.
        viewModel.result.observe(this) { result ->
            viewModel.addProducts(result.data)
        }

        viewModel.error.observe(this) {
            MaterialDialog(this).show {
                title(R.string.gagal)
                message(
                    text = it.message
                )
            }
        }

        // Each emission replaces both the layout manager and the adapter. The list neither scrolls
        // by itself nor takes part in nested scrolling.
        viewModel.product.observe(this) { list ->
            findViewById<RecyclerView>(R.id.rv).layoutManager = NoScrollLinearManager(this)
            (findViewById<RecyclerView>(R.id.rv).layoutManager as NoScrollLinearManager).disableScrolling()
            findViewById<RecyclerView>(R.id.rv).isNestedScrollingEnabled = false
            // A fresh adapter per emission stands in for change notifications, which the items
            // setter does not send.
            val adapter = CartAdapter().apply {
                items = list
            }
            findViewById<RecyclerView>(R.id.rv).adapter = adapter
        }

        // Submitting needs a product list, otherwise the tap does nothing. Without a location a
        // failure is shown.
        findViewById<MaterialButton>(R.id.button4).setOnClickListener {
            // No permission check is done before reading the location on this path.
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

            fusedLocationClient.lastLocation
                .addOnSuccessListener(this) { location ->
                    val pref = PreferencesHelper(this)
                    if (location != null) {
                        if(viewModel.product.value != null){
                            val intent = Intent(this,ProsesActivity::class.java)
                            // With no voucher, ProsesActivity is still started, but without the
                            // "data" extra.
                            voucher?.let { v ->
                                intent.putExtra("data", SubmitModel.Body(
                                    v.voucherId,
                                    location.latitude,
                                    location.longitude,
                                    pref.accessToken!!,
                                    pref.profile.outletId,
                                    v.merchantId,
                                    viewModel.product.value!!.map {
                                        // Each product becomes one Detail of product id, scanned
                                        // QR code and volume, so three products give three details
                                        // in the same order.
                                        SubmitModel.Detail(
                                            it.product.productId,
                                            it.qrCode,
                                            it.volume
                                        )
                                    }
                                ))
                            }
                            startActivity(intent)
                        }
                    } else {
                        showLocationFailure(null)
                    }
                }
                .addOnFailureListener(this) { e -> showLocationFailure(e.localizedMessage) }
        }

    }

    private fun showLocationFailure(text: String?) {
        // A null text gives a dialog with only the failure title.
        MaterialDialog(this).show {
            title(R.string.gagal)
            text?.let { message(text = it) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed scans are ignored, because only RESULT_OK is handled.
        if (resultCode == RESULT_OK) {

            when (requestCode) {
                ConstantKey.ACTIVITY_SCANNER -> {

                    if (data != null) {
                        // A missing "qr" extra comes back as null, and toString() turns it into
                        // the string "null" before addQr.
                        viewModel.addQr(data.getStringExtra("qr").toString())
                    }
                }

                ConstantKey.ACTIVITY_SCANNER_OCR -> {
                    if (data != null) {
                        // A missing "ocr" extra is read as 0.0.
                        viewModel.addVolume((data.getDoubleExtra("ocr", 0.0)))
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's Up arrow behaves the same as the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // A configuration change keeps the view model, so it is disposed only on a final destroy.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
