/*
 * Shows a purchase's cart of scanned product codes and lets the user add a code or rescan an
 * existing one. Each scan runs in a fixed order: the QR scanner's result goes to addQr, the qrCode
 * observer then opens the OCR screen, and the OCR volume goes to addVolume. The volume observer
 * then fetches the device location and either appends a row to the adapter or sends changeCode to
 * the view model. isAdd and dataItem, set when a scan starts, carry the user's choice across these
 * asynchronous steps. The button4 handler returns the cart to the caller.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.scanitemdetail

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.Menu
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
import com.fennora.loyaltyapp.retrofit.model.Pos.CodeScanModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.promomodule.productocr.OcrCaptureActivity
import com.fennora.loyaltyapp.ui.promomodule.productscan.ScanQrActivity
import com.fennora.loyaltyapp.utils.ConstantKey

class ScanPosDetailActivity : AppCompatActivity() {
    private lateinit var viewModel: ScanPosDetailViewModel
    /**
     * Built when the activity object is constructed, so it exists before onCreate attaches it to
     * the RecyclerView.
     */
    var adapter: ScanPosDetailAdapter = ScanPosDetailAdapter(this)
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    var dialog: ProgressDialog? = null
    /**
     * Set when a scan starts. True (the edit button) makes the volume observer append a new row.
     * False (a row's scan button) makes it call changeCode for dataItem.
     */
    var isAdd = false
    /**
     * The code row whose scan button was tapped last. Its id goes into the changeCode body, and it
     * is the row that actionResult replaces.
     */
    var dataItem : ItemModelNew.Codes? = null
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_pos_detail)
        supportActionBar?.apply {
            elevation = 0f
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(getString(R.string.scan))
        }
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        viewModel = ViewModelProvider(this, ScanPosDetailViewModelFactory(applicationContext)).get(
            ScanPosDetailViewModel::class.java)
        val idPurchase = intent.getStringExtra("idPurchase")
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(this@ScanPosDetailActivity)
            adapter = this@ScanPosDetailActivity.adapter
        }
        // The cart comes only from the launching intent, so without a "data" extra the cart
        // observer never fires and the list stays empty.
        if (intent.hasExtra("data")){
            intent.getParcelableExtra<ItemModelNew.Data>("data")?.let {
                viewModel.setCart(it)
            }
        }

        viewModel.loading.observe(this@ScanPosDetailActivity) {
            if (it){
                // Each true value shows a new dialog and replaces the reference, so only the
                // newest dialog is dismissed on false.
                dialog = ProgressDialog.show(this@ScanPosDetailActivity, "",
                    getString(R.string.loading), true)
            }else{
                dialog?.dismiss()
            }
        }
        viewModel.cart.observe(this@ScanPosDetailActivity){cart ->
            adapter.items = cart.codes as MutableList<ItemModelNew.Codes>
            adapter.dataItem = cart

            findViewById<TextView>(R.id.promoMessage)?.text = cart.name

            // Hides the add button once the row count reaches the cart quantity. For example, with
            // quantity 3 and 3 rows it is hidden. The empty check runs second, so with quantity 0
            // and no rows it ends visible. Between these cases the visibility is left as it was.
            if (viewModel.cart.value?.quantity!! <= adapter.items.size){
                findViewById<MaterialButton>(R.id.edit).visibility = View.GONE
            }
            if (adapter.items.isEmpty()){
                findViewById<MaterialButton>(R.id.edit).visibility = View.VISIBLE
            }
            adapter.notifyDataSetChanged()
        }
        viewModel.qrCode.observe(this){
            // A new QR value always leads to the OCR step, so the volume is captured after every
            // QR scan, whether adding or rescanning.
            startActivityForResult(Intent(this@ScanPosDetailActivity, OcrCaptureActivity::class.java), ConstantKey.ACTIVITY_SCANNER_OCR)

        }
        // Runs after changeCode succeeds. The success dialog is shown at once, while the row
        // update waits for the location.
        viewModel.actionResult.observe(this){ result ->
            LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnSuccessListener(this) { location ->
                Log.d("My Current Loc Order", "Lat : ${location?.latitude} Long : ${location?.longitude}")
                if (location != null) {
                    val item = ItemModelNew.Codes(
                        null,
                        null,
                        viewModel.qrCode.value,
                        viewModel.volume.value,
                        location.latitude,
                        location.longitude,
                        "pending",
                        null,
                        null,
                        null
                    )
                    // Replaces the rescanned row with the new code, volume and location, marked
                    // "pending". If no location is available, the row is left unchanged.
                    adapter.editItem(item, dataItem!!)
                }
            }
            val resultDialog = MaterialDialog(this)
            resultDialog.title(R.string.success)
            resultDialog.message(text = result.message)
            resultDialog.show()
        }
        viewModel.actionError.observe(this){
            if (it != null) {
                val resultDialog = MaterialDialog(this)
                // Shows the first error found, checked in this order: code id, volume, latitude.
                // The general message is used only when all three lists are empty.
                if (it.data.purchaseProductCodeId.isNotEmpty()){
                    resultDialog.title(R.string.gagal)
                    resultDialog.message(text = it.data.purchaseProductCodeId[0])
                }else if (it.data.volume.isNotEmpty()){
                    resultDialog.title(R.string.gagal)
                    resultDialog.message(text = it.data.volume[0])
                }
                else if (it.data.latitude.isNotEmpty()){
                    resultDialog.title(R.string.gagal)
                    resultDialog.message(text = it.data.latitude[0])
                }
                else{
                    resultDialog.title(R.string.gagal)
                    resultDialog.message(text = it.message)
                }
                resultDialog.show()
            }
        }
        viewModel.volume.observe(this){
            val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // No location permission: the scanned code is not stored
                return@observe
            }
            // The location is read again at this point, so rows and changeCode requests use the
            // position at the time the volume arrived.
            mFusedLocationClient.lastLocation.addOnSuccessListener(this) { location ->
                if (location !== null) {
                  if (isAdd){
                      val item = ItemModelNew.Codes(
                          null,
                          null,
                          viewModel.qrCode.value,
                          viewModel.volume.value,
                          location.latitude,
                          location.longitude,
                          null,
                          null,
                          null,
                          null
                      )
                      adapter.addItem(item)
                  }else{
                        // Force-unwraps idPurchase, the QR value and the volume. A missing
                        // "idPurchase" extra would throw here, on the rescan path only.
                        viewModel.changeCode(
                            CodeScanModel.Body(idPurchase!!, dataItem?.id, viewModel.qrCode.value!!,
                                (viewModel.volume.value!!).toDouble(),  location.latitude, location.longitude)
                        )
                  }
                    // Repeats the button rule from the cart observer, because adapter.addItem
                    // changes the row count without a new cart value.
                    if (viewModel.cart.value?.quantity!! <= adapter.items.size){
                        findViewById<MaterialButton>(R.id.edit).visibility = View.GONE
                    }
                    if (adapter.items.isEmpty()){
                        findViewById<MaterialButton>(R.id.edit).visibility = View.VISIBLE
                    }
                } else {
                    // A null location stores nothing and shows only a failure title.
                    MaterialDialog(this).show { title(R.string.gagal) }
                }
            }.addOnFailureListener(this) { e ->
                MaterialDialog(this).show {
                    title(R.string.gagal)
                    e.localizedMessage?.let { message(text = it) }
                }
            }
        }
        // The row is removed only after the bottom-sheet confirmation. The button rule is then
        // checked again, because a deletion can bring the count below the quantity.
        adapter.onDeleteClick = {
            val identifier = it.identifier
            HapusConfirm(identifier!!, object : HapusConfirm.OnOptionCLickListener{
                override fun onHapusClick() {
                    adapter.deleteItem(it)
                    if (viewModel.cart.value?.quantity!! <= adapter.items.size){
                        findViewById<MaterialButton>(R.id.edit).visibility = View.GONE
                    }
                    if (adapter.items.isEmpty()){
                        findViewById<MaterialButton>(R.id.edit).visibility = View.VISIBLE
                    }
                }
            }).show(
                supportFragmentManager, "ActionBottomDialog")
        }
        findViewById<MaterialButton>(R.id.edit).setOnClickListener {
            // Marks the next scan as an addition, so dataItem is left as it is.
            isAdd = true
            startActivityForResult(Intent(this@ScanPosDetailActivity, ScanQrActivity::class.java), ConstantKey.ACTIVITY_SCANNER)
        }
        adapter.onScanClick = {
            dataItem = it
            isAdd = false
            startActivityForResult(Intent(this@ScanPosDetailActivity, ScanQrActivity::class.java), ConstantKey.ACTIVITY_SCANNER)
        }
        findViewById<MaterialButton>(R.id.button4).setOnClickListener {

            val returnIntent = Intent()
            // The caller receives the view model's current cart under "result". It is omitted if
            // no cart was ever set.
            viewModel.cart.value?.let { it1 -> returnIntent.putExtra("result", it1) }
            setResult(Activity.RESULT_OK, returnIntent);
            finish()
        }

    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow behaves like the back button, which finishes the activity without
                // setting a result.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // The view model is disposed before the framework tears the activity down for good; a
        // configuration change keeps it.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed scans are ignored, so neither addQr nor addVolume is called and the
        // chain stops.
        if (resultCode== Activity.RESULT_OK){
            when(requestCode){
                ConstantKey.ACTIVITY_SCANNER -> {
                    if (data != null) {
                        // The string template turns a missing "qr" extra into the text "null"
                        // instead of a null value.
                        viewModel.addQr("${data.getStringExtra("qr")}")
                    }
                }
                ConstantKey.ACTIVITY_SCANNER_OCR ->{
                    if (data!= null){
                        // A missing "ocr" extra yields a volume of 0.0.
                        viewModel.addVolume(data.getDoubleExtra("ocr",0.0))
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
