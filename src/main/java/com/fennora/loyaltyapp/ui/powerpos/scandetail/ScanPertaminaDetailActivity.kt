/*
 * Runs the add-code flow as a chain of LiveData observers. The edit button opens ScanQrActivity,
 * whose result goes to viewModel.addQr, and each qrCode update opens OcrCaptureActivity, whose
 * result goes to addVolume. Each volume update then reads the location and calls addScan. Add and
 * delete results both reload the list, and each list update redraws the codes, the count text and
 * the edit button. A missing location permission pauses the flow until onRequestPermissionsResult
 * hands the stored volume back to addVolume. The done button returns the last loaded data under
 * "result".
 */
package com.fennora.loyaltyapp.ui.powerpos.scandetail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.location.LocationServices
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartItemModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.ScanDetailModel
import com.fennora.loyaltyapp.ui.ordermodule.ordercart.HapusConfirm
import com.fennora.loyaltyapp.ui.promomodule.productocr.OcrCaptureActivity
import com.fennora.loyaltyapp.ui.promomodule.productscan.ScanQrActivity
import com.fennora.loyaltyapp.utils.ConstantKey

/**
 * Lists the codes scanned for one cart line. Adding a code takes a QR scan, then an OCR volume
 * capture, then the last known location, and is stored on the server; the line's scan state is
 * returned to the caller.
 */
class ScanPertaminaDetailActivity : AppCompatActivity() {
    private lateinit var viewModel: ScanPertaminaDetailViewModel
    /**
     * Created with the activity itself as Context; its items are replaced wholesale on every list
     * update.
     */
    val adapter = ScanPertaminaDetailItemAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_pertamina_detail)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.scan)

        // The factory gets the application context rebuilt with this activity's resources
        // configuration, not the activity itself.
        viewModel = ViewModelProvider(this, ScanPertaminaDetailViewModelFactory(applicationContext.createConfigurationContext(resources.configuration))).get(ScanPertaminaDetailViewModel::class.java)
        findViewById<RecyclerView>(R.id.rv_pertamina).apply {
            layoutManager = LinearLayoutManager(this@ScanPertaminaDetailActivity)
            adapter = this@ScanPertaminaDetailActivity.adapter
        }
        // Without a "data" extra, neither setCart nor loadList runs.
        intent.getParcelableExtra<CartItemModel.CartDetails>("data")?.let {
            viewModel.setCart(it)
            viewModel.loadList(it.id)
        }

        viewModel.list.observe(this) {
            // A null code list shows as empty.
            adapter.items = it.data.scannedCodes?.toMutableList() ?: mutableListOf()
            adapter.notifyDataSetChanged()
            findViewById<TextView>(R.id.productName).text = it.data.productName
            // Reads scanned over requested; for example, 3 of 4 units shows "3/4".
            findViewById<TextView>(R.id.productCode).text = "${it.data.scanned}/${it.data.requested}"
            // Codes can be added until every requested unit is scanned.
            findViewById<MaterialButton>(R.id.edit).visibility =
                if ((it.data.scanned ?: 0) < (it.data.requested ?: 0)) View.VISIBLE else View.GONE
        }
        // Every scanned QR starts the OCR capture of the volume, which comes back as request 1002.
        viewModel.qrCode.observe(this) {
            startActivityForResult(Intent(this, OcrCaptureActivity::class.java), ConstantKey.ACTIVITY_SCANNER_OCR)
        }
        viewModel.volume.observe(this) { volume ->
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                // With neither fine nor coarse location granted, it asks for both under request
                // code 1003 and stops here.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1003)
                return@observe
            }
            // The listeners are tied to this activity, so they are dropped if it stops before the
            // location arrives.
            LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnSuccessListener(this) { location ->
                if (location != null) {
                    // The body holds the cart id, the latest QR code, the OCR volume and the
                    // location's coordinates.
                    viewModel.addScan(ScanDetailModel.Body(viewModel.cart.value?.id, viewModel.qrCode.value, volume, location.latitude, location.longitude))
                } else {
                    // A null last location gets the same failure dialog as a failed lookup.
                    MaterialDialog(this).show {
                        title(R.string.gagal)
                        message(text = "Location is not available, please try again.")
                    }
                }
            }.addOnFailureListener(this) {
                MaterialDialog(this).show {
                    title(R.string.gagal)
                    message(text = "Location is not available, please try again.")
                }
            }
        }
        // Each add or delete result reloads the list, which redraws the screen through the list
        // observer.
        viewModel.resultAdd.observe(this) { viewModel.loadList(viewModel.cart.value?.id ?: "") }
        viewModel.resultDelete.observe(this) { viewModel.loadList(viewModel.cart.value?.id ?: "") }
        viewModel.error.observe(this) {
            // Null values are skipped, so only a real error opens the dialog.
            if (it == null) return@observe
            MaterialDialog(this).show {
                title(R.string.gagal)
                message(text = it.message)
            }
        }

        adapter.onDeleteClick = { code ->
            HapusConfirm(code.identifier ?: "", object : HapusConfirm.OnOptionCLickListener {
                override fun onHapusClick() {
                    // Runs only after the confirm click in HapusConfirm, and sends the code's own
                    // identifier, volume and coordinates with the cart id.
                    viewModel.deleteScan(ScanDetailModel.Body(viewModel.cart.value?.id, code.identifier, code.volume, code.latitude, code.longitude))
                }
            }).show(supportFragmentManager, "ActionBottomDialog")
        }
        findViewById<MaterialButton>(R.id.edit).setOnClickListener {
            // Starts the add flow; the QR result arrives in onActivityResult under
            // ConstantKey.ACTIVITY_SCANNER.
            startActivityForResult(Intent(this, ScanQrActivity::class.java), ConstantKey.ACTIVITY_SCANNER)
        }
        findViewById<MaterialButton>(R.id.button4).setOnClickListener {
            val returnIntent = Intent()
            // If no list has loaded yet, the result is still RESULT_OK but carries no "result"
            // extra.
            viewModel.list.value?.let { returnIntent.putExtra("result", it.data) }
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results and a null intent are ignored, which leaves the flow at its current
        // step.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // A missing "qr" extra turns into the text "null" through the string template.
                ConstantKey.ACTIVITY_SCANNER -> viewModel.addQr("${data.getStringExtra("qr")}")
                // A missing "ocr" extra reads as 0.0.
                ConstantKey.ACTIVITY_SCANNER_OCR -> viewModel.addVolume(data.getDoubleExtra("ocr", 0.0))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 1003) return
        // One granted permission of the two is enough to resume with the stored volume; with no
        // stored volume, nothing resumes.
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            viewModel.volume.value?.let { viewModel.addVolume(it) }
        } else {
            MaterialDialog(this).show {
                title(R.string.gagal)
                message(text = "Location permission is required to save the scan.")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up acts as Back, leaving without setting a result.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Disposes the view model only on a real teardown, not on a configuration change, which
        // the ViewModel survives.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
