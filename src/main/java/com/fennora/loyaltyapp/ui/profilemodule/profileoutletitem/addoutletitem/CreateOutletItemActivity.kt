/*
 * Shows a form for adding an item to an outlet and sends it through CreateOutletItemViewModel.
 * onCreate builds the view model and then wires observers, listeners and view setup, in that
 * order. Progress, the category label and result screens react to the view model's LiveData, while
 * user input flows the other way: picked categories go back into the view model, and a valid form
 * is turned into an ItemModel.Body by doCreateItem. Image picking, which may first need a storage
 * permission, and barcode scanning both return through onActivityResult.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.addoutletitem

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.zxing.integration.android.IntentIntegrator
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModel
import com.fennora.loyaltyapp.retrofit.model.ResultModel
import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.CategoryBottomDialog
import com.fennora.loyaltyapp.ui.resultstatusmodule.ResultStatusActivity
import com.fennora.loyaltyapp.utils.NumberTextWatcher
import com.fennora.loyaltyapp.utils.Utils
import kotlinx.android.synthetic.main.activity_profile_outlet_create_edit_item.*

class CreateOutletItemActivity : LangActivity() {
    val REQUEST_PICK_IMAGE = 0x01
    val REQUEST_PERMISSION_READ_WRITE_STORAGE = 0x01
    // Holds the picked image's file path, or its URI text if onActivityResult only got that far.
    // It stays empty until an image is picked and is sent with the item.
    var imageUploadUrl: String = ""
    lateinit var viewModel: CreateOutletItemViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_outlet_create_edit_item)

        // The factory gets a context built from the activity's current resource configuration, so
        // anything the view model resolves from it uses the same configuration as the activity.
        viewModel = ViewModelProvider(
            this, CreateOutletItemViewModelFactory(applicationContext.createConfigurationContext(resources.configuration))
        ).get(CreateOutletItemViewModel::class.java)

        // The view model must exist before this point, because every step below reads it.
        initObserver()
        initListener()
        initView()
    }

    fun initObserver() {

        // Starts the category request at creation. The picker in initListener reads categoryList
        // and falls back to an empty list if no value has arrived yet.
        viewModel.loadCategory(1, 999)

        // This observer and the next one both drive buttonSave and differ only in the progress
        // text. Whichever emits last sets the button state, and false from either restores the
        // save label.
        viewModel.loadingButton.observe(this, {
            if (it) {
                buttonSave.attachTextChangeAnimator()
                buttonSave.showProgress {
                    buttonTextRes = R.string.login_loading_text
                    progressColor = Color.WHITE
                }
            } else {
                buttonSave.hideProgress(R.string.simpan)
            }
        })

        viewModel.loading.observe(this, {
            if (it) {
                buttonSave.attachTextChangeAnimator()
                buttonSave.showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }
            } else {
                buttonSave.hideProgress(R.string.simpan)
            }
        })

        // A success result finishes this screen after the status screen opens. A failure result
        // leaves the form open so the user can correct it.
        viewModel.result.observe(this, {
            if (it != null) {
                val intent = Intent(this, ResultStatusActivity::class.java)
                intent.putExtra("data", it)
                startActivity(intent)
                if (it.status) {
                    finish()
                }
            }
        })

        viewModel.categorySelected.observe(this, {
            if (it != null) {
                textCategory.text = it.name
            } else {
                textCategory.text = getString(R.string.pilih_kategory)
            }
        })

        // Every error opens the status screen as a failure. If isEmpty() is true the message text
        // is shown, otherwise the first field error is shown. The form stays open.
        viewModel.error.observe(this, {
            val message = if (it.isEmpty()) it.message else it.firstError()
            val intent = Intent(this, ResultStatusActivity::class.java)
            intent.putExtra("data", ResultModel.Data(false, getString(R.string.gagal), message))
            startActivity(intent)
        })
    }

    fun initListener() {
        // Returning false lets the editor action continue to its default handling after the save
        // attempt.
        buttonSave.setOnEditorActionListener { textView, action, event ->
            when (action) {
                EditorInfo.IME_ACTION_DONE -> {
                    doCreateItem()
                }
            }
            false
        }

        buttonUpload.setOnClickListener {
            doUploadImage()
        }

        buttonSave.setOnClickListener {
            doCreateItem()
        }

        // The current selection's id is passed so the dialog can mark it. A tap stores the choice
        // in the view model, and the categorySelected observer then updates textCategory.
        layoutCategory.setOnClickListener {
            val listData = viewModel.categoryList.value ?: arrayListOf()
            val selectedId = viewModel.categorySelected.value?.id

            val bottomSheet = CategoryBottomDialog(listData, selectedId)
            bottomSheet.onItemClick = {
                viewModel.setCategorySelected(it)
            }
            bottomSheet.show(supportFragmentManager, "ActionBottomDialog")
        }

        buttonBarCode.setOnClickListener {
            // The scan accepts one-dimensional barcode formats only. Its result comes back through
            // the else branch of onActivityResult.
            IntentIntegrator(this).apply {
                setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES)
                setPrompt("Scan Barcode")
                setCameraId(0)
                setOrientationLocked(true)
                setBeepEnabled(false)
                setBarcodeImageEnabled(true)
                initiateScan()
            }
        }

        textHarga.addTextChangedListener(NumberTextWatcher(textHarga))
    }

    fun initView() {
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.outlet_item)

        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // Stock is hidden on this form and is not part of the body sent by doCreateItem.
        layoutStock.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The URI text is stored first, then replaced by the resolved file path. If getPathNew
        // returns null, imageUploadUrl ends up empty.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            imageUploadUrl = "${data!!.data}"
            imageView.setImageURI(data.data)
            val uri = data.data

            if (uri != null) {
                val filePath = Utils.getPathNew(this, uri!!)
                imageUploadUrl = filePath ?: ""
            }
        } else {
            // A null parse result means the request was not a scan. A scan result with null
            // contents means the user backed out.
            val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (result != null) {
                if (result.contents == null) {
                    Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show()
                } else {
                    textBarcodeQR.setText(result.contents)
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // requestCode is not checked here. The gallery opens only when every requested permission
        // was granted. An empty grantResults array, which comes from an interrupted request, does
        // nothing.
        if (grantResults.isNotEmpty()) {
            var isPermissionDenied = grantResults.any { it != PackageManager.PERMISSION_GRANTED }

            if (!isPermissionDenied) {
                val galleryIntent = Intent(Intent.ACTION_PICK).apply {
                    type = "image/*"
                }
                startActivityForResult(galleryIntent, REQUEST_PICK_IMAGE)
            }
        }
    }

    // Checks run in a fixed order and stop at the first failure, so only one error is shown at a
    // time. A selected category whose id is empty counts as no category.
    fun verifyData(): Boolean {
        if (viewModel.categorySelected.value == null || viewModel.categorySelected.value!!.id == "") {
            Toast.makeText(this, getString(R.string.category_empty), Toast.LENGTH_SHORT).show()
            return false
        }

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
            return true
        }

        return true
    }

    fun doUploadImage() {
        // Both storage permissions must already be granted to open the gallery at once. Otherwise
        // the request is made, and the gallery opens later from onRequestPermissionsResult.
        if ((ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED) &&
            (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            val galleryIntent = Intent(Intent.ACTION_PICK).apply {
                type = "image/*"
            }

            startActivityForResult(galleryIntent, REQUEST_PICK_IMAGE)
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), REQUEST_PERMISSION_READ_WRITE_STORAGE
            )
        }
    }

    fun doCreateItem() {
        if (verifyData()) {
            val name = textNama.text.toString()
            // Thousands separators are removed before parsing, e.g. "15.000" becomes 15000.
            // verifyData has already refused a value that does not parse, such as one beyond Int range.
            val price = textHarga.text.toString().replace(".", "").toInt()
            val description = textDeskripsi.text.toString()
            val discount = textDiskon.text.toString().toDouble()
            // The non-null assertion holds because verifyData has already rejected a missing
            // category.
            val categoryId = viewModel.categorySelected.value!!.id
            val barcodeQR = textBarcodeQR.text.toString()

            viewModel.createItem(
                ItemModel.Body(
                    name,
                    price,
                    description,
                    discount,
                    categoryId,
                    barcodeQR,
                    imageUploadUrl
                )
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // app icon in action bar clicked; go back.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // The view model outlives a configuration change such as rotation, so it is disposed only
        // when the activity is really going away.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
