/*
 * Builds and submits a new point-of-sale item. The user picks a category, type, discount method,
 * assigned service categories, a barcode, an image and fills in the price fields, and the screen
 * then validates them and hands a request body to CreatePosItemViewModel. LiveData from the view
 * model drives the labels, the save button's progress state, error dialogs and closing the screen
 * on success. Picker screens and the scanner report back through onActivityResult, told apart by
 * request code, while bottom dialogs write their choice straight into the view model. An observer
 * mirrors the assigned category ids into dataAssignedCategoryString, and saving reads that list
 * rather than the view model.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositem

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.Intent.ACTION_PICK
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.AssignedCategoryModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.CategoryBottomDialog
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositem.discountmethoddialog.DiscountMethodBottomDialog
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositem.selectmultipleassignedcategory.MultipleAssignedCategoryActivity
import com.fennora.loyaltyapp.utils.NumberTextWatcher
import com.fennora.loyaltyapp.utils.Utils
import kotlinx.android.synthetic.main.activity_create_pos_item.*

import java.io.ByteArrayOutputStream

class CreatePosItemActivity : LangActivity() {

    /**
     * Assigned in onCreate before initView, initListener and initObserver run, so every listener
     * and observer can rely on it.
     */
    lateinit var viewModel: CreatePosItemViewModel

    /**
     * Compared in onActivityResult; a result whose code matches neither the image branch nor the
     * assigned category branch is handed to the barcode scanner parser.
     */
    val REQUEST_PICK_IMAGE = 1
    val REQUEST_PERMISSION_READ_WRITE_STORAGE = 1
    val REQUEST_RESULT_SELECT_ASSIGNED_CATEGORY = 2

    /**
     * Holds the file path resolved from the picked image's URI; only the Base64 form below is
     * sent.
     */
    var imageUploadUrl = ""
    /**
     * JPEG encoding of the picked image without any prefix; empty means no photo, and doCreateItem
     * then sends an empty photo string.
     */
    var imageUploadBase64 = ""
    /**
     * Ids of the assigned service categories, in the order the view model lists them. The list is
     * rebuilt from scratch on each emission of assignedCategory, must be non-empty for verifyData
     * to pass, and is sent as serviceCategories.
     */
    var dataAssignedCategoryString = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_pos_item)
        viewModel = ViewModelProvider(
            this,
            CreatePostItemViewModelFactory(applicationContext)
        ).get(CreatePosItemViewModel::class.java)

        // Views and listeners are set up before the observers subscribe, and subscribing also
        // triggers the first data loads.
        initView()
        initListener()
        initObserver()
    }

    fun initObserver() {
        // A page size of 999 fetches the categories as one page, so the category dialog can show
        // categoryList without paging.
        viewModel.loadCategory(page = 1, perPage = 999)
        viewModel.loadProductType()

        // Both loadingButton and loading drive the same button, so whichever emits last decides
        // its state; false from either restores the save label.
        viewModel.loadingButton.observe(this) {
            if (it) {
                buttonSave.attachTextChangeAnimator()
                buttonSave.showProgress {
                    buttonTextRes = R.string.login_loading_text
                    progressColor = Color.WHITE
                }
            } else {
                buttonSave.hideProgress(R.string.simpan)
            }
        }

        viewModel.loading.observe(this) {
            if (it) {
                buttonSave.attachTextChangeAnimator()
                buttonSave.showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }
            } else {
                buttonSave.hideProgress(R.string.simpan)
            }
        }

        // Only true closes the screen; a false value is ignored.
        viewModel.success.observe(this) {
            if (it) {
                Toast.makeText(applicationContext, getString(R.string.sukses_add_pos), Toast.LENGTH_SHORT).show()
                finish()
            }
        }

        // Example: [{id "a", name "Hair"}, {id "b", name "Nails"}] shows "Hair, Nails" and stores
        // ids ["a", "b"]. An empty list shows an empty label and leaves no ids, which verifyData
        // rejects.
        viewModel.assignedCategory.observe(this) { data ->
            dataAssignedCategoryString.clear()
            var arrString = ""
            for (i in 0..data.size - 1) {
                arrString += (if (i > 0) ", " else "") + data[i].name
                dataAssignedCategoryString.add(data[i].id)
            }
            namaKategoriServis.text = arrString
        }

        viewModel.categorySelected.observe(this) { data ->
            if (data != null) {
                textCategory.text = data.name
            } else {
                textCategory.text = getString(R.string.pilih_kategory)
            }

        }

        viewModel.typeSelected.observe(this) { data ->
            if (data != null) {
                textType.text = data.name
            } else {
                textType.text = getString(R.string.pilih_type)
            }
        }

        viewModel.discountSelected.observe(this) { data ->
            if (data != null) {
                textMetode.text = data.name
            } else {
                textMetode.text = getString(R.string.pilih_kategory)
            }
        }

        viewModel.error.observe(this) {
            // When the error reports isEmpty its plain message is shown; otherwise only its first
            // error is shown.
            val messageString = if (it.isEmpty()) {
                it.message
            } else {
                it.firstError()
            }
            MaterialDialog(this).apply {
                this.title(R.string.gagal)
                this.message(text = messageString)
            }.show()
        }
    }

    fun initListener() {
        buttonUpload.setOnClickListener {
            doUploadImage()
        }

        buttonSave.setOnClickListener {
            doCreateItem()
        }

        layoutKategoriServis.setOnClickListener {
            // The current selection goes out under "data" so the picker can start from it, and the
            // picker's answer comes back under "result".
            val intent = Intent(applicationContext, MultipleAssignedCategoryActivity::class.java)
            viewModel.assignedCategory.value?.let {
                intent.putParcelableArrayListExtra("data", ArrayList(it))
            }
            startActivityForResult(intent, REQUEST_RESULT_SELECT_ASSIGNED_CATEGORY)
        }

        layoutMetode.setOnClickListener {
            // The current id is passed so the dialog can mark the choice. The chosen item goes to
            // the view model, whose observer then updates the label.
            val bottomDialog = DiscountMethodBottomDialog(viewModel.discountSelected.value?.id)
            bottomDialog.onItemClick = {
                viewModel.setDiscountSelected(it)
            }
            bottomDialog.show(supportFragmentManager, "ActionBottomDialog")
        }


        layoutCategory.setOnClickListener {
            // If categories have not loaded yet, the dialog opens with an empty list.
            val categoryList = viewModel.categoryList.value ?: arrayListOf()
            val bottomDialog = CategoryBottomDialog(categoryList, viewModel.categorySelected.value?.id)
            bottomDialog.onItemClick = {
                viewModel.setCategorySelected(it)
            }
            bottomDialog.show(supportFragmentManager, "ActionBottomDialog")
        }

        layoutType.setOnClickListener {
            val typeList = viewModel.productTypeList.value ?: arrayListOf()
            val bottomDialog = TypeBottomDialog(typeList, viewModel.typeSelected.value?.id)
            bottomDialog.onItemClick = {
                viewModel.setTypeSelected(it)
            }
            bottomDialog.show(supportFragmentManager, "ActionBottomDialog")
        }

        // Scans with the ZXing integrator, limited to one-dimensional formats on camera 0; the
        // scanned text arrives in the last branch of onActivityResult.
        buttonBarCode.setOnClickListener {
            val integrator = IntentIntegrator(this)
            integrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES)
            integrator.setPrompt("Scan Barcode")
            integrator.setCameraId(0)
            integrator.setOrientationLocked(true)
            integrator.setBeepEnabled(false)
            integrator.setBarcodeImageEnabled(true)
            integrator.initiateScan()
        }

        // verifyData and doCreateItem strip dots from these two fields before parsing them as
        // numbers.
        textHarga.addTextChangedListener(NumberTextWatcher(textHarga))
        textPurchasePrice.addTextChangedListener(NumberTextWatcher(textPurchasePrice))

    }

    fun initView() {
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.pos_item)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        // Stock cannot be entered, and doCreateItem always sends a current stock of 1.
        layoutStock.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            imageUploadUrl = data!!.data.toString()
            imageView.setImageURI(data.data)
            data.data?.let {
                // A path that cannot be resolved becomes an empty string, so decoding fails below
                // and the failure branch runs.
                imageUploadUrl = Utils.getPathNew(this, it).orEmpty()
                // an unreadable image leaves the upload empty, clears the preview and tells the user
                val encoded = getFileToByte(imageUploadUrl)
                imageUploadBase64 = encoded ?: ""
                if (encoded == null) {
                    imageView.setImageDrawable(null)
                    Toast.makeText(this, "Image could not be read", Toast.LENGTH_LONG).show()
                }
            }
        } else if (requestCode == REQUEST_RESULT_SELECT_ASSIGNED_CATEGORY) {
            if (resultCode == Activity.RESULT_OK) {
                // Nothing changes when the picker is cancelled. Otherwise the returned list goes
                // to the view model, and the assignedCategory observer rebuilds the label and the
                // id list.
                data?.getParcelableArrayListExtra<AssignedCategoryModel.Data>("result")?.let {
                    viewModel.addAssignedCategory(it)
                }
            }
        } else {
            // parseActivityResult returns null for results that did not come from the scanner, and
            // those go to super. Null contents means the scan was cancelled.
            var result: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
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

    /**
     * The gallery opens only when every entry in grantResults is granted. A denial, or an empty
     * result from an interrupted request, does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (grantResults.isNotEmpty()) {
            var isPermitted = true
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isPermitted = false
                }
            }

            if (isPermitted) {
                val intent = Intent(ACTION_PICK)
                intent.type = "image/*"
                startActivityForResult(intent, REQUEST_PICK_IMAGE)
            }
        }
    }

    /**
     * Runs its checks in a fixed order and stops at the first failure, showing a toast for missing
     * selections and a field error for text fields. Returns true only if every check passes. The
     * discount amount and the purchase price are not checked here.
     */
    fun verifyData(): Boolean {
        if (viewModel.categorySelected.value == null || viewModel.categorySelected.value!!.id == "") {
            Toast.makeText(this, getString(R.string.category_empty), Toast.LENGTH_SHORT).show()
            return false
        }

        if (viewModel.typeSelected.value == null || viewModel.typeSelected.value!!.id == "") {
            Toast.makeText(this, getString(R.string.type_empty), Toast.LENGTH_SHORT).show()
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

        if (textMaxPurchase.text.isNullOrEmpty()) {
            textMaxPurchase.error = getString(R.string.null_max_purchase)
            return false
        }

        // Unlike the price, dots are not stripped here, so an entry such as "1.000" fails this
        // check.
        if (textMaxPurchase.text.toString().toIntOrNull() == null) {
            textMaxPurchase.error = getString(R.string.invalid)
            return false
        }

        if (dataAssignedCategoryString.isEmpty()) {
            Toast.makeText(this, getString(R.string.null_pilih_kategori), Toast.LENGTH_SHORT).show()
            return false
        }

        if (textBarcodeQR.text.isNullOrEmpty()) {
            textBarcodeQR.error = getString(R.string.null_barcode)
            return false
        }

        return true
    }

    /**
     * Decodes the file into a bitmap, re-encodes it as JPEG at quality 100 and returns it as
     * Base64 with DEFAULT flags, which insert line breaks. If decodeFile gives null, assigning it
     * to the non-null Bitmap throws, and that and any other exception makes the method return
     * null.
     */
    fun getFileToByte(filePath: String?): String? {
        return try {
            val bm: Bitmap = BitmapFactory.decodeFile(filePath)
            val baos = ByteArrayOutputStream()
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val ba = baos.toByteArray()
            Base64.encodeToString(ba, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Needs both storage permissions. If both are held, the gallery opens at once; otherwise they
     * are requested and the gallery opens from onRequestPermissionsResult.
     */
    fun doUploadImage() {
        if (
            ActivityCompat.checkSelfPermission(
                this,
                READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val intent = Intent(ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent, REQUEST_PICK_IMAGE)
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    READ_EXTERNAL_STORAGE,
                    WRITE_EXTERNAL_STORAGE
                ), REQUEST_PERMISSION_READ_WRITE_STORAGE
            )
        }
    }

    fun doCreateItem() {
        // The non-null assertions on typeSelected and categorySelected below depend on verifyData
        // having rejected missing selections.
        if (verifyData()) {

            // A non-empty encoding gets a data URI prefix; an empty one stays empty.
            val imageUploadBase64String = if (imageUploadBase64.length == 0) "" else ("data:image/jpeg;base64," + imageUploadBase64)
            val id_product_type = viewModel.typeSelected.value!!.id
            val id_item_category_details = viewModel.categorySelected.value!!.id
            // The SKU and the barcode come from the same field, so code and barcode are sent with
            // equal values.
            val item_sku = if (textBarcodeQR.text.isNullOrEmpty()) "" else textBarcodeQR.text.toString()
            val name = textNama.text.toString()
            val description = textDeskripsi.text.toString()
            // Example: "15.000" becomes "15000", then 15000. verifyData has already confirmed that
            // this fits an Int.
            val price = textHarga.text.toString().replace(".", "").toInt()
            // Null when no discount method has been chosen; an empty discount field sends 0.0.
            val product_item_discount_code = viewModel.discountSelected.value?.id
            val product_item_discount_amount = if (textDiskon.text.isNullOrEmpty()) 0.0 else textDiskon.text.toString().toDouble()
            val max_purchase = textMaxPurchase.text.toString().toInt()
            val purchase_price = textPurchasePrice.text.toString().replace(".", "").toInt()

            val item_barcode = if (textBarcodeQR.text.isNullOrEmpty()) "" else textBarcodeQR.text.toString()

            viewModel.createItem(
                data = ItemModelNew.BodyOutlet(
                    photo = imageUploadBase64String, productTypeId = id_product_type, productCategoryId = id_item_category_details, name = name, code = item_sku,
                    barcode = item_barcode, discountMethod = product_item_discount_code, price = price, discount = product_item_discount_amount, maxPurchase = max_purchase, currentStock = 1,
                    description = description, purchasePrice = purchase_price, serviceCategories = dataAssignedCategoryString
                )
            )

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when (id) {
            // The action bar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onDestroy() {
        // The view model outlives rotation, so it is disposed only when the activity is ending for
        // good and not during a configuration change.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }


}
