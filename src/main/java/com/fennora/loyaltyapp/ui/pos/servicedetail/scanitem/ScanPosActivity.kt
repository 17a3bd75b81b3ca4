/*
 * Shows a purchase's items, lets the user edit or delete each item's scans, and hands the cart
 * back to the caller. A scan runs as a chain. A QR result is stored in the view model, which opens
 * an OCR capture. The OCR volume reading then triggers a last-location lookup. The QR, volume and
 * coordinates are added to the adapter as one code. The cart list lives in ScanPosViewModel so
 * that it outlives activity recreation, and it is pushed to the adapter on every change.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.scanitem

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.pos.servicedetail.scanitemdetail.ScanPosDetailActivity
import com.fennora.loyaltyapp.ui.promomodule.productocr.OcrCaptureActivity
import com.fennora.loyaltyapp.utils.ConstantKey

class ScanPosActivity : AppCompatActivity() {

    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll

    private lateinit var viewModel: ScanPosViewModel

    var adapter = ScanPosAdapter(this)

    var dataItem: ItemModelNew.Data? = null
    val perPage: Int = 999
    var page: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_scan_pos)

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))

        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle(getString(R.string.scan))

        viewModel = ViewModelProvider(
            this,
            ScanPosViewModelFactory(
                applicationContext
            )
        )[ScanPosViewModel::class.java]

        // May be null if the caller sent none; it is only forwarded to the detail screen.
        val idPurchase = intent.getStringExtra("idPurchase")

        findViewById<RecyclerView>(R.id.listView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.listView).adapter = adapter

        // Deletion only happens after the user confirms in the bottom sheet; dismissing it leaves
        // the adapter unchanged.
        adapter.setOnDeleteClick {
            val deleteConfirm =
                HapusConfirm(it.name, object : HapusConfirm.OnOptionCLickListener {
                    override fun onHapusClick() {
                        adapter.deleteQuantityScan(it)
                    }
                })
            deleteConfirm.show(
                supportFragmentManager, "ActionBottomDialog"
            )
        }

        adapter.setOnScanClick {

            val intent = Intent(applicationContext, ScanPosDetailActivity::class.java)

            intent.putExtra("data", it)
            intent.putExtra("idPurchase", idPurchase)

            // Request code 1 is what onActivityResult matches to route the edited item into
            // adapter.editScan.
            startActivityForResult(intent, 1)

        }

        // LiveData redelivers its current value to a new observer. After recreation, the retained
        // QR would otherwise reopen OCR, so this flag drops exactly that one replay. On a first
        // launch, or before any QR exists, nothing is skipped.
        var skipQrReplay = savedInstanceState != null && viewModel.qrCode.value != null
        viewModel.qrCode.observe(this) { qrCode ->
            if (skipQrReplay) {
                skipQrReplay = false
                return@observe
            }
            startActivityForResult(
                Intent(this, OcrCaptureActivity::class.java),
                ConstantKey.ACTIVITY_SCANNER_OCR
            )
        }

        // Same one-shot skip for volume, so a rotation does not add a second code with a fresh
        // location.
        var skipVolumeReplay = savedInstanceState != null && viewModel.volume.value != null
        viewModel.volume.observe(this) {
            if (skipVolumeReplay) {
                skipVolumeReplay = false
                return@observe
            }
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            // If neither fine nor coarse location is granted, the reading is silently dropped, and
            // no permission is requested here.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return@observe
            }

            // The listener is tied to this activity, so it is removed when the activity stops. A
            // null lastLocation, meaning no cached fix, adds nothing.
            fusedLocationClient.lastLocation.addOnSuccessListener(this,
                OnSuccessListener<Location> { location ->
                    if (location != null) {
                        val latitude = location.latitude
                        val longitude = location.longitude
                        // Built from the current LiveData values. For example, a QR string, volume
                        // 12.5 and the fix's latitude and longitude fill positions three to six,
                        // and every other field is null.
                        adapter.addQuantityScan(
                            dataItem,
                            ItemModelNew.Codes(
                                null,
                                null,
                                viewModel.qrCode.value,
                                viewModel.volume.value,
                                latitude,
                                longitude,
                                null,
                                null, null, null
                            )
                        )
                    }
                })

        }

        // Each emission replaces the adapter's whole list and redraws every row.
        viewModel.cart.observe(this) { data ->

            adapter.setItems(data)
            adapter.notifyDataSetChanged()

        }

        findViewById<MaterialButton>(R.id.button4).setOnClickListener {

            val result = Intent()
            // If the cart was never set, the caller still gets RESULT_OK but with no "result"
            // extra.
            if (viewModel.cart.value != null) result.putParcelableArrayListExtra(
                "result",
                ArrayList(
                    viewModel.cart.value!!
                )
            )
            setResult(Activity.RESULT_OK, result)

            finish()
        }

        // Seeds the cart from the intent only once. On recreation the retained cart is non-null
        // and is not overwritten.
        if (viewModel.cart.value == null && intent.hasExtra("data")) {
            val items = intent.getParcelableArrayListExtra<ItemModelNew.Data>("data")

            if (items != null) {
                viewModel.setCart(items)
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                // Up behaves like back. That finishes without setResult, so the caller sees
                // RESULT_CANCELED.
                onBackPressed();
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Canceled results are ignored for all three request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) { // edited scan item return

                // With no "result" extra, nothing is edited.
                val result = data?.getParcelableExtra<ItemModelNew.Data>("result")
                if (result != null) {
                    adapter.editScan(result)
                }


            } else if (requestCode == ConstantKey.ACTIVITY_SCANNER) { // qr code return

                if (data != null) {
                    // Storing the QR fires the qrCode observer, which opens the OCR capture.
                    viewModel.addQr(data.getStringExtra("qr").toString())
                }

            } else if (requestCode == ConstantKey.ACTIVITY_SCANNER_OCR) { // ocr volume return

                if (data != null) {
                    // A missing "ocr" extra becomes 0.0, and that still triggers the location step
                    // and adds a code.
                    viewModel.addVolume(data.getDoubleExtra("ocr", 0.0))
                }

            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

}
