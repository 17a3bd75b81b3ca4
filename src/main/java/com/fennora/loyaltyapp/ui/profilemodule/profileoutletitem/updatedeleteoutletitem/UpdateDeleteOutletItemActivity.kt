/*
 * Shows an existing outlet item, passed in the launching intent under "data", in an edit form and
 * sends the user's edits through UpdateDeleteOutletItemViewModel. onCreate must set the layout and
 * read the item before initObserver, initListener and initView run, because all three use the
 * views or outletItem. Save, stock, category, status-menu and image actions each call a viewModel
 * method. The viewModel's LiveData then drive the save button's progress state and open
 * ResultStatusActivity with the outcome. Image picks and barcode scans come back through
 * onActivityResult, and storage permission answers through onRequestPermissionsResult.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.updatedeleteoutletitem

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.zxing.integration.android.IntentIntegrator
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModel
import com.fennora.loyaltyapp.retrofit.model.Pos.UpdateItemModel
import com.fennora.loyaltyapp.retrofit.model.Pos.UpdateStatusItemModel
import com.fennora.loyaltyapp.retrofit.model.Pos.UpdateStockItemModel
import com.fennora.loyaltyapp.retrofit.model.ResultModel
import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.CategoryBottomDialog
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.addstockdialog.AddStockDialog
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.ubahstatusitemdialog.UbahStatusItemBottomDialog
import com.fennora.loyaltyapp.ui.resultstatusmodule.ResultStatusActivity
import com.fennora.loyaltyapp.utils.NumberTextWatcher
import com.fennora.loyaltyapp.utils.Utils
import kotlinx.android.synthetic.main.activity_profile_outlet_create_edit_item.*

class UpdateDeleteOutletItemActivity : LangActivity() {

    // Assigned in onCreate before any listener or observer is registered, so later callbacks can
    // use it without a check.
    lateinit var viewModel: UpdateDeleteOutletItemViewModel
    // The item being edited. Its id goes into every update request this screen sends.
    lateinit var outletItem: ItemModel.Data

    val REQUEST_PICK_IMAGE = 1
    val REQUEST_PERMISSION_READ_WRITE_STORAGE = 1

    // Lazy, so the watcher is built on first use in initListener, after setContentView has created
    // textHarga. Keeping one instance lets it be removed and re-added later.
    private val priceWatcher by lazy { NumberTextWatcher(textHarga) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_outlet_create_edit_item)
        // The screen cannot work without the item, so a launch without a "data" extra throws here.
        outletItem = intent.getParcelableExtra<ItemModel.Data>("data")!!

        // The factory gets a context built from the current resource configuration instead of the
        // plain application context.
        viewModel = ViewModelProvider(
            this, UpdateDeleteOutletItemViewModelFactory(applicationContext.createConfigurationContext(resources.configuration))
        ).get(UpdateDeleteOutletItemViewModel::class.java)

        // Observers are registered before initView fills the form, so any LiveData value already
        // present is delivered as soon as the activity starts.
        initObserver()
        initListener()
        initView()

    }


    fun initObserver() {
        // true shows a spinner on the save button and keeps its simpan label. false restores the
        // plain label.
        viewModel.loadingButton.observe(this, Observer {
            if (it) {
                buttonSave.attachTextChangeAnimator()
                buttonSave.showProgress {
                    buttonTextRes = R.string.simpan
                    progressColorRes = R.color.colorMenu4Text
                }
            } else
                buttonSave.hideProgress(R.string.simpan)
        })

        // Requests the category list once per onCreate. The result fills viewModel.categoryList,
        // which the category dialog reads.
        viewModel.loadCategory(1, 999)

        // Drives the same button as loadingButton, so either flag turning on shows the spinner.
        viewModel.loading.observe(this, Observer {
            if (it) {
                buttonSave.attachTextChangeAnimator()
                buttonSave.showProgress {
                    buttonTextRes = R.string.simpan
                    progressColorRes = R.color.colorMenu4Text
                }
            } else
                buttonSave.hideProgress(R.string.simpan)
        })


        // A null value is ignored. The result screen opens on both success and failure, but only a
        // successful status closes this editor, so the user can correct the form and retry after a
        // failure.
        viewModel.result.observe(this, Observer {
            if (it != null) {
                startActivity(Intent(this, ResultStatusActivity::class.java).apply {
                    putExtra("data", it)
                })
                if (it.status)
                    finish()
            }

        })

        viewModel.error.observe(this, Observer {
            // When it.isEmpty() is true, the general message is shown; otherwise the first field
            // error from firstError() is shown.
            val msg = if (it.isEmpty()) it.message else it.firstError()
            startActivity(Intent(this, ResultStatusActivity::class.java).apply {
                putExtra(
                    "data",
                    ResultModel.Data(
                        false,
                        getString(R.string.gagal),
                        msg
                    )
                )
            })
        })
    }

    fun initListener() {

        // The IME done action runs the same save path as a click. The listener returns false, so
        // the event is not marked as consumed.
        buttonSave.setOnEditorActionListener { v, actionId, event ->
            var consume = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                doUpdateItem()
            }
            consume
        }

        buttonUpload.setOnClickListener {
            doUploadImage()
        }

        buttonSave.setOnClickListener {
            doUpdateItem()
        }

        layoutCategory.setOnClickListener {
            // Passes the categories loaded so far, or an empty list if none have arrived, along
            // with the current selection's id or null.
            val dialog = CategoryBottomDialog(
                viewModel.categoryList.value ?: arrayListOf(),
                viewModel.categorySelected.value?.id
            )

            dialog.onItemClick = {
                viewModel.setCategorySelected(it)
            }

            dialog.show(supportFragmentManager, "ActionBottomDialog")
        }

        layoutJumlahStock.setOnClickListener {
            val dialog = AddStockDialog()
            // Sends the entered quantity with this item's id, then closes the dialog without
            // waiting for the response.
            dialog.onAddClick = { quantity ->
                viewModel.updateStockItem(
                    UpdateStockItemModel.Body(
                        outletItem.id,
                        quantity
                    )
                )

                dialog.dismiss()
            }
            dialog.show(supportFragmentManager, "ActionBottomDialog")
            // Removing before adding keeps the same watcher registered only once on textHarga.
            textHarga.removeTextChangedListener(priceWatcher)
            textHarga.addTextChangedListener(
                priceWatcher
            )
        }

        buttonBarCode.setOnClickListener {
            // Limits the scan to 1D barcode formats. The scan result comes back through the else
            // branch of onActivityResult.
            val integrator = IntentIntegrator(this)
            integrator.apply {
                setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES)
                setPrompt("Scan Barcode")
                setCameraId(0)
                setOrientationLocked(true)
                setBeepEnabled(false)
                setBarcodeImageEnabled(true)
                initiateScan()
            }
        }

        // Attached before initView runs, so the formatted price that initView writes into
        // textHarga also passes through this watcher.
        textHarga.addTextChangedListener(
            priceWatcher
        )

    }

    fun initView() {
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        supportActionBar?.setTitle(resources.getString(R.string.outlet_item))
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // The stock row is shown on this edit screen.
        layoutStock.visibility = View.VISIBLE
        // totalStock is turned into a string and then an Int before thousand formatting, so a
        // value that is not a whole number would throw here.
        textStock.text =
            Utils.getThousandFormat(outletItem.totalStock.toString().toInt())
        textCategory.text = outletItem.category
        textNama.setText(outletItem.name)
        textBarcodeQR.setText(outletItem.barCode)
        textHarga.setText(
            Utils.getThousandFormat(
                outletItem.price.toString().toInt()
            )
        )
        // The discount goes through Double, so a stored 10 is shown as "10.0".
        textDiskon.setText(
            outletItem.discount.toString().toDouble().toString()
        )
        textDeskripsi.setText(outletItem.description)

        // An image is requested only when a URL exists. The listener sets the view's background to
        // black on failure and to the loaded bitmap on success.
        if (outletItem.imageUrl != null)
            ImageLoader.getInstance().displayImage(
                outletItem.imageUrl.toString(),
                imageView,
                Utils.optionImageNetwork(),
                object : ImageLoadingListener {
                    override fun onLoadingStarted(imageUri: String?, view: View?) {
                    }

                    override fun onLoadingFailed(
                        imageUri: String?,
                        view: View?,
                        failReason: FailReason?
                    ) {
                        view?.background = ColorDrawable(Color.BLACK)
                    }

                    override fun onLoadingComplete(
                        imageUri: String?,
                        view: View?,
                        loadedImage: Bitmap?
                    ) {
                        view?.background = BitmapDrawable(loadedImage)
                    }

                    override fun onLoadingCancelled(imageUri: String?, view: View?) {}
                }
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles a gallery pick: the chosen URI is previewed at once, then resolved to a file
        // path for upload.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            imageView.setImageURI(data!!.data)
            val selectedImage = data.data
            if (selectedImage != null) {
                val path = Utils.getPathNew(this, selectedImage)

                // If the URI cannot be resolved to a path, an empty string is sent with the item
                // id.
                viewModel.updateImage(path ?: "", outletItem.id)
            }
        } else {
            // Any other result is handed to the zxing parser. A null return means the result did
            // not come from a scan.
            val qr = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (qr != null) {
                if (qr.contents == null) {
                    Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show()
                } else {
                    textBarcodeQR.setText(qr.contents)
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Check Permission Granted or not
        if (grantResults.size > 0) {
            // This flag turns true when any single permission is denied. The
            // picker opens only when every requested permission was granted. An empty
            // grantResults, as from an interrupted request, does nothing.
            var isPermissionDenied = false
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isPermissionDenied = true
                    break
                }
            }
            if (!isPermissionDenied) {
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                startActivityForResult(intent, REQUEST_PICK_IMAGE)
            }
        }
    }


    // Checks the fields in order. The first failing field gets an error message and the method
    // returns false without checking the rest.
    fun verifyData(): Boolean {

        if (textNama.text.isNullOrEmpty()) {
            textNama.error = getString(R.string.name_item_empty)
            return false
        }

        if (textHarga.text.isNullOrEmpty()) {
            textHarga.error = getString(R.string.price_item_empty)
            return false
        }

        // a price beyond the Int range cannot be sent
        if (textHarga.text.toString().replace(".", "").toIntOrNull() == null) {
            textHarga.error = getString(R.string.invalid)
            return false
        }

        if (textDeskripsi.text.isNullOrEmpty()) {
            textDeskripsi.error = getString(R.string.description_item_empty)
            return false
        }

        if (textDiskon.text.isNullOrEmpty()) {
            textDiskon.setText("0")
        }

        return true
    }

    fun doUploadImage() {
        // Both storage permissions must already be granted to open the picker directly. Otherwise
        // they are requested, and onRequestPermissionsResult opens the same picker once every one
        // is granted.
        if (ActivityCompat.checkSelfPermission(
                this@UpdateDeleteOutletItemActivity,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            &&
            ActivityCompat.checkSelfPermission(
                this@UpdateDeleteOutletItemActivity,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent, REQUEST_PICK_IMAGE)
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                REQUEST_PERMISSION_READ_WRITE_STORAGE
            )
        }
    }

    fun doUpdateItem() {
        // Nothing is sent when verification fails. Price parsing below relies on verifyData having
        // already confirmed the stripped text fits in an Int, for example "12.500" becomes 12500.
        if (verifyData()) {

            // The category id is null when nothing was picked. Otherwise the selected value must
            // have a non-null id, or the !! throws.
            val body = UpdateItemModel.Body(
                outletItem.id,
                textNama.text.toString(),
                // strip thousand separators before parsing the price
                textHarga.text.toString().replace(".", "").toInt(),
                textDeskripsi.text.toString(),
                textDiskon.text.toString().toDouble(),
                if (viewModel.categorySelected.value == null) null
                else viewModel.categorySelected.value!!.id!!,
                textBarcodeQR.text.toString(),
                ""
            )
            // The outcome arrives through the result or error observers registered in
            // initObserver.
            viewModel.updateDataItem(body)
        }
    }

    override fun onDestroy() {
        // The ViewModel outlives a configuration change, so it is disposed only when the activity
        // is really finishing.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.outlet_item_detail_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            com.fennora.loyaltyapp.R.id.edit -> {
                // The status menu needs the item's status to be non-null, or the !! throws before
                // the dialog opens.
                val dialog = UbahStatusItemBottomDialog(
                    outletItem.id,
                    outletItem.status!!
                )
                // The dialog reports the item id and chosen status. A status update request is
                // sent and the dialog is closed.
                dialog.onItemClick = { id, status ->
                    viewModel.updateStatusOutletItem(UpdateStatusItemModel.Body(id, status))

                    dialog.dismiss()
                }
                dialog.show(supportFragmentManager, "ActionBottomDialog")
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
